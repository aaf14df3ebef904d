/*
 * Declares the Room database that stores Stamp rows at schema version 2, with RecordDao as its one
 * access object. getInstance builds a database under an encoded file name and registers a
 * migration that runs three SQL statements when it upgrades a version-1 file to version 2. The
 * companion also runs a decode call once when the class initializes.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.RecordDao
import app.data.dao.Stamp

@Database(entities = [Stamp::class],
    version = 2,
    exportSchema = true)
abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): RecordDao
    companion object {

        var instance: ScenesBatteryDatabase? = null

        // Builds a new database on every call; the result is not cached.
        fun getInstance(context: Context): ScenesBatteryDatabase =
            Room.databaseBuilder(context, ScenesBatteryDatabase::class.java,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 250))
                .addMigrations(migration12)
                .build()

        /**
         * Room calls this only when it opens a file stored at version 1, and the statements run in
         * the order shown.
         */
        private val migration12 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 100))
                database.execSQL(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 234))
                database.execSQL(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 39))
            }
        }

        // Decoded once at class load; the result is not kept.
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 219)
        }
    }
}
