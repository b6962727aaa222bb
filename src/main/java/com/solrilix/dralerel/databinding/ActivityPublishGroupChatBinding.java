/*
 * Gives typed references to the views of the activity_publish_group_chat layout, reached through
 * inflate or bind. inflate creates the view tree and delegates to bind. bind casts the root to
 * ConstraintLayout and resolves twelve child ids through find before calling the constructor; a
 * missing id throws NullPointerException naming the resource.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;

public final class ActivityPublishGroupChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final AppCompatImageView ivAutoFull;

    @NonNull
    public final LinearLayout llDontKnowSay;

    @NonNull
    public final AppCompatEditText signContent;

    @NonNull
    public final AppCompatTextView inputText;

    @NonNull
    public final SVGAImageView svgaImg;

    /**
     * The title bar is held as a plain ConstraintLayout, not as a nested binding object.
     */
    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final AppCompatTextView syncDynamicBtn;

    /**
     * shareToMoment and selectView are typed as plain View, so any widget class at those ids
     * passes find; callers must cast to reach type-specific methods.
     */
    @NonNull
    public final View shareToMoment;

    @NonNull
    public final View selectView;

    @NonNull
    public final AppCompatTextView signNumHint;

    @NonNull
    public final AppCompatTextView tvRight;

    public ActivityPublishGroupChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton backBtn,
            @NonNull AppCompatImageView ivAutoFull,
            @NonNull LinearLayout llDontKnowSay,
            @NonNull AppCompatEditText signContent,
            @NonNull AppCompatTextView inputText,
            @NonNull SVGAImageView svgaImg,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull AppCompatTextView syncDynamicBtn,
            @NonNull View shareToMoment,
            @NonNull View selectView,
            @NonNull AppCompatTextView signNumHint,
            @NonNull AppCompatTextView tvRight) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.ivAutoFull = ivAutoFull;
        this.llDontKnowSay = llDontKnowSay;
        this.signContent = signContent;
        this.inputText = inputText;
        this.svgaImg = svgaImg;
        this.titleBarLayout = titleBarLayout;
        this.syncDynamicBtn = syncDynamicBtn;
        this.shareToMoment = shareToMoment;
        this.selectView = selectView;
        this.signNumHint = signNumHint;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, which bind requires, while
        // parent, if given, still supplies layout params; attachment happens in the next step.
        View root = inflater.inflate(R.layout.activity_publish_group_chat, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishGroupChatBinding bind(@NonNull View rootView) {
        // Each lookup fills the constructor parameter at the same position. Swapping two
        // AppCompatTextView ids still compiles, so keep this list aligned with the constructor.
        return new ActivityPublishGroupChatBinding((ConstraintLayout) rootView,
                find(rootView, R.id.back_btn),
                find(rootView, R.id.iv_auto_full),
                find(rootView, R.id.ll_dont_know_say),
                find(rootView, R.id.sign_content),
                find(rootView, R.id.input_text),
                find(rootView, R.id.svga_img),
                find(rootView, R.id.title_bar_layout),
                find(rootView, R.id.sync_dynamic_btn),
                find(rootView, R.id.share_to_moment),
                find(rootView, R.id.select_view),
                find(rootView, R.id.sign_num_hint),
                find(rootView, R.id.tv_right));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // The generic return lets each call adopt the type of the constructor parameter it feeds;
        // a mismatched view class throws ClassCastException at that argument.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message carries the resource name from getResourceName, not the numeric id.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
