package app.belrilin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "belriLin")
data class BelriLin(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    val content: String,
    val emoji: String
)
