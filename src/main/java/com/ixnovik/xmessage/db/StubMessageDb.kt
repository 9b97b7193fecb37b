/*
 * Builds the Room database "stub_message" on first access; schema changes recreate it and lose
 * stored data.
 */
package com.ixnovik.xmessage.db

import androidx.room.Room
import com.ixnovik.xmessage.XMessage

val messageDb: StubMessageDb by lazy {
    Room
        .databaseBuilder(XMessage.context, StubMessageDb::class.java, "stub_message")
        .fallbackToDestructiveMigration()
        .build()
}
