/*
 * Holds two values in final fields and gives the pair value semantics. Two pairs are equal when
 * both components match under Intrinsics.areEqual, which treats two nulls as equal. hashCode
 * combines the two component hashes, counting null as 0, so equal pairs always hash alike.
 * toString prints the pair as "(first, second)".
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {

    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Pair)) {
            return false;
        } else {
            // The raw cast ignores type arguments, so pairs with equal contents compare equal
            // whatever their declared types.
            Pair pair = (Pair) obj;
            if (!Intrinsics.areEqual(this.first, pair.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, pair.second);
            }
        }
    }

    @Override
    public int hashCode() {
        A firstValue = this.first;
        int secondHash = 0;
        int firstHash;
        if (firstValue == null) {
            firstHash = 0;
        } else {
            firstHash = firstValue.hashCode();
        }

        B secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        // For example, component hashes 2 and 5 give 2*31+5 = 67; int overflow wraps silently.
        return firstHash * 31 + secondHash;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append('(').append(this.first).append(", ").append(this.second).append(')').toString();
    }
}
