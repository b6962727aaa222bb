/*
 * Declares the Room database over four entity tables at schema version 6, with one abstract
 * accessor per DAO that Room implements; changing any entity needs a higher version number for
 * Room to open the database.
 */
package com.solrilix.dralerel.db

import androidx.room.Database
import androidx.room.RoomDatabase

import app.belrilin.model.AvatarFrame
import app.belrilin.model.BelriLin
import app.belrilin.model.Gift
import app.belrilin.model.QuickReply
import app.quickreply.db.AvatarFrameDao
import app.quickreply.db.BelriLinDao
import app.quickreply.db.GiftDao
import app.quickreply.db.QuickReplyDao

@Database(entities = [Gift::class, AvatarFrame::class, BelriLin::class, QuickReply::class], version = 6)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): GiftDao

    abstract fun entryDao(): AvatarFrameDao

    abstract fun cacheDao(): BelriLinDao

    abstract fun signInDao(): QuickReplyDao
}
