/*
 * Gives typed access to an item with an avatar, a frame image, name and time text and a
 * RichTextView. inflate builds the layout detached, adds it to parent only when asked and passes
 * the root to bind. bind resolves six ids in order and casts the root to ConstraintLayout. The
 * constructor takes the views in lookup order, not field order, and stores all six.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemAvatarFrameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView frameImage;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * A RichTextView from the app's widget package; if rich_text is another class, bind throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RichTextView richText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Order is contentLayout, frameImage, richText, nameText, timeText, avatar. nameText and
     * timeText are both AppCompatTextView and adjacent, so swapping them compiles.
     */
    public ItemAvatarFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                  @NonNull AppCompatImageView frameImage, @NonNull RichTextView richText,
                                  @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
                                  @NonNull SimpleDraweeView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.frameImage = frameImage;
        this.nameText = nameText;
        this.richText = richText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached always yields the layout's own root for bind's cast, while parent,
        // if given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_avatar_frame, parent, false);
        // attachToParent true needs a non-null parent, and the view is added before bind, so a
        // failed lookup leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemAvatarFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.frame_image;
            AppCompatImageView frameImage = rootView.findViewById(id);
            if (frameImage == null) {
                break missingId;
            }
            id = R.id.rich_text;
            RichTextView richText = rootView.findViewById(id);
            if (richText == null) {
                break missingId;
            }
            id = R.id.name_text;
            AppCompatTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.time_text;
            AppCompatTextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            // avatar is checked last, so when it and any other view are missing, the other one is
            // named.
            id = R.id.avatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            // All six views resolved; the cast is the last step that can fail.
            return new ItemAvatarFrameBinding((ConstraintLayout) rootView, contentLayout, frameImage, richText, nameText, timeText, avatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
