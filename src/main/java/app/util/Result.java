/*
 * Models an outcome held as a plain Object, which is either a Failure wrapping a Throwable or the
 * success value itself. exceptionOrNull returns the wrapped throwable for a Failure. It returns
 * null for anything else, including a null result.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable{
    public static final class Failure implements Serializable{
        public final Throwable exception;

        public Failure(Throwable exception){
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other){
            // Two failures are equal when their exceptions are equal by areEqual, which uses
            // equals and also accepts two nulls.
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode(){
            return this.exception.hashCode();
        }

        @Override
        public String toString(){
            StringBuilder builder = new StringBuilder("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }
    /**
     * Because the argument is typed Object, callers can pass either a success value or a Failure
     * without unwrapping it.
     */
    public static final Throwable exceptionOrNull(Object result){
        if(result instanceof Failure){
            return ((Failure)result).exception;
        }
        else{
            return null;
        }
    }
}
