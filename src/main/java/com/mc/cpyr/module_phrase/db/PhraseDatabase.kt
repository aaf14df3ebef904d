/*
 * Provides one lazily built Room database, opened with the application context and seeded from a
 * bundled asset, which exposes a CacheDao through phraseDao.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.di.component.holder.AppComponentHolder
import app.cache.dao.CacheDao
import support.strings.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): CacheDao

    companion object {
        /**
         * Built on the first read of database.value; queries may run on the main thread, and a
         * schema version change drops and recreates the database instead of migrating it.
         */
        val database: Lazy<PhraseDatabase> = lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.application().applicationContext,
                PhraseDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), 241))
                .createFromAsset(StringDecoder.decode(byteArrayOf(), 129))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration().build()
        }
    }
}
