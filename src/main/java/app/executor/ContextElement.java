/*
 * Coroutine context element that carries no data of its own and is identified by one shared static
 * key. A context holds at most one element per key, so adding another ContextElement replaces the
 * existing one.
 */
package app.executor;

import kotlin.coroutines.CoroutineContext;

/**
 * All four context operations delegate to CoroutineContext.Element.DefaultImpls helpers, passing this element.
 */
public final class ContextElement implements CoroutineContext.Element {
    /**
     * getKey always returns this single instance. Key does not override equals, so all
     * ContextElements match by this exact object.
     */
    public static final Key key = new Key(null);

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Key<ContextElement> getKey() {
        return key;
    }

    public static final class Key implements CoroutineContext.Key<ContextElement> {
        /**
         * The marker parameter is ignored; null is passed when the shared key is created.
         */
        public Key(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
