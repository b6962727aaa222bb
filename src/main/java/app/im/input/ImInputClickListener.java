package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Album button of the input bar: picks a local photo to send.
 */
public final class ImInputClickListener implements View.OnClickListener {
    public final ImInputLayout layout;
    public ImInputClickListener(ImInputLayout imInputLayout) {
        this.layout = imInputLayout;
    }
    @Override
    public final void onClick(View view) {
        ImInputLayout imInputLayout = this.layout;
        Intrinsics.checkNotNullParameter(imInputLayout, "this$0");
        // Delegates entirely to the layout; this class holds no state of its own.
        imInputLayout.openLocalPic();
    }
}
