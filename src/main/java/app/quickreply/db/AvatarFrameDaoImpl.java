/*
 * Maps AvatarFrame objects to and from the avatarFrameV1 table through Room, with a bulk insert, a
 * delete of every row and a read of every row. The constructor builds the insert adapter and the
 * table-wide delete statement once, and every call afterwards reuses them through the shared
 * database. Writes run inside a transaction that commits only when every statement succeeds. Reads
 * turn each row into a new AvatarFrame, finding each column by its name.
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

import app.belrilin.model.AvatarFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method here blocks the calling thread until its work on the database has finished.
 */
public final class AvatarFrameDaoImpl
        implements AvatarFrameDao
{
    /**
     * Every method uses this database to begin and end transactions and to run queries, and both
     * adapters are tied to it.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by insertAll, so the INSERT text is compiled
     * against this database rather than on every call.
     */
    @NonNull public final EntityInsertionAdapter<AvatarFrame> insertionAdapter;

    /**
     * Holds the compiled table-wide DELETE, which is handed out through acquire and must be
     * returned through release.
     */
    @NonNull public final SharedSQLiteStatement clearStatement;

    public AvatarFrameDaoImpl(@NonNull final RoomDatabase database)
    {
        this.database = database;
        // The bind indexes are 1-based and must follow the column order in createQuery, because a
        // shifted index stores a value in the wrong column without any error.
        this.insertionAdapter = new EntityInsertionAdapter<AvatarFrame>(database)
        {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AvatarFrame entity)
            {
                // Nullable strings take the bindNull branch, so a null field is stored as SQL
                // NULL.
                if (entity.avatarFrameId == null)
                {
                    statement.bindNull(1);
                }
                else
                {
                    statement.bindString(1, entity.avatarFrameId);
                }
                if (entity.avatarFrameNameCn == null)
                {
                    statement.bindNull(2);
                }
                else
                {
                    statement.bindString(2, entity.avatarFrameNameCn);
                }
                if (entity.avatarFrameNameEn == null)
                {
                    statement.bindNull(3);
                }
                else
                {
                    statement.bindString(3, entity.avatarFrameNameEn);
                }
                if (entity.avatarFrameNameEs == null)
                {
                    statement.bindNull(4);
                }
                else
                {
                    statement.bindString(4, entity.avatarFrameNameEs);
                }
                // avatarFrameDes is a primitive long, so it has no null case and is bound
                // directly.
                statement.bindLong(5, entity.avatarFrameDes);
                if (entity.avatarFrameImg == null)
                {
                    statement.bindNull(6);
                }
                else
                {
                    statement.bindString(6, entity.avatarFrameImg);
                }
                // The float is widened to double for binding, for example 0.1f becomes
                // 0.10000000149011612, and getAll reads it back with getFloat as 0.1f.
                statement.bindDouble(7, entity.avatarFrameCoin);
                if (entity.avatarFrameWep == null)
                {
                    statement.bindNull(8);
                }
                else
                {
                    statement.bindString(8, entity.avatarFrameWep);
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict such as a duplicate key makes this
                // statement throw, and insertAll then rolls back the whole batch.
                return "INSERT OR ABORT INTO `avatarFrameV1` (`avatarFrameId`,`avatarFrameNameCn`,`avatarFrameNameEn`,`avatarFrameNameEs`,`avatarFrameDes`,`avatarFrameImg`,`avatarFrameCoin`,`avatarFrameWep`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<AvatarFrame>(database)
        {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AvatarFrame entity)
            {
                if (entity.avatarFrameId == null)
                {
                    statement.bindNull(1);
                }
                else
                {
                    statement.bindString(1, entity.avatarFrameId);
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `avatarFrameV1` WHERE `avatarFrameId` = ?";
            }
        };
        // Takes no arguments, so one compiled statement can be reused on every deleteAll call.
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @NonNull
            @Override
            public String createQuery() {
                final String query = "DELETE FROM avatarFrameV1";
                return query;
            }
        };
    }

    @Override
    public void insertAll(final List<AvatarFrame> avatars)
    {
        // Room's guard against running this blocking call from a thread that is inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // Inserts each element of the list in order. An empty list inserts nothing and commits
            // an empty transaction.
            insertionAdapter.insert(avatars);
            // This line is reached only when every insert succeeded. If any insert throws, the
            // flag is never set and endTransaction rolls back the rows already inserted in this
            // call.
            database.setTransactionSuccessful();
        }
        finally
        {
            // Runs in finally so the transaction is closed even on an exception, either committing
            // or rolling back depending on the success flag.
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll()
    {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and is released only after the
        // transaction ends, so it goes back to its owner even when the delete throws.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try
        {
            // Removes every row. The affected-row count is not used, and an empty table is not an
            // error.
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
    public List<AvatarFrame> getAll() {
        final String sql = "SELECT * FROM avatarFrameV1";
        // Takes a pooled query object with 0 bind arguments, which must go back to the pool
        // through statement.release.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // The false argument asks for no copy of the cursor, and the null argument means the query
        // cannot be cancelled.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try
        {
            // Each index is looked up by name once, before the loop, so the column order returned
            // by SELECT * does not matter. A column that is missing makes this lookup throw.
            final int avatarFrameIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameId");
            final int avatarFrameNameCnColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameNameCn");
            final int avatarFrameNameEnColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameNameEn");
            final int avatarFrameNameEsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameNameEs");
            final int avatarFrameDesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameDes");
            final int avatarFrameImgColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameImg");
            final int avatarFrameCoinColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameCoin");
            final int avatarFrameWepColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrameWep");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            final List<AvatarFrame> result = new ArrayList<AvatarFrame>(cursor.getCount());
            String _tmpAvatarFrameId;
            String _tmpAvatarFrameNameCn;
            String _tmpAvatarFrameNameEn;
            String _tmpAvatarFrameNameEs;
            long _tmpAvatarFrameDes;
            String _tmpAvatarFrameImg;
            float _tmpAvatarFrameCoin;
            String _tmpAvatarFrameWep;
            while (cursor.moveToNext())
            {
                // Each string column is checked for NULL first so that SQL NULL comes back as a
                // Java null.
                if (cursor.isNull(avatarFrameIdColumnIndex))
                {
                    _tmpAvatarFrameId = null;
                }
                else
                {
                    _tmpAvatarFrameId = cursor.getString(avatarFrameIdColumnIndex);
                }
                if (cursor.isNull(avatarFrameNameCnColumnIndex))
                {
                    _tmpAvatarFrameNameCn = null;
                }
                else
                {
                    _tmpAvatarFrameNameCn = cursor.getString(avatarFrameNameCnColumnIndex);
                }
                if (cursor.isNull(avatarFrameNameEnColumnIndex))
                {
                    _tmpAvatarFrameNameEn = null;
                }
                else
                {
                    _tmpAvatarFrameNameEn = cursor.getString(avatarFrameNameEnColumnIndex);
                }
                if (cursor.isNull(avatarFrameNameEsColumnIndex))
                {
                    _tmpAvatarFrameNameEs = null;
                }
                else
                {
                    _tmpAvatarFrameNameEs = cursor.getString(avatarFrameNameEsColumnIndex);
                }
                // This column is read as a primitive long with no null check, matching how insert
                // binds it.
                _tmpAvatarFrameDes = cursor.getLong(avatarFrameDesColumnIndex);
                if (cursor.isNull(avatarFrameImgColumnIndex))
                {
                    _tmpAvatarFrameImg = null;
                }
                else
                {
                    _tmpAvatarFrameImg = cursor.getString(avatarFrameImgColumnIndex);
                }
                _tmpAvatarFrameCoin = cursor.getFloat(avatarFrameCoinColumnIndex);
                if (cursor.isNull(avatarFrameWepColumnIndex))
                {
                    _tmpAvatarFrameWep = null;
                }
                else
                {
                    _tmpAvatarFrameWep = cursor.getString(avatarFrameWepColumnIndex);
                }
                // The constructor arguments follow the same order as the columns.
                final AvatarFrame _item = new AvatarFrame(_tmpAvatarFrameId,_tmpAvatarFrameNameCn,_tmpAvatarFrameNameEn,_tmpAvatarFrameNameEs,_tmpAvatarFrameDes,_tmpAvatarFrameImg,_tmpAvatarFrameCoin,_tmpAvatarFrameWep);
                result.add(_item);
            }
            return result;
        }
        finally
        {
            // The cursor is closed before the pooled query is released, and both steps run even
            // when reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
