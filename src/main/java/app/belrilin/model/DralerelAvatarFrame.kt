/*
 * Room entity for table avatarFrameV1, keyed by avatarFrameId. It holds three name variants, a
 * Long des field, image and wep strings, and a coin value, which is its only mutable field.
 */
package app.belrilin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatarFrameV1")
data class AvatarFrame(
    @PrimaryKey
    @JvmField val avatarFrameId: String,
    @JvmField val avatarFrameNameCn: String,
    @JvmField val avatarFrameNameEn: String,
    @JvmField val avatarFrameNameEs: String,
    @JvmField val avatarFrameDes: Long,
    @JvmField val avatarFrameImg: String,
    @JvmField var avatarFrameCoin: Float,
    @JvmField val avatarFrameWep: String
)
