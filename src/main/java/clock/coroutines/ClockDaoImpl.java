/*
 * Writes and reads WorldClock rows for ClockDao. Insert and delete each run in their own
 * transaction on Room's coroutine executor, through an adapter built once in the constructor.
 * getAllClocks wraps the select in a Flow that Room reruns whenever clock_table_data changes,
 * building a fresh list each time.
 */
package clock.coroutines;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import clock.WorldClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Maps WorldClock rows to clock_table_data. An id of 0 is stored as NULL, so SQLite gives the new row
 * the next AUTOINCREMENT id; delete matches rows by id only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDaoImpl implements ClockDao {
    public final RoomDatabase database;

    // Built once per DAO, and its statement text comes from createQuery.
    public final EntityInsertionAdapter<WorldClock> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<WorldClock> deletionAdapter;

    public ClockDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WorldClock>(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the zone and parameter 2 the id. WorldClock("Europe/Paris", 0)
                // binds 0, which nullif turns into NULL; id 7 is kept as 7, and if 7 is already
                // taken ABORT fails the insert.
                return "INSERT OR ABORT INTO `clock_table_data` (`timeZone`,`id`) VALUES (?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final WorldClock entity) {
                // bindString takes no null, so a missing zone is bound as SQL NULL explicitly.
                if (entity.timeZone == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.timeZone);
                }
                statement.bindLong(2, entity.clockId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WorldClock>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `clock_table_data` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final WorldClock entity) {
                // Only the id is bound, so the zone plays no part and a clock that still has id 0
                // deletes no row.
                statement.bindLong(1, entity.clockId);
            }
        };
    }

    @Override
    public Object insert(final WorldClock clock, final Continuation<? super Unit> $completion) {
        // true asks Room to run the callable on its transaction executor; the Object return
        // follows the suspend convention of a result or a suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(clock);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final WorldClock clock, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The number of deleted rows is not used; deleting a missing id succeeds with
                    // nothing removed.
                    deletionAdapter.handle(clock);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<WorldClock>> getAllClocks() {
        final String _sql = "SELECT * FROM clock_table_data ORDER BY id ASC";
        // A pooled query with no bind arguments, kept for every rerun and released only in
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means reads run outside a transaction; naming the table ties reruns to its
        // invalidations.
        return CoroutinesRoom.createFlow(database, false, new String[] {"clock_table_data"}, new Callable<List<WorldClock>>() {
            @Override
            public List<WorldClock> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name on each run, and this throws if one is
                    // missing.
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // An ArrayList, which the clock list's observer expects.
                    final ArrayList<WorldClock> _result = new ArrayList<WorldClock>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL zone comes back as null, matching what insert binds for a clock
                        // with no zone.
                        final String _tmpTimeZone = _cursor.isNull(_cursorIndexOfTimeZone) ? null : _cursor.getString(_cursorIndexOfTimeZone);
                        _result.add(new WorldClock(_tmpTimeZone, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back only when the callable is collected, because every
                // rerun of the flow reuses it.
                _statement.release();
            }
        });
    }
}
