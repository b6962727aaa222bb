/*
 * Builds the binding for a dialog layout rooted at a FrameLayout that holds a SimpleDraweeView, a
 * RichTextView, six TextViews, a ConstraintLayout and a WaterRippleView. inflate inflates the
 * layout without a parent and checks ten ids one by one through nested null checks. It constructs
 * the binding only when all ten are present. Otherwise it throws a NullPointerException naming the
 * id that came back null.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.RichTextView;
import com.solrilix.dralerel.widget.WaterRippleView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FreeFemailDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Field names differ from both the layout ids and the constructor parameter names; ivAvatar
     * comes from iv_head through avatarImage.
     */
    @NonNull
    public final SimpleDraweeView ivAvatar;
    /**
     * tvGender holds the RichTextView found by tv_age_gender.
     */
    @NonNull
    public final RichTextView tvGender;
    /**
     * tvGoOut is the tv_call view and tvSayHi is the tv_im view, so check the constructor mapping
     * before attaching behaviour to either.
     */
    @NonNull
    public final TextView tvGoOut;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSayHi;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    /**
     * clContent is the ConstraintLayout found by v_full_click and passed in as fullClickLayout.
     */
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * rippleView is found by water_ripple_match.
     */
    @NonNull
    public final WaterRippleView rippleView;

    public FreeFemailDialogLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView avatarImage,
            @NonNull RichTextView ageGenderText,
            @NonNull TextView callText,
            @NonNull TextView contentText,
            @NonNull TextView imText,
            @NonNull TextView nameText,
            @NonNull TextView firstTagText,
            @NonNull TextView secondTagText,
            @NonNull ConstraintLayout fullClickLayout,
            @NonNull WaterRippleView rippleView) {
        this.rootLayout = rootView;
        // Parameters are assigned in declaration order, so the nth parameter after rootView fills
        // the nth field after rootLayout.
        this.ivAvatar = avatarImage;
        this.tvGender = ageGenderText;
        this.tvGoOut = callText;
        this.tvContent = contentText;
        this.tvSayHi = imText;
        this.tvNickname = nameText;
        this.tvTag1 = firstTagText;
        this.tvTag2 = secondTagText;
        this.clContent = fullClickLayout;
        this.rippleView = rippleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FreeFemailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is passed, so the layout root itself is returned and can be cast to FrameLayout
      // below.
      View rootView = inflater.inflate(R.layout.free_femail_dialog_layout, null, false);

        int id;

        // id is set before each lookup, so the throw at the end names whichever check failed
        // first.
        id = R.id.iv_head;

        SimpleDraweeView head = rootView.findViewById(R.id.iv_head);
        if (head != null) {

            id = R.id.tv_age_gender;

            // findViewById assigns to RichTextView, so a view of another class with this id throws
            // ClassCastException here.
            RichTextView richTextView = rootView.findViewById(R.id.tv_age_gender);
            if (richTextView != null) {

                id = R.id.tv_call;

                TextView txtCall = rootView.findViewById(R.id.tv_call);
                if (txtCall != null) {

                    id = R.id.tv_content;

                    TextView txtContent = rootView.findViewById(R.id.tv_content);
                    if (txtContent != null) {

                        id = R.id.tv_im;

                        TextView txtIm = rootView.findViewById(R.id.tv_im);
                        if (txtIm != null) {

                            id = R.id.tv_name;

                            TextView txtName = rootView.findViewById(R.id.tv_name);
                            if (txtName != null) {

                                id = R.id.tv_tag_1;

                                TextView tagOne = rootView.findViewById(R.id.tv_tag_1);
                                if (tagOne != null) {

                                    id = R.id.tv_tag_2;

                                    TextView tagTwo = rootView.findViewById(R.id.tv_tag_2);
                                    if (tagTwo != null) {

                                        id = R.id.v_full_click;

                                        ConstraintLayout viewFullClick = rootView.findViewById(R.id.v_full_click);
                                        if (viewFullClick != null) {

                                            id = R.id.water_ripple_match;

                                            WaterRippleView rippleMatchView = rootView.findViewById(R.id.water_ripple_match);
                                            if (rippleMatchView != null) {

                                              // Argument order must match the constructor exactly,
                                              // since six of the arguments are plain TextViews and
                                              // a swap still compiles.
                                              return new FreeFemailDialogLayoutBinding(
                                                        (FrameLayout) rootView,
                                                        head,
                                                        richTextView,
                                                        txtCall,
                                                        txtContent,
                                                        txtIm,
                                                        txtName,
                                                        tagOne,
                                                        tagTwo,
                                                        viewFullClick,
                                                        rippleMatchView
                                                );
                                            }
                                        }
                                    }
                                }

                            }

                        }

                    }

                }

            }

        }
        // Example: if tv_tag_2 is missing, id equals R.id.tv_tag_2, and the v_full_click and
        // water_ripple_match lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
