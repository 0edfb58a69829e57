package app.util;

import java.io.Serializable;

import u.d_2;

/**
 * Computes the value on the first getValue call and then keeps returning the stored result.
 */
public final class SynchronizedLazyImpl<T> implements c5.b_2<T>,Serializable {

    public k5.a_2<? extends T> initializer;

    /**
     * volatile so that the unlocked first read sees a value stored under the lock.
     */
    public volatile Object value;

    public final Object lock;

    public SynchronizedLazyImpl(k5.a_2 initializer, Object lock, int n) {
        this.initializer = initializer;
        this.value = c5.f_2.a;
        // Locking always uses this instance, whatever lock argument is passed.
        this.lock = this;
    }

    @Override
    public String toString() {
        // Reports the placeholder text until a value exists and never starts the computation.
        boolean initialized = this.value != c5.f_2.a;
        String text;
        if (initialized) {
            text = String.valueOf(this.getValue());
        } else {
            text = "Lazy value not initialized yet.";
        }

        return text;
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if (current != c5.f_2.a) {
            return (T) current;
        } else {
            // Checked again under the lock so the initializer runs only once
            synchronized (this.lock) {
                current = this.value;
                if (current == c5.f_2.a) {
                    k5.a_2<? extends T> function = this.initializer;
                    d_2.c(function);
                    current = function.c();
                    this.value = current;
                    // Clearing the initializer after one run lets it be collected, and it can
                    // never run again.
                    this.initializer = null;
                }
            }
            return (T) current;
        }
    }
}
