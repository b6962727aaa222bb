package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Album icon of the input bar: forwards clicks to the input layout's openLocalPic.
 */
public final class ImInputAlbumClickListener implements View.OnClickListener {

    public final ImInputLayout inputLayout;

    public ImInputAlbumClickListener(ImInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        ImInputLayout inputLayout = this.inputLayout;
        Intrinsics.checkNotNullParameter(inputLayout, "this$0");
        inputLayout.openLocalPic();
    }
}
