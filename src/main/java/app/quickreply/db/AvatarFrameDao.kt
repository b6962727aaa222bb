/*
 * Room DAO for the avatarFrameV1 table, with bulk insert, delete-all and read-all of AvatarFrame
 * rows.
 */
package app.quickreply.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.belrilin.model.AvatarFrame

@Dao
interface AvatarFrameDao {
    @Insert
    fun insertAll(list: List<AvatarFrame>): Unit

    @Query("DELETE FROM avatarFrameV1")
    fun deleteAll(): Unit

    @Query("SELECT * FROM avatarFrameV1")
    fun getAll(): List<AvatarFrame>
}
