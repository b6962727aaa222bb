/*
 * Draws an image span whose bitmap is vertically centred on the midpoint between the text's ascent
 * and descent. Also offers a static helper that scales a bitmap to an exact width and height.
 */
package com.solrilix.dralerel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {


    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }


    /**
     * 将图片缩放到指定的宽高
     */
    public static Bitmap imageScale(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Each axis scales on its own, so the aspect ratio is not kept: scaling 200x100 to 50x50
        // gives factors 0.25 and 0.5.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // 以文字 ascent 与 descent 之间的中点为准垂直居中
        int transY7  = y + fm.descent + y + fm.ascent;

        // With baseline y 100, ascent -30 and descent 8, the sum is 178 and the midpoint 89; a
        // 40px-high drawable then spans 69 to 109.
        int transY8 = transY7 / 2;
        int transY9 = transY8 - b.getBounds().bottom / 2;

        // save and restore keep the translation from shifting anything drawn later on the canvas.
        canvas.save();
        canvas.translate(x, transY9);
        b.draw(canvas);
        canvas.restore();
    }
}
