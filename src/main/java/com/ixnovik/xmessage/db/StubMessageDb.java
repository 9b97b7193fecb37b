/*
 * Room database with the single StubMessage table at version 1, reached through messageDao.
 */
package com.ixnovik.xmessage.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.message.dao.MessageDao;

@Database(entities = {StubMessage.class}, version = 1)
public abstract class StubMessageDb extends RoomDatabase {
  public abstract MessageDao messageDao();
}
