/*
 * Room DAO for the giftV1 table, offering bulk insert, delete-all and read-all of Gift rows.
 */
package app.quickreply.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.belrilin.model.Gift

@Dao
interface GiftDao {
    @Insert
    fun insertAll(list: List<Gift>): Unit

    @Query("DELETE FROM giftV1")
    fun deleteAll(): Unit

    @Query("SELECT * FROM giftV1")
    fun getAll(): List<Gift>

}
