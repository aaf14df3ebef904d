/*
 * Supplies the Room database that exposes a BookmarkDao, built on the first read of databaseLazy
 * with the application context taken from AppComponentHolder. The builder lets queries run on the
 * main thread, and it drops and recreates the tables when no migration path fits the stored schema
 * version.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.di.component.holder.AppComponentHolder
import app.data.dao2.BookmarkDao
import app.util.text.codec.bytes.ByteStringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getGalleryDao(): BookmarkDao

    companion object {

        private object DatabaseFactory : () -> GalleryDataBase {
            override fun invoke(): GalleryDataBase {
                val builder = Room.databaseBuilder(
                    AppComponentHolder.baseAppComponent.getApplication().applicationContext, GalleryDataBase::class.java, ByteStringDecoder.decode(byteArrayOf(), 170)
                )
                // Without this, Room throws when a query runs on the UI thread.
                builder.allowMainThreadQueries()
                builder.fallbackToDestructiveMigration()
                return builder.build()
            }

        }

        /**
         * The default lazy mode is synchronized, so concurrent first reads still build only one
         * instance.
         */
        val databaseLazy: Lazy<GalleryDataBase> = lazy(DatabaseFactory)

        init {
            // 调用字符串解码器，返回值未使用
            ByteStringDecoder.decode(byteArrayOf(), 198)
        }
    }
}
