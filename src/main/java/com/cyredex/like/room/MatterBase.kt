/*
 * Room database holding the Matter table, reached through one cached instance that is built on the
 * first request and hands out the DAO.
 */
package com.cyredex.like.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.cyredex.like.room.dao.MatterDao
import com.cyredex.like.room.entity.Matter

@Database(entities = [Matter::class], version = 1, exportSchema = false)
abstract class MatterBase : RoomDatabase() {
    companion object {
        private var instance: MatterBase? = null

        @Synchronized
        fun getDataBase(context: Context): MatterBase {
            instance?.let {
                return it
            }
            return Room.databaseBuilder(
                context.applicationContext,
                MatterBase::class.java,
                "ItJs-Matter"
            ).build().apply {
                instance = this
            }
        }
    }

    abstract fun matterDao(): MatterDao
}
