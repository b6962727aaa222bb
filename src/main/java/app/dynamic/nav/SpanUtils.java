/*
 * Builds a styled SpannableString from text and a color int by passing all three arguments
 * unchanged to the shared MessageTextUtil instance. The class keeps no state of its own.
 */
package app.dynamic.nav;

import android.content.Context;
import android.text.SpannableString;

import app.common.MessageTextUtil;

import java.util.ArrayList;

/**
 * Thin wrapper around MessageTextUtil.buildEmojiText.
 */
public class SpanUtils {
    static {
        new ArrayList<>();
    }

    public static SpannableString buildSpannableString(Context context, String content, int color) {
        return MessageTextUtil.INSTANCE.buildEmojiText(context, content,color);
    }
}
