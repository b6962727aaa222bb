package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds an avatar frame item with an avatar, an effect image, a name, a rich text record and a
 * time.
 */
public final class ItemAvatarFrameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final AppCompatImageView effect;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RichTextView record;

    @NonNull
    public final AppCompatTextView time;

    /**
     * The parameter order differs from the field order, and avatar comes last. Callers must follow
     * this signature, not the field list.
     */
    public ItemAvatarFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
                                  @NonNull AppCompatImageView effect, @NonNull RichTextView record,
                                  @NonNull AppCompatTextView name, @NonNull AppCompatTextView time,
                                  @NonNull SimpleDraweeView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cl = cl;
        this.effect = effect;
        this.name = name;
        this.record = record;
        this.time = time;
    }

    /**
     * This returns the outer ConstraintLayout, which is separate from the inner cl layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
