/*
 * Gives typed access to a conversation item with an avatar, gift image, give and gift info text, a
 * split line and a content layout. bind resolves eight ids in a fixed order. When all are present,
 * it casts the root to ConstraintLayout, and seven of the views are stored.
 */
package com.solrilix.dralerel.databinding;

import android.widget.LinearLayout;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemConversationAskGiftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatarImg;

    @NonNull
    public final RelativeLayout cl;

    @NonNull
    public final SimpleDraweeView giftImg;

    /**
     * giveTv and giftInfoTv are adjacent AppCompatTextView parameters, so swapping them compiles
     * and each text shows in the other view.
     */
    @NonNull
    public final AppCompatTextView giveTv;

    @NonNull
    public final AppCompatTextView giftInfoTv;

    /**
     * splitLine is typed as plain View, so split_line may be any view class.
     */
    @NonNull
    public final View splitLine;

    /**
     * A LinearLayout here, while other bindings type content_layout as ConstraintLayout; each
     * layout file decides the class behind the shared id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The imageVipHistroy text view is accepted positionally but not stored.
     */
    public ItemConversationAskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatarImg,
                                          @NonNull RelativeLayout cl, @NonNull AppCompatTextView imageVipHistroy,
                                          @NonNull SimpleDraweeView giftImg,
                                          @NonNull AppCompatTextView giveTv, @NonNull AppCompatTextView giftInfoTv,
                                          @NonNull View splitLine,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.cl = cl;
        this.giftImg = giftImg;
        this.giveTv = giveTv;
        this.giftInfoTv = giftInfoTv;
        this.splitLine = splitLine;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemConversationAskGiftBinding bind(@NonNull View rootView) {
        // id keeps the failed lookup after a break, and the message below names it.
        int id;
        missingId: {
            id = R.id.avatar_img;
            SimpleDraweeView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }
            id = R.id.cl;
            RelativeLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }
            // image_vip_histroy must exist even though the constructor discards the view.
            id = R.id.image_vip_histroy;
            AppCompatTextView imageVipHistroy = rootView.findViewById(id);
            if (imageVipHistroy == null) {
                break missingId;
            }
            // giftImg and avatarImg are both SimpleDraweeView, so the compiler cannot catch them
            // being swapped.
            id = R.id.gift_img;
            SimpleDraweeView giftImg = rootView.findViewById(id);
            if (giftImg == null) {
                break missingId;
            }
            id = R.id.give_tv;
            AppCompatTextView giveTv = rootView.findViewById(id);
            if (giveTv == null) {
                break missingId;
            }
            id = R.id.gift_info_tv;
            AppCompatTextView giftInfoTv = rootView.findViewById(id);
            if (giftInfoTv == null) {
                break missingId;
            }
            id = R.id.split_line;
            View splitLine = rootView.findViewById(id);
            if (splitLine == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a non-ConstraintLayout root, and only after
            // all eight lookups succeeded.
            return new ItemConversationAskGiftBinding((ConstraintLayout) rootView, avatarImg, cl, imageVipHistroy, giftImg, giveTv, giftInfoTv, splitLine, contentLayout);
        }
        // getResourceName yields the package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
