package app.executor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyComponentHolder {

    public final RoomDatabase componentManager;
    public final AtomicBoolean reserved = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement component;

    public LazyComponentHolder(RoomDatabase componentManager) {
        this.componentManager = componentManager;
    }

    public abstract String getComponentName();

    // Hands out the cached instance once until it is released; concurrent callers get a fresh one.
    public SupportSQLiteStatement getComponent() {
        componentManager.assertNotMainThread();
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
    public void release(SupportSQLiteStatement component) {
        if (component == this.component) {
            reserved.set(false);
        }
    }

    public final SupportSQLiteStatement createComponent() {
        String componentName = getComponentName();
        RoomDatabase manager = componentManager;
        manager.assertNotMainThread();
        manager.assertNotSuspendingTransaction();
        return manager.compileStatement(componentName);
    }
}
