// A replacement for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator), written for this
// app: the dp-to-pixel helper the tab strips size their indicator lines with.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
