package app.executor;

/**
 * All four context operations delegate to e5.f_2.b_2.a_2 helpers, passing this element.
 */
public final class ContextElement implements e5.f_2.b_2 {
    /**
     * getKey returns this one static key for every instance.
     */
    public static final Key key = new Key(null);

    @Override
    public <E extends e5.f_2.b_2> E get(e5.f_2.c_2<E> key) {
        return e5.f_2.b_2.a_2.b(this, key);
    }

    @Override
    public e5.f_2 minusKey(e5.f_2.c_2<?> key) {
        return e5.f_2.b_2.a_2.c(this, key);
    }

    @Override
    public e5.f_2 plus(e5.f_2 context) {
        return e5.f_2.b_2.a_2.d(this, context);
    }

    @Override
    public <R> R fold(R initial, k5.p_2<? super R, ? super e5.f_2.b_2, ? extends R> operation) {
        return e5.f_2.b_2.a_2.a(this, initial, operation);
    }

    @Override
    public e5.f_2.c_2<ContextElement> getKey() {
        return key;
    }

    public static final class Key implements e5.f_2.c_2<ContextElement> {
        /**
         * marker is ignored.
         */
        public Key(l5.f_2 marker) {}
    }
}
