/*
 * Computes a value on first request and caches it, using double-checked locking. The value field
 * starts as the UNINITIALIZED_VALUE sentinel. getValue reads the field without a lock, and only
 * while it still holds the sentinel does it take the lock, check again, run the initializer, store
 * the result and drop the initializer. isInitialized and toString test the same sentinel.
 */
package app.util;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazyImpl<T> implements kotlin.Lazy<T>,Serializable {

    public kotlin.jvm.functions.Function0<? extends T> initializer;

    /**
     * Volatile, so a value stored under the lock is visible to readers that take the lock-free
     * path.
     */
    public volatile Object value;

    public final Object lock;

    public SynchronizedLazyImpl(kotlin.jvm.functions.Function0 initializer, Object lock, int n) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // Synchronization always uses this instance itself as the lock.
        this.lock = this;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        boolean initialized = this.value != UNINITIALIZED_VALUE.INSTANCE;
        String text;
        if (initialized) {
            // Formats the cached value, which may print "null" if the initializer returned null.
            text = String.valueOf(this.getValue());
        } else {
            text = "Lazy value not initialized yet.";
        }

        return text;
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        } else {
            // Checked again under the lock so the initializer runs only once
            synchronized (this.lock) {
                current = this.value;
                // If another thread finished initialising while this one waited for the lock, the
                // value that thread stored is returned and the initializer is not run again.
                if (current == UNINITIALIZED_VALUE.INSTANCE) {
                    kotlin.jvm.functions.Function0<? extends T> function = this.initializer;
                    Intrinsics.checkNotNull(function);
                    // If invoke throws, value keeps the sentinel and the next call tries again.
                    current = function.invoke();
                    this.value = current;
                    // Clearing the initializer releases whatever it references; it cannot run
                    // again because value no longer holds the sentinel.
                    this.initializer = null;
                }
            }
            return (T) current;
        }
    }
}
