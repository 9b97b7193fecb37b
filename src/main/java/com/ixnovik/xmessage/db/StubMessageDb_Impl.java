/*
 * Supplies the Room database's open helper, invalidation tracker, table clearing and DAO. The open
 * helper creates the StubMessage table and Room's master table on first open. onOpen then hands
 * the database to Room and starts invalidation tracking.
 */
package com.ixnovik.xmessage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.message.dao.MessageDao;
import app.message.dao.StubMessageDaoImpl;

import java.util.HashMap;

/**
 * Room database implementation for StubMessageDb (the class Room.databaseBuilder looks up by name),
 * written in the style of Room's generated code since no annotation processor runs in this build.
 */
public final class StubMessageDb_Impl extends StubMessageDb {
  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and nullability follow StubMessage's fields, and db_id is the
        // autoincrementing key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StubMessage` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `msg_type` TEXT, `content_type` TEXT, `sender_id` INTEGER, `receiver_id` INTEGER, `text` TEXT, `resource_id` TEXT, `id` TEXT, `time` INTEGER NOT NULL, `store` INTEGER, `conversation_id` INTEGER, `is_receive` INTEGER NOT NULL, `send_success` INTEGER, `self_read` INTEGER NOT NULL, `other_read` INTEGER NOT NULL, `user_id` INTEGER NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The same string is stored in the master table and passed below as both identity hashes.
        db.execSQL(RoomMasterTable.createInsertQuery("70d7eb5110eafdd61a829602cd098beb"));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `StubMessage`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Every open reports the schema as valid, so no table check runs.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70d7eb5110eafdd61a829602cd098beb", "70d7eb5110eafdd61a829602cd098beb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks only the StubMessage table, with no shadow tables or views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "StubMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread; XMessage.reset calls it from its IO scope.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StubMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint, then VACUUM. SQLite refuses VACUUM
      // inside a transaction, which is why the code checks for an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked lazy creation: the volatile field lets later calls skip the lock, and the
    // lock makes concurrent first calls share one DAO.
    if (_messageDao != null) {
      return _messageDao;
    }
    synchronized (this) {
      if (_messageDao == null) {
        _messageDao = new StubMessageDaoImpl(this);
      }
      return _messageDao;
    }
  }
}
