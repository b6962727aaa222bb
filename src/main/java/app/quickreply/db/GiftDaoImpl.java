/*
 * Stores and loads Gift records in the giftV1 table through Room, with a bulk insert, a delete of
 * every row and a read of every row. The constructor builds an insert adapter and a reusable
 * table-wide DELETE once, and the methods use them against the shared database. Each write runs
 * inside a transaction that commits only when every statement succeeds. Each read builds a new
 * Gift from each row, finding the columns by name.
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

import app.belrilin.model.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls here block the caller until the database work has finished.
 */
public final class GiftDaoImpl
        implements GiftDao
{
    /**
     * This is the single database that both adapters and all three methods use for transactions
     * and queries.
     */
    public final RoomDatabase database;

    /**
     * Created once in the constructor, so every insertAll call reuses the same INSERT text.
     */
    @NonNull public final EntityInsertionAdapter<Gift> insertionAdapter;

    /**
     * Wraps the compiled table-wide DELETE. Callers acquire it for one use and release it
     * afterwards.
     */
    @NonNull public final SharedSQLiteStatement clearStatement;

    public GiftDaoImpl(@NonNull final RoomDatabase database)
    {
        this.database = database;
        // Values are bound to 1-based slots in the column order listed in createQuery, with seven
        // slots in total. Reordering either the slots or the columns alone would put values into
        // the wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<Gift>(database)
        {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Gift entity)
            {
                // Each nullable string field is bound through bindNull when it is null, so it is
                // stored as SQL NULL.
                if (entity.giftId == null)
                {
                    statement.bindNull(1);
                }
                else
                {
                    statement.bindString(1, entity.giftId);
                }
                if (entity.giftNameCn == null)
                {
                    statement.bindNull(2);
                }
                else
                {
                    statement.bindString(2, entity.giftNameCn);
                }
                if (entity.giftNameEn == null)
                {
                    statement.bindNull(3);
                }
                else
                {
                    statement.bindString(3, entity.giftNameEn);
                }
                if (entity.giftNameEs == null)
                {
                    statement.bindNull(4);
                }
                else
                {
                    statement.bindString(4, entity.giftNameEs);
                }
                if (entity.giftImg == null)
                {
                    statement.bindNull(5);
                }
                else
                {
                    statement.bindString(5, entity.giftImg);
                }
                // giftCoin is a float widened to double for binding, for example 0.1f is stored as
                // 0.10000000149011612 and read back by getFloat as 0.1f. It has no null case.
                statement.bindDouble(6, entity.giftCoin);
                if (entity.giftSvga == null)
                {
                    statement.bindNull(7);
                }
                else
                {
                    statement.bindString(7, entity.giftSvga);
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting row, such as a duplicate giftId under a unique key,
                // throw, which aborts the rest of the batch in insertAll.
                return "INSERT OR ABORT INTO `giftV1` (`giftId`,`giftNameCn`,`giftNameEn`,`giftNameEs`,`giftImg`,`giftCoin`,`giftSvga`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<Gift>(database)
        {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Gift entity)
            {
                if (entity.giftId == null)
                {
                    statement.bindNull(1);
                }
                else
                {
                    statement.bindString(1, entity.giftId);
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `giftV1` WHERE `giftId` = ?";
            }
        };
        // Has no parameters, so the same compiled statement can be shared across calls.
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @NonNull
            @Override
            public String createQuery() {
                final String query = "DELETE FROM giftV1";
                return query;
            }
        };
    }

    @Override
    public void insertAll(final List<Gift> gifts)
    {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            // Inserts the elements of the list one after another. An empty list commits a
            // transaction with no rows.
            insertionAdapter.insert(gifts);
            // This line is skipped when an insert throws, which leaves the transaction unmarked so
            // that endTransaction rolls the batch back.
            database.setTransactionSuccessful();
        }
        finally
        {
            // endTransaction runs on every path, committing if the transaction was marked
            // successful and rolling back otherwise.
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll()
    {
        database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released only after it ends, so it
        // is returned on both success and failure.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try
        {
            // Deletes every row in giftV1. The returned count is ignored, and an empty table is
            // fine.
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
    public List<Gift> getAll() {
        final String sql = "SELECT * FROM giftV1";
        // A pooled query object with 0 arguments, returned in finally through release.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // No cursor copy is requested and no cancellation signal is passed.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try
        {
            // Indexes are resolved by name once, so the loop does not depend on the column order
            // in SELECT *. A missing column throws before any row is read.
            final int giftIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftId");
            final int giftNameCnColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftNameCn");
            final int giftNameEnColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftNameEn");
            final int giftNameEsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftNameEs");
            final int giftImgColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftImg");
            final int giftCoinColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftCoin");
            final int giftSvgaColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "giftSvga");
            // The capacity comes from the row count. No rows give an empty list rather than null.
            final List<Gift> result = new ArrayList<Gift>(cursor.getCount());
            String _tmpGiftId;
            String _tmpGiftNameCn;
            String _tmpGiftNameEn;
            String _tmpGiftNameEs;
            String _tmpGiftImg;
            float _tmpGiftCoin;
            String _tmpGiftSvga;
            while (cursor.moveToNext())
            {
                // A NULL in a text column becomes a Java null.
                if (cursor.isNull(giftIdColumnIndex))
                {
                    _tmpGiftId = null;
                }
                else
                {
                    _tmpGiftId = cursor.getString(giftIdColumnIndex);
                }
                if (cursor.isNull(giftNameCnColumnIndex))
                {
                    _tmpGiftNameCn = null;
                }
                else
                {
                    _tmpGiftNameCn = cursor.getString(giftNameCnColumnIndex);
                }
                if (cursor.isNull(giftNameEnColumnIndex))
                {
                    _tmpGiftNameEn = null;
                }
                else
                {
                    _tmpGiftNameEn = cursor.getString(giftNameEnColumnIndex);
                }
                if (cursor.isNull(giftNameEsColumnIndex))
                {
                    _tmpGiftNameEs = null;
                }
                else
                {
                    _tmpGiftNameEs = cursor.getString(giftNameEsColumnIndex);
                }
                if (cursor.isNull(giftImgColumnIndex))
                {
                    _tmpGiftImg = null;
                }
                else
                {
                    _tmpGiftImg = cursor.getString(giftImgColumnIndex);
                }
                // giftCoin is read with no null check, the same way insert binds it.
                _tmpGiftCoin = cursor.getFloat(giftCoinColumnIndex);
                if (cursor.isNull(giftSvgaColumnIndex))
                {
                    _tmpGiftSvga = null;
                }
                else
                {
                    _tmpGiftSvga = cursor.getString(giftSvgaColumnIndex);
                }
                // The arguments follow the column order of the table: id, three names, image,
                // coin, then svga.
                final Gift _item = new Gift(_tmpGiftId,_tmpGiftNameCn,_tmpGiftNameEn,_tmpGiftNameEs,_tmpGiftImg,_tmpGiftCoin,_tmpGiftSvga);
                result.add(_item);
            }
            return result;
        }
        finally
        {
            // Closing the cursor and then releasing the query both happen even when a row fails to
            // map.
            cursor.close();
            statement.release();
        }
    }
}
