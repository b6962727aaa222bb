/*
 * Makes the stored parent view group visible when tapped. It only ever sets VISIBLE, so taps after
 * the first change nothing.
 */
package app.dynamic.ui;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ShowParentClickListener implements View.OnClickListener {
    public final ViewGroup parent;

    public ShowParentClickListener(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup parent = this.parent;
        Intrinsics.checkNotNullParameter(parent, "$parent");
        parent.setVisibility(View.VISIBLE);
    }
}
