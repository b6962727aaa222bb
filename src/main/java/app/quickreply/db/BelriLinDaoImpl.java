/*
 * Reads and writes BelriLin rows in the belriLin table through Room. The constructor prepares an
 * insert adapter and a table-wide delete statement, and insertAll and deleteAll reuse them inside
 * transactions. getAll maps each row back to a BelriLin by column name.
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

import app.belrilin.model.BelriLin;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the belriLin table: bulk insert, clear-all and read-all of BelriLin rows.
 */
public final class BelriLinDaoImpl
        implements BelriLinDao
{
    /**
     * This is the shared database for the transactions and queries in every method and for both
     * adapters.
     */
    public final RoomDatabase database;

    @NonNull public final EntityInsertionAdapter<BelriLin> insertionAdapter;

    @NonNull public final SharedSQLiteStatement clearStatement;

    /**
     * The adapters are created against the given database, so a DAO belongs to one database
     * instance.
     */
    public BelriLinDaoImpl(@NonNull final RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BelriLin>(database)
        {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BelriLin entity)
            {
                // Bind slots are 1-based and follow the column order in createQuery. The id is a
                // primitive value, so it is always bound as a number.
                statement.bindLong(1, entity.getId());
                if (entity.getContent() == null)
                {
                    statement.bindNull(2);
                }
                else
                {
                    statement.bindString(2, entity.getContent());
                }
                if (entity.getEmoji() == null)
                {
                    statement.bindNull(3);
                }
                else
                {
                    statement.bindString(3, entity.getEmoji());
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so 0 means that no id was given.
                // For example, id 0 is stored as NULL, while id 7 is stored as 7.
                return "INSERT OR ABORT INTO `belriLin` (`id`,`content`,`emoji`) VALUES (nullif(?, 0),?,?)";
            }
        };
        // The deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<BelriLin>(database)
        {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BelriLin entity)
            {
                statement.bindLong(1, entity.getId());
            }

            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `belriLin` WHERE `id` = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @NonNull
            @Override
            public String createQuery() {
                final String query = "DELETE FROM belriLin";
                return query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so a failing row, for example one that conflicts
     * under OR ABORT, rolls back the rows inserted before it.
     */
    @Override
    public void insertAll(final List<BelriLin> emojiRains)
    {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            insertionAdapter.insert(emojiRains);
            // This line is reached only if every insert returned, and it is what lets
            // endTransaction commit.
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll()
    {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it in finally, so it
        // is returned even when the delete fails.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try
        {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    @Override
    public List<BelriLin> getAll() {
        // The trailing space does not affect the query.
        final String sql = "SELECT * FROM belriLin ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try
        {
            // Columns are found by name before the loop, so their order in SELECT * does not
            // matter, and a missing column throws here.
            final int rainIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int contentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int emojiColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emoji");
            final List<BelriLin> result = new ArrayList<BelriLin>(cursor.getCount());
            int _tmpRainId;
            String _tmpContent;
            String _tmpEmoji;
            while (cursor.moveToNext())
            {
                // The id is read with getInt and is not checked for NULL, unlike the two string
                // columns below.
                _tmpRainId = cursor.getInt(rainIdColumnIndex);
                if (cursor.isNull(contentColumnIndex))
                {
                    _tmpContent = null;
                }
                else
                {
                    _tmpContent = cursor.getString(contentColumnIndex);
                }
                if (cursor.isNull(emojiColumnIndex))
                {
                    _tmpEmoji = null;
                }
                else
                {
                    _tmpEmoji = cursor.getString(emojiColumnIndex);
                }
                // The order is id, content, then emoji, matching the order of the constructor
                // arguments.
                final BelriLin _item = new BelriLin(_tmpRainId,_tmpContent,_tmpEmoji);
                result.add(_item);
            }
            return result;
        }
        finally
        {
            // The cursor is closed and the pooled query is returned on every path, including when
            // mapping a row throws.
            cursor.close();
            statement.release();
        }
    }
}
