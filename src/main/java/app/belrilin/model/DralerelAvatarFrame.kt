package app.belrilin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * avatarFrameId is the key, so inserting a row with an existing id hits a key conflict.
 */
@Entity(tableName = "avatarFrameV1")
data class DralerelAvatarFrame(
    @PrimaryKey
    val avatarFrameId: String,
    val avatarFrameNameCn: String,
    val avatarFrameNameEn: String,
    val avatarFrameNameEs: String,
    val avatarFrameDes: Long,
    val avatarFrameImg: String,
    var avatarFrameCoin: Float,
    val avatarFrameWep: String
)
