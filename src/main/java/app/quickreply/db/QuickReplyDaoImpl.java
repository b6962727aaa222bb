/*
 * Room DAO for the quickReply table, bound to one RoomDatabase. The constructor builds three
 * entity adapters and one shared statement, and every later call reuses them. Each write runs in a
 * transaction that is marked successful only after its statement finishes, so an exception rolls
 * it back. The two reads map each cursor row to a QuickReply using the same column order the
 * insert binds. Every method first checks that it is not running inside a suspending transaction.
 */
package app.quickreply.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.belrilin.model.QuickReply;

import java.util.ArrayList;
import java.util.List;

public final class QuickReplyDaoImpl implements QuickReplyDao {
    /**
     * Every adapter and statement below is bound to this database, and it also opens and ends each
     * write transaction.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<QuickReply> __insertionAdapterOfQuickReply;

    public final EntityDeletionOrUpdateAdapter<QuickReply> __deletionAdapterOfQuickReply;

    public final EntityDeletionOrUpdateAdapter<QuickReply> __updateAdapterOfQuickReply;

    public final SharedSQLiteStatement __preparedStmtOfUpdateText;

    public QuickReplyDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Inserts one or many replies; OR ABORT makes a constraint conflict throw, and in the
        // batch method that undoes the whole transaction.
        this.__insertionAdapterOfQuickReply = new EntityInsertionAdapter<QuickReply>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholders follow the column list; nullif turns an id of 0 into NULL, while
                // any other id is stored as given, e.g. 7 stays 7.
                return "INSERT OR ABORT INTO `quickReply` (`id`,`text`,`time`,`isPre`,`uid`,`gender`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final QuickReply value) {
                stmt.bindLong(1, value.getId());
                // Null text and language are bound as SQL NULL instead of being passed to
                // bindString.
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                stmt.bindLong(3, value.getTime());
                final int _tmp;
                // isPre is stored as an integer, true as 1 and false as 0, which matches the read
                // side where any non-zero value means true.
                _tmp = value.isPre() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getUid());
                stmt.bindLong(6, value.getGender());
                if (value.getLanguage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLanguage());
                }
            }
        };
        this.__deletionAdapterOfQuickReply = new EntityDeletionOrUpdateAdapter<QuickReply>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Deletes by id alone; the other fields of the passed reply are ignored.
                return "DELETE FROM `quickReply` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final QuickReply value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfQuickReply = new EntityDeletionOrUpdateAdapter<QuickReply>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rewrites every column of the row whose id matches; the id is bound both as a new
                // value and in the WHERE clause, so the row keeps its key.
                return "UPDATE OR ABORT `quickReply` SET `id` = ?,`text` = ?,`time` = ?,`isPre` = ?,`uid` = ?,`gender` = ?,`language` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final QuickReply value) {
                stmt.bindLong(1, value.getId());
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                stmt.bindLong(3, value.getTime());
                final int _tmp;
                _tmp = value.isPre() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getUid());
                stmt.bindLong(6, value.getGender());
                if (value.getLanguage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLanguage());
                }
                // Position 8 fills the WHERE id; a reply whose id matches no row changes nothing
                // and raises no error.
                stmt.bindLong(8, value.getId());
            }
        };
        this.__preparedStmtOfUpdateText = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Prepared once and shared between calls; its filters select only rows with isPre
                // '1', uid '-1' and the given gender.
                final String _query = "UPDATE quickReply SET text =? WHERE text =? AND isPre ='1' AND uid ='-1' AND gender=?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<QuickReply> replies) {
        // Throws before any work starts if called inside a Room suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Replies are inserted one after another; an exception skips setTransactionSuccessful,
            // so endTransaction rolls back the rows already inserted in this batch.
            __insertionAdapterOfQuickReply.insert(replies);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final QuickReply reply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's count of deleted rows is discarded; deleting an id that is not stored
            // does nothing.
            __deletionAdapterOfQuickReply.handle(reply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateText(final String oldText, final int gender) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement, and the release in the finally block returns it
        // after the transaction ends so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateText.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, oldText);
        _argIndex = 2;
        _stmt.bindString(_argIndex, oldText);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, gender);
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, 0 when no preset row matches.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateText.release(_stmt);
        }
    }

    @Override
    public void update(final QuickReply reply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A conflict under OR ABORT throws, so the update is rolled back.
            __updateAdapterOfQuickReply.handle(reply);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<QuickReply> getByGenderAndLanguage(final int gender, final String language) {
        // Only rows with uid '-1' are read, the same uid that updateText filters on.
        final String _sql = "SELECT * FROM quickReply WHERE uid = '-1' and gender=? and language=?";
        // Borrows a pooled query object sized for two arguments; the release in the finally block
        // gives it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gender);
        _argIndex = 2;
        _statement.bindString(_argIndex, language);
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and with no cancellation signal; the finally block
        // closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, so a missing column
            // throws here rather than partway through the rows.
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsPre = CursorUtil.getColumnIndexOrThrow(_cursor, "isPre");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            // Presized to the row count; with no matching rows an empty list is returned, not
            // null.
            final List<QuickReply> _result = new ArrayList<QuickReply>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuickReply _item;
                final int _tmpReplyId;
                _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final boolean _tmpIsPre;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPre);
                // Any non-zero stored isPre reads back as true, e.g. 1 gives true and 0 gives
                // false.
                _tmpIsPre = _tmp != 0;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final int _tmpGender;
                _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                // Constructor arguments follow the order id, text, time, isPre, uid, gender,
                // language; swapping two of the same type would silently mix fields.
                _item = new QuickReply(_tmpReplyId,_tmpText,_tmpTime,_tmpIsPre,_tmpUid,_tmpGender,_tmpLanguage);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and then the query object goes back to the pool, also
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<QuickReply> getByUserId(final long userId) {
        // Uses the same row mapping as getByGenderAndLanguage, filtered only on uid.
        final String _sql = "SELECT * FROM quickReply WHERE uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsPre = CursorUtil.getColumnIndexOrThrow(_cursor, "isPre");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final List<QuickReply> _result = new ArrayList<QuickReply>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final QuickReply _item;
                final int _tmpReplyId;
                _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final boolean _tmpIsPre;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPre);
                _tmpIsPre = _tmp != 0;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final int _tmpGender;
                _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _item = new QuickReply(_tmpReplyId,_tmpText,_tmpTime,_tmpIsPre,_tmpUid,_tmpGender,_tmpLanguage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final QuickReply reply) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id that the insert statement reports for the new row.
            final long _result = __insertionAdapterOfQuickReply.insertAndReturnId(reply);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
