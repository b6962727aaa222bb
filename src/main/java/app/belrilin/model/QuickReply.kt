package app.belrilin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid defaults to -1 and language to "es" when the caller does not set them.
 */
@Entity(tableName = "quickReply")
data class QuickReply(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    val text: String,
    var time: Long,
    var isPre: Boolean = false,
    var uid: Long = -1,
    var gender: Int = 1,
    var language: String = "es"
)
