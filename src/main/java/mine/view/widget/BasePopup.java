/*
 * Sets up a wrap-content, focusable popup that closes on outside touches and has a transparent
 * background. It inflates the given layout as its content, then binds views by id and routes their
 * clicks to the popup. The instance must be a BottomOptionsPopup, because the constructor casts
 * itself to that type to store contentLayout and contentPanel.
 */
package mine.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import com.amigo.together.pw.R;

public abstract class BasePopup extends PopupWindow implements View.OnClickListener {
    public BasePopup(Context context, @LayoutRes int contentLayout) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Colour 0 is fully transparent, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        // Inflated with a null parent, so the layout root's own size params are not applied and
        // the popup's wrap-content size governs.
        View contentView = LayoutInflater.from(context).inflate(contentLayout, null, false);
        setContentView(contentView);
        // Bind the views of the concrete popup and route their clicks to it
        BottomOptionsPopup popup = (BottomOptionsPopup) this;
        // The layout must contain pop_root as a LinearLayout, plus cancel, content_layout and
        // bottom_view, or these lookups cannot bind.
        popup.contentLayout = (LinearLayout) contentView.findViewById(R.id.pop_root);
        contentView.findViewById(R.id.cancel).setOnClickListener(popup);
        contentView.findViewById(R.id.content_layout).setOnClickListener(popup);
        (popup.contentPanel = contentView.findViewById(R.id.bottom_view)).setOnClickListener(popup);
    }
}
