/*
 * Room entity for table giftV1, keyed by giftId. It holds three name variants and image, coin and
 * svga fields, all read-only.
 */
package app.belrilin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "giftV1")
data class Gift(
    @PrimaryKey
    @JvmField val giftId: String,
    @JvmField val giftNameCn: String,
    @JvmField val giftNameEn: String,
    @JvmField val giftNameEs: String,
    @JvmField val giftImg: String,
    @JvmField val giftCoin: Float,
    @JvmField val giftSvga: String
)
