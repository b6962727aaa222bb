package app.quickreply.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.belrilin.model.BelriLin

/**
 * Room access to the belriLin table; rows are cleared and reinserted as a whole list.
 */
@Dao
interface BelriLinDao {
    @Insert
    fun insertAll(list: List<BelriLin>): Unit

    @Query("DELETE FROM belriLin")
    fun deleteAll(): Unit

    @Query("SELECT * FROM belriLin ")
    fun getAll(): List<BelriLin>

}
