package app.executor;

import app.executor.r_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyComponentHolder {

    public final r_2 componentManager;
    public final AtomicBoolean reserved = new AtomicBoolean(false);
    public volatile d1.e_2 component;

    public LazyComponentHolder(r_2 componentManager) {
        this.componentManager = componentManager;
    }

    public abstract String getComponentName();

    // Hands out the cached instance once until it is released; concurrent callers get a fresh one.
    public d1.e_2 getComponent() {
        componentManager.a();
        if (reserved.compareAndSet(false, true)) {
            // Created on the first successful reservation and kept for later ones.
            if (component == null) {
                component = createComponent();
            }
            return component;
        } else {
            return createComponent();
        }
    }

    /**
     * Clears the reservation only when the cached instance is passed back; a fresh instance from
     * createComponent changes nothing.
     */
    public void release(d1.e_2 component) {
        if (component == this.component) {
            reserved.set(false);
        }
    }

    public final d1.e_2 createComponent() {
        String componentName = getComponentName();
        r_2 manager = componentManager;
        manager.a();
        manager.b();
        return manager.d.A().t(componentName);
    }
}
