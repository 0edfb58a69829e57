/*
 * Caches one compiled SQLite statement for the query a subclass supplies and lends it to one
 * caller at a time. acquire reserves the cache with a compare-and-set, release hands the
 * reservation back, and a caller that finds it taken compiles a throwaway statement instead.
 * Callers must pass back exactly what acquire gave them, or the cached statement stays reserved.
 */
package app.executor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {

    public final RoomDatabase database;
    /**
     * True while some caller holds the cached statement.
     */
    public final AtomicBoolean reserved = new AtomicBoolean(false);
    /**
     * Volatile so that a statement compiled on one worker thread is seen by the next.
     */
    public volatile SupportSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    // Hands out the cached instance once until it is released; concurrent callers get a fresh one.
    public SupportSQLiteStatement acquire() {
        // Throws on the main thread, so statements are only built and lent on worker threads.
        database.assertNotMainThread();
        if (reserved.compareAndSet(false, true)) {
            // Created on the first successful reservation and kept for later ones.
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        } else {
            return createNewStatement();
        }
    }

    /**
     * Clears the reservation only when the cached instance is passed back; a fresh instance from
     * createNewStatement changes nothing.
     */
    public void release(SupportSQLiteStatement statement) {
        if (statement == this.statement) {
            reserved.set(false);
        }
    }

    public final SupportSQLiteStatement createNewStatement() {
        String query = createQuery();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.compileStatement(query);
    }
}
