package app.chat.invite.image

import android.graphics.Bitmap

/**
 * 保存一张位图及其尺寸、采样、旋转和缩放信息。
 */
class BitmapDecodeInfo {

    /**
     * 宽度
     */
    @JvmField
    var width = 0

    /**
     * 高度
     */
    @JvmField
    var height = 0

    /**
     * 采样倍数
     */
    @JvmField
    var sampleSize = 0

    /**
     * 旋转角度
     */
    @JvmField
    var rotation = 0

    /**
     * 缩放比例
     */
    @JvmField
    var scale = 0f

    /**
     * 位图
     */
    @JvmField
    var bitmap: Bitmap? = null
}
