/*
 * Data access for the Matter table: a reactive read ordered by uid descending, plus insert, update
 * and delete by uid.
 */
package com.cyredex.like.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.cyredex.like.room.entity.Matter

import kotlinx.coroutines.flow.Flow

@Dao
interface MatterDao {
    /**
     * The Flow emits the list again whenever the table changes, and DESC on the generated uid puts
     * the latest inserted rows first.
     */
    @Query("select * from matter ORDER BY uid DESC")
    fun getAllMatter(): Flow<List<Matter>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMatter(vararg matter: Matter)

    @Update
    suspend fun updateMatter(matter: Matter)

    /**
     * Leaves content unchanged; a uid that matches no row updates nothing.
     */
    @Query("update matter set img=:img, title=:title, date=:date, address=:address where uid = :id")
    suspend fun updateMatterById(id: Int, img: String, title: String, date: String, address: String): Unit

    @Query("delete from matter where uid = :id")
    suspend fun deleteMatterById(id: Int): Unit
}
