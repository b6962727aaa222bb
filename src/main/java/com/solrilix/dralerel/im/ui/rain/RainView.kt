/*
 * Animates a falling shower of copies of one raw image resource. start decodes 31 copies, each
 * with a random x offset, a start height above the top, a horizontal drift and a scale, then
 * schedules a frame. Each onDraw moves every copy, draws it, and asks for another frame while any
 * copy is still above the lower limit; once none is, all bitmaps are recycled. setImageSize and
 * setImgResId take effect only on the next start.
 */
package com.solrilix.dralerel.im.ui.rain

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import app.util2.DisplayUtils
import app.chat.invite.image.BitmapDecodeInfo
import com.amigo.together.pw.R
import java.util.ArrayList
import java.util.Random

class RainView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Target width of 40dp in pixels; start scales each bitmap so its width matches this
        // before the random factor is applied.
        imageSize = DisplayUtils.dpToPx(context, 40).toFloat()
        paint = Paint()
        paint?.isAntiAlias = true          // 在绘制时抗锯齿
        paint?.isFilterBitmap = true       // 开启滤波
        paint?.isDither = true
        matrix = Matrix()
        random = Random()
        bitmapList = ArrayList()
        screenWidth = DisplayUtils.getScreenHeight(context)
        screenHeight = DisplayUtils.getScreenWidth(context)
    }

    var running = true
    private lateinit var bitmapList: MutableList<BitmapDecodeInfo>
    private lateinit var random: Random
    @RawRes
    private var imageResId: Int = R.raw.emoji_002
    private var screenWidth = 1920
    private var screenHeight = 1080
    private var imageSize = 0f
    private var paint: Paint? = null
    private var matrix: Matrix? = null

    /**
     * Recycles each decoded bitmap and empties the list; runs before a new set is decoded and
     * again once every copy has fallen.
     */
    private fun recycleBitmaps() {
        if (bitmapList.isEmpty()) return
        for (bitmap in bitmapList) {
            if (!bitmap.bitmap!!.isRecycled)
                bitmap.bitmap?.recycle()
        }
        Runtime.getRuntime().gc()
        bitmapList.clear()
    }

    fun start(isRun: Boolean) {
        running = isRun
        recycleBitmaps()
        // 0..30 is inclusive, so 31 copies are made, and each one decodes its own bitmap.
        for (i in 0..30) {
            val item = BitmapDecodeInfo()
            val bitmap = BitmapFactory.decodeResource(resources, imageResId)
            val tmpScale = imageSize / bitmap.width
            item.bitmap = bitmap
            // The x range comes from screenHeight, so x falls between 100 and screenHeight - 101;
            // nextInt throws unless screenHeight is greater than 200.
            val size = screenHeight - 200
            item.width = random.nextInt(size) + 100
            item.height = -random.nextInt(screenWidth)  //生成图片的初始位置，高度在控件高度以上
            // Horizontal drift of -2 to 1 px per frame, added to the x offset in onDraw.
            item.sampleSize = random.nextInt(4) - 2
            // rotation serves as the vertical step, so every copy moves 12 px down each frame.
            item.rotation = 12
            // Random factor of 0.80 to 1.19 times the fit scale; for example, imageSize 120 on a
            // 60 px wide bitmap gives tmpScale 2 and a scale of 1.6 to 2.38.
            item.scale = (random.nextInt(40) + 80) / 100.0f * tmpScale
            bitmapList.add(item)
        }
        postInvalidateDelayed(16)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When stopped, nothing is drawn and no frame is requested, so the animation halts and the
        // bitmaps stay in place until the next start.
        if (!running) {
            return
        }
        var hasNext = false
        val size = bitmapList.size
        if (size > 0) {
            var j = 0
            while (true) {
                val i = j + 1
                matrix?.reset()
                matrix?.setScale(bitmapList[j].scale, bitmapList[j].scale)
                bitmapList[j].width = bitmapList[j].width + bitmapList[j].sampleSize
                bitmapList[j].height = bitmapList[j].height + bitmapList[j].rotation
                // A copy counts as still falling while its y is at most screenWidth; once every
                // copy is past that, no further frame is requested.
                if (bitmapList[j].height <= screenWidth) {
                    hasNext = true
                }
                // Scale is set first and the translation is added after it, so the scaled image's
                // top-left corner sits at (x, y).
                matrix?.postTranslate(
                    bitmapList[j].width.toFloat(),
                    bitmapList[j].height.toFloat()
                )
                canvas?.drawBitmap(
                    bitmapList[j].bitmap!!,
                    matrix!!,
                    paint
                )
                if (i >= size) break
                j = i
            }
        }
        if (hasNext) {
            postInvalidate()
        } else {
            recycleBitmaps()
        }
    }

    fun setImageSize(size: Float) {
        imageSize = size
    }

    fun setImgResId(imgResId: Int) {
        imageResId = imgResId
    }

}
