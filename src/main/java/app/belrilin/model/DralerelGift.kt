package app.belrilin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * giftId is the primary key and holds one row per gift.
 */
@Entity(tableName = "giftV1")
data class DralerelGift(
    @PrimaryKey
    val giftId: String,
    val giftNameCn: String,
    val giftNameEn: String,
    val giftNameEs: String,
    val giftImg: String,
    val giftCoin: Float,
    val giftSvga: String
)
