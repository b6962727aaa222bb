/*
 * Room DAO for the quickReply table. Replies saved for a user are read by that uid, while preset
 * replies carry uid -1 and are selected by gender and language.
 */
package app.quickreply.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.belrilin.model.QuickReply

@Dao
interface QuickReplyDao {

    @Insert
    fun insertAll(list: List<QuickReply>): Unit

    @Delete
    fun delete(quickReply: QuickReply): Unit

    @Query("UPDATE quickReply SET text =:text WHERE text =:text AND isPre ='1' AND uid ='-1' AND gender=:gender")
    fun updateText(text: String,gender: Int): Int

    @Update
    fun update(quickReply: QuickReply): Unit

    @Query("SELECT * FROM quickReply WHERE uid = :userId")
    fun getByUserId(userId: Long): List<QuickReply>

    @Query("SELECT * FROM quickReply WHERE uid = '-1' and gender=:gender and language=:language")
    fun getByGenderAndLanguage(gender: Int, language: String): List<QuickReply>

    /**
     * Returns the rowid Room assigns to the inserted row.
     */
    @Insert
    fun insert(quickReply: QuickReply): Long

}
