/*
 * Room's generated implementation of AppDatabase, which defines and opens a SQLite schema of four
 * tables (giftV1, avatarFrameV1, belriLin, quickReply) at schema version 6. createOpenHelper wraps
 * a RoomOpenHelper delegate that creates, drops and validates the tables and runs user callbacks.
 * The delegate's onOpen stores the opened database and starts the invalidation tracker built by
 * createInvalidationTracker over the same four tables. The four DAO getters each build their
 * implementation once and share it through a volatile field. clearAllTables empties every table in
 * one transaction, then checkpoints and vacuums the file.
 */
package com.solrilix.dralerel.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quickreply.db.AvatarFrameDao;
import app.quickreply.db.AvatarFrameDaoImpl;
import app.quickreply.db.BelriLinDao;
import app.quickreply.db.BelriLinDaoImpl;
import app.quickreply.db.GiftDao;
import app.quickreply.db.GiftDaoImpl;
import app.quickreply.db.QuickReplyDao;
import app.quickreply.db.QuickReplyDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the GiftDao that userDao creates on first use; null until then.
   */
  public volatile GiftDao belriLinDao;

  /**
   * Holds the AvatarFrameDao that entryDao creates on first use; null until then.
   */
  public volatile AvatarFrameDao quickReplyDao;

  /**
   * Holds the BelriLinDao that cacheDao creates on first use; null until then.
   */
  public volatile BelriLinDao giftDao;

  /**
   * Holds the QuickReplyDao that signInDao creates on first use; null until then.
   */
  public volatile QuickReplyDao avatarFrameDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 6, and the two hash strings passed after it are the
    // identity and legacy hashes that RoomOpenHelper checks against room_master_table when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already has some of the tables without
        // failing. giftId and avatarFrameId are TEXT primary keys, so callers must supply them,
        // while belriLin and quickReply get AUTOINCREMENT integer ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `giftV1` (`giftId` TEXT NOT NULL, `giftNameCn` TEXT NOT NULL, `giftNameEn` TEXT NOT NULL, `giftNameEs` TEXT NOT NULL, `giftImg` TEXT NOT NULL, `giftCoin` REAL NOT NULL, `giftSvga` TEXT NOT NULL, PRIMARY KEY(`giftId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `avatarFrameV1` (`avatarFrameId` TEXT NOT NULL, `avatarFrameNameCn` TEXT NOT NULL, `avatarFrameNameEn` TEXT NOT NULL, `avatarFrameNameEs` TEXT NOT NULL, `avatarFrameDes` INTEGER NOT NULL, `avatarFrameImg` TEXT NOT NULL, `avatarFrameCoin` REAL NOT NULL, `avatarFrameWep` TEXT NOT NULL, PRIMARY KEY(`avatarFrameId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `belriLin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `emoji` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickReply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `isPre` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        // room_master_table holds one row, fixed at id 42; INSERT OR REPLACE overwrites that row
        // instead of adding a second, so the stored hash always matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8afc7e36153244050d43b288f05bcbb0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped; room_master_table stays, and createAllTables
        // later rewrites its single row.
        db.execSQL("DROP TABLE IF EXISTS `giftV1`");
        db.execSQL("DROP TABLE IF EXISTS `avatarFrameV1`");
        db.execSQL("DROP TABLE IF EXISTS `belriLin`");
        db.execSQL("DROP TABLE IF EXISTS `quickReply`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before user onOpen callbacks
        // run, so queries those callbacks make already go through a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration touches the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked the same way: build the expected TableInfo, read the actual one
        // with TableInfo.read, and on the first mismatch return a failure whose message shows
        // both. A failing result stops the open, so any column change here must match the CREATE
        // statements above and a migration.
        final HashMap<String, TableInfo.Column> _columnsGiftV1 = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQLite type, not-null flag, primary key position and default
        // value; giftId has position 1 as the sole key column, and every other column uses 0 for
        // not in the key.
        _columnsGiftV1.put("giftId", new TableInfo.Column("giftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftV1.put("giftNameCn", new TableInfo.Column("giftNameCn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftV1.put("giftNameEn", new TableInfo.Column("giftNameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftV1.put("giftNameEs", new TableInfo.Column("giftNameEs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftV1.put("giftImg", new TableInfo.Column("giftImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftV1.put("giftCoin", new TableInfo.Column("giftCoin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftV1.put("giftSvga", new TableInfo.Column("giftSvga", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a database that gained an index on this
        // table would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftV1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftV1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftV1 = new TableInfo("giftV1", _columnsGiftV1, _foreignKeysGiftV1, _indicesGiftV1);
        final TableInfo _existingGiftV1 = TableInfo.read(db, "giftV1");
        if (!_infoGiftV1.equals(_existingGiftV1)) {
          return new RoomOpenHelper.ValidationResult(false, "giftV1(com.solrilix.dralerel.db.model.DralerelGift).\n"
                  + " Expected:\n" + _infoGiftV1 + "\n"
                  + " Found:\n" + _existingGiftV1);
        }
        final HashMap<String, TableInfo.Column> _columnsAvatarFrameV1 = new HashMap<String, TableInfo.Column>(8);
        _columnsAvatarFrameV1.put("avatarFrameId", new TableInfo.Column("avatarFrameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameNameCn", new TableInfo.Column("avatarFrameNameCn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameNameEn", new TableInfo.Column("avatarFrameNameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameNameEs", new TableInfo.Column("avatarFrameNameEs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameDes", new TableInfo.Column("avatarFrameDes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameImg", new TableInfo.Column("avatarFrameImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameCoin", new TableInfo.Column("avatarFrameCoin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatarFrameV1.put("avatarFrameWep", new TableInfo.Column("avatarFrameWep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarFrameV1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvatarFrameV1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvatarFrameV1 = new TableInfo("avatarFrameV1", _columnsAvatarFrameV1, _foreignKeysAvatarFrameV1, _indicesAvatarFrameV1);
        final TableInfo _existingAvatarFrameV1 = TableInfo.read(db, "avatarFrameV1");
        if (!_infoAvatarFrameV1.equals(_existingAvatarFrameV1)) {
          return new RoomOpenHelper.ValidationResult(false, "avatarFrameV1(com.solrilix.dralerel.db.model.DralerelAvatarFrame).\n"
                  + " Expected:\n" + _infoAvatarFrameV1 + "\n"
                  + " Found:\n" + _existingAvatarFrameV1);
        }
        final HashMap<String, TableInfo.Column> _columnsBelriLin = new HashMap<String, TableInfo.Column>(3);
        _columnsBelriLin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelriLin.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBelriLin.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBelriLin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBelriLin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBelriLin = new TableInfo("belriLin", _columnsBelriLin, _foreignKeysBelriLin, _indicesBelriLin);
        final TableInfo _existingBelriLin = TableInfo.read(db, "belriLin");
        if (!_infoBelriLin.equals(_existingBelriLin)) {
          return new RoomOpenHelper.ValidationResult(false, "belriLin(com.solrilix.dralerel.db.model.BelriLin).\n"
                  + " Expected:\n" + _infoBelriLin + "\n"
                  + " Found:\n" + _existingBelriLin);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickReply = new HashMap<String, TableInfo.Column>(7);
        _columnsQuickReply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReply.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReply.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReply.put("isPre", new TableInfo.Column("isPre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReply.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReply.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickReply.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickReply = new TableInfo("quickReply", _columnsQuickReply, _foreignKeysQuickReply, _indicesQuickReply);
        final TableInfo _existingQuickReply = TableInfo.read(db, "quickReply");
        if (!_infoQuickReply.equals(_existingQuickReply)) {
          return new RoomOpenHelper.ValidationResult(false, "quickReply(com.solrilix.dralerel.db.model.QuickReply).\n"
                  + " Expected:\n" + _infoQuickReply + "\n"
                  + " Found:\n" + _existingQuickReply);
        }
        // Reached only when all four tables match; null is the message because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8afc7e36153244050d43b288f05bcbb0", "2d43df58dec86aee81edf56202d6db78");
    // The helper is configured with the context, file name and the callback above, and the factory
    // from the Room configuration builds the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views; only the four named tables are observed
    // for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "giftV1","avatarFrameV1","belriLin","quickReply");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since clearing and vacuuming may block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so observers see either every table emptied or
      // none if a statement throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `giftV1`");
      _db.execSQL("DELETE FROM `avatarFrameV1`");
      _db.execSQL("DELETE FROM `belriLin`");
      _db.execSQL("DELETE FROM `quickReply`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure; without setTransactionSuccessful having been reached,
      // the deletes roll back.
      super.endTransaction();
      // A full WAL checkpoint writes the cleared pages back into the main database file before
      // VACUUM compacts it; the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when the caller had an outer transaction
      // open, inTransaction stays true after endTransaction and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GiftDao.class, Collections.emptyList());
    _typeConvertersMap.put(AvatarFrameDao.class, Collections.emptyList());
    _typeConvertersMap.put(BelriLinDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuickReplyDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public GiftDao userDao() {
    // Double-checked lazy creation: the volatile read serves the common case without locking, and
    // the second null check inside synchronized keeps two threads from each creating a
    // GiftDaoImpl.
    if (belriLinDao != null) {
      return belriLinDao;
    } else {
      synchronized(this) {
        if(belriLinDao == null) {
          belriLinDao = new GiftDaoImpl(this);
        }
        return belriLinDao;
      }
    }
  }

  @Override
  public AvatarFrameDao entryDao() {
    // Same lazy pattern as userDao; the AvatarFrameDaoImpl is created once under the database lock
    // and reused afterwards.
    if (quickReplyDao != null) {
      return quickReplyDao;
    } else {
      synchronized(this) {
        if(quickReplyDao == null) {
          quickReplyDao = new AvatarFrameDaoImpl(this);
        }
        return quickReplyDao;
      }
    }
  }

  @Override
  public BelriLinDao cacheDao() {
    // Same lazy pattern; the first caller creates a BelriLinDaoImpl and every later caller gets
    // that instance.
    if (giftDao != null) {
      return giftDao;
    } else {
      synchronized(this) {
        if(giftDao == null) {
          giftDao = new BelriLinDaoImpl(this);
        }
        return giftDao;
      }
    }
  }

  @Override
  public QuickReplyDao signInDao() {
    // Same lazy pattern; the QuickReplyDaoImpl is created under synchronized(this), the same lock
    // the other getters use, so creating one DAO briefly blocks threads creating another.
    if (avatarFrameDao != null) {
      return avatarFrameDao;
    } else {
      synchronized(this) {
        if(avatarFrameDao == null) {
          avatarFrameDao = new QuickReplyDaoImpl(this);
        }
        return avatarFrameDao;
      }
    }
  }
}
