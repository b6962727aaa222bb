/*
 * Renders a user's profile page from the User.UserHomeResp held in userHome: the uid, tags, up to
 * three question answers, album photos, and a gift wall fetched from the server. A caller creates
 * the fragment with newInstance and assigns userHome. refreshUserInfo then draws the profile, and
 * onViewCreated also calls it, so a profile assigned before the view exists is drawn once the
 * binding is ready. refreshUserInfo ends by calling loadGifts, which either shows a hidden-wall
 * message or requests the gift list and fills the gift grid from the callback. ldlRoot is set to
 * status 11 on each refresh, and to 12 whenever empty text is shown or the gift request fails.
 */
package com.solrilix.dralerel.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.databinding.FragmentInformationBinding;
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;
import com.solrilix.dralerel.utils.AppRemoteConfig;
import com.solrilix.dralerel.widget.BunToast;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import app.ui.usercenter.UserDetailClickListener;
import app.ui.click.PhotoGridAdapter;
import app.ui.click.GiftWallAdapter;
import app.common.TextFormatter;
import app.common.session.LoginAwareResponse;
import app.common.lifecycle.ActivityTracker;
import app.common.util.CommonUtils;
import app.dynamic.ui.MomentActions;
import app.image.ImageLoader;

import syvelin.GiftApp;

import dralerel_user.User;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends Fragment {
    /**
     * Null until onCreateView runs. refreshUserInfo checks it, but loadGifts does not, so
     * loadGifts relies on being reached through refreshUserInfo.
     */
    public FragmentInformationBinding binding;
    /**
     * A new adapter replaces this one on each successful gift load.
     */
    public GiftWallAdapter giftAdapter;
    /**
     * Must be set before refreshUserInfo does anything; while it is null, refreshUserInfo returns
     * without drawing.
     */
    public User.UserHomeResp userHome = null;

    /** The profile itself arrives later through userHome; the uid is kept as the "uid" argument. */
    public static InformationFragment newInstance(long uid) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    public final void refreshUserInfo() {
        if (userHome == null) {
            return;
        }
        try {
            // Guards against a call made before onCreateView or after the view is gone, when the
            // binding or its views are not available.
            if (binding != null && binding.tvInfoUid != null) {
                binding.tvInfoUid.setText(userHome.getUid() + "");
                binding.tvInfoAgeTag.setVisibility(View.VISIBLE);
                try {
                    // This inner try keeps a failure here, such as getActivity() returning null
                    // while detached, from reaching the outer catch, which would skip every
                    // section below.
                    binding.tvInfoAgeTag.setText(String.format(getActivity().getResources().getString(R.string.age), userHome.getAge() + ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.tvInfoAgeTag.setVisibility(View.GONE);
                binding.tvInfoCountryTag.setVisibility(View.GONE);
                // Status 11 is set before the gift wall loads; loadGifts may switch it to 12.
                binding.ldlRoot.setDataStatus(11);
                if (userHome.getAlbumCount() > 0) {
                    binding.ivTopImg.setVisibility(View.VISIBLE);
                    // The url is captured by the click listener, so a tap previews the photo that
                    // was loaded here.
                    String url = userHome.getAlbum(0).getUrl();
                    ImageLoader.loadImage(binding.ivTopImg, url);
                    binding.ivTopImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final ArrayList<ImgPerviewBean> imgList = new ArrayList<>();
                            // Opens a preview holding this single image at index 0.
                            imgList.add(new ImgPerviewBean(-1, false, "0", url, "", false, 0));
                            DynamicImgActivity.start(ActivityTracker.Holder.INSTANCE.getTopActivity(), imgList, 0, false);
                        }
                    });
                } else {
                    binding.ivTopImg.setVisibility(View.GONE);
                }
                // The tags section appears when the profile has tags or belongs to the signed-in
                // user. The user's own profile shows it even with zero tags, so the add tile is
                // always reachable.
                if (userHome.getTagsCount() > 0 || userHome.getUid() == com.solrilix.dralerel.login.user.User.getInstance().getUid()) {
                    binding.llTagsTempty.setVisibility(View.GONE);
                    binding.llTagsContainer.setVisibility(View.VISIBLE);
                    // Clearing first stops a repeated refresh from adding the same tag views
                    // twice.
                    binding.fblTagsContainer.removeAllViews();
                    for (int i = 0; i < userHome.getTagsCount(); i++) {
                        User.Tag tag = userHome.getTags(i);
                        View layout = View.inflate(getContext(), R.layout.item_tag_layout, null);
                        ImageLoader.loadImage((SimpleDraweeView) layout.findViewById(R.id.iv), tag.getIcon());
                        ((TextView) layout.findViewById(R.id.tv)).setText(tag.getText());
                        binding.fblTagsContainer.addView(layout);
                    }
                    // Only the user's own profile gets the trailing add tile, which opens the
                    // profile editor.
                    if (userHome.getUid() == com.solrilix.dralerel.login.user.User.getInstance().getUid()) {
                        View es = View.inflate(getContext(), R.layout.item_tag_add_layout, null);
                        es.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtils.openModifyInfo(getContext(), (int) userHome.getUid());
                            }
                        });
                        binding.fblTagsContainer.addView(es);
                    }
                } else {
                    binding.llTagsContainer.setVisibility(View.GONE);
                    binding.llTagsTempty.setVisibility(View.VISIBLE);
                    binding.llTagsTempty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The invite is sent only when the flag equals 1; any other value
                            // shows the invite-limit toast.
                            if (userHome.getDisplayInvitationImprove() == 1) {
                                MomentActions.INSTANCE.sendInvite(InformationFragment.this, userHome.getUid());
                            } else {
                                BunToast.showLong(R.string.invite_limit);
                            }
                        }
                    });
                }
                // Question answers 0, 1 and 2 are interleaved with album photos 0 and 1 in the
                // layout. Each answer passes through TextFormatter before display.
                if (userHome.getQuestionsCount() > 0) {
                    binding.llAnwser1.setVisibility(View.VISIBLE);
                    User.Question question = userHome.getQuestions(0);
                    binding.tvAnwser1Title.setText(question.getQuestion());
                    String ques = TextFormatter.format(question.getAnswer());
                    binding.tvAnwser1Content.setText(ques);
                } else {
                    binding.llAnwser1.setVisibility(View.GONE);
                }
                if (userHome.getAlbumCount() > 1) {
                    binding.ivSecondImg.setVisibility(View.VISIBLE);
                    String url = userHome.getAlbum(1).getUrl();
                    ImageLoader.loadImage(binding.ivSecondImg, url);
                    binding.ivSecondImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final ArrayList<ImgPerviewBean> imgList = new ArrayList<>();
                            imgList.add(new ImgPerviewBean(-1, false, "0", url, "", false, 0));
                            DynamicImgActivity.start(ActivityTracker.Holder.INSTANCE.getTopActivity(), imgList, 0, false);
                        }
                    });
                } else {
                    binding.ivSecondImg.setVisibility(View.GONE);
                }
                if (userHome.getQuestionsCount() > 1) {
                    binding.llAnwser2.setVisibility(View.VISIBLE);
                    User.Question question = userHome.getQuestions(1);
                    binding.tvAnwser2Title.setText(question.getQuestion());

                    String ques = TextFormatter.format(question.getAnswer());
                    binding.tvAnwser2Content.setText(ques);
                } else {
                    binding.llAnwser2.setVisibility(View.GONE);
                }
                // This visibility is provisional. The grid check below sets flPhoto again in both
                // of its branches, so its result decides.
                if (userHome.getAlbumCount() > 2) {
                    binding.flPhoto.setVisibility(View.VISIBLE);
                } else {
                    binding.flPhoto.setVisibility(View.GONE);
                }
                if (userHome.getQuestionsCount() > 2) {
                    binding.llAnwser3.setVisibility(View.VISIBLE);
                    User.Question question = userHome.getQuestions(2);
                    binding.tvAnwser3Title.setText(question.getQuestion());

                    String ques = TextFormatter.format(question.getAnswer());
                    binding.tvAnwser3Content.setText(ques);
                } else {
                    binding.llAnwser3.setVisibility(View.GONE);
                }
                // The grid shows for the user's own profile or for more than three photos. For
                // example, three photos on another user's profile hide flPhoto, even though the
                // check above showed it. A null activity also hides the grid, because the adapter
                // needs requireActivity.
                if ((userHome.getUid() == com.solrilix.dralerel.login.user.User.getInstance().getUid() || userHome.getAlbumCount() > 3)
                        && getActivity() != null) {
                    binding.flPhoto.setVisibility(View.VISIBLE);
                    PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(requireActivity());
                    List<User.Photo> albumList = userHome.getAlbumList();
                    List<User.Photo> arrayList = new ArrayList<>();
                    // The grid starts at index 2 because photos 0 and 1 already fill the top and
                    // second image slots. Five photos give the grid indices 2, 3 and 4.
                    for (int i = 2; i < albumList.size(); i++) {
                        arrayList.add(albumList.get(i));
                    }
                    if (userHome.getUid() == com.solrilix.dralerel.login.user.User.getInstance().getUid()) {
                        // On the user's own profile, a Photo whose url is "-1" is appended as the
                        // grid's last item.
                        arrayList.add(User.Photo.newBuilder().setUrl("-1").build());
                    }
                    photoGridAdapter.setNewData(arrayList);
                    binding.gvPhotoAlbum.setAdapter(photoGridAdapter);
                } else {
                    binding.flPhoto.setVisibility(View.GONE);
                }
                // Gifts are fetched only after the profile is drawn, because loadGifts reads
                // userHome and binding directly.
                loadGifts((int) userHome.getUid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadGifts(int uid) {
        if (userHome.getDisplayGiftsWall() == 2) {//礼物墙隐藏
            binding.ldlRoot.setDataStatus(12);
            // The text is looked up through the top activity when one exists, otherwise through
            // the application context.
            BaseActivity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
            binding.ldlRoot.setEmptyText(activity != null
                    ? activity.getResources().getString(R.string.secret_gift_wall)
                    : DralerelApplication.Companion.getInstance().getApplicationContext().getResources().getString(R.string.secret_gift_wall));
        } else {
            // The response arrives in two steps. onDataReady unpacks the response's data value
            // into GetUserReceivedGiftResponse, and onSuccess receives that parsed message.
            DynamicRequest.FollowRequests.instance.getUserGiftWall(uid, new LoginAwareResponse() {
                @Override
                public GeneratedMessageV3 onDataReady(Object data) {
                    Common.Response response = (Common.Response) data;
                    GiftApp.GetUserReceivedGiftResponse notice = null;
                    try {
                        notice = GiftApp.GetUserReceivedGiftResponse.parseFrom(response.getData().getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns null when parsing fails, and onSuccess then leaves the gift section
                    // unchanged.
                    return notice;
                }

                @Override
                public void onFailed(int code, String msg) {
                    // On failure, only the status is set, so ldlRoot keeps whatever empty text it
                    // had before.
                    binding.ldlRoot.setDataStatus(12);
                }

                @Override
                public void onSuccess(GeneratedMessageV3 message) {
                    GiftApp.GetUserReceivedGiftResponse notice = (GiftApp.GetUserReceivedGiftResponse) message;
                    if (notice != null) {
                        List<GiftApp.GetUserReceivedGiftResponse.GiftInfo> data = notice.getListList();

                        // An empty list shows the no-gift hint with status 12. The adapter is
                        // still set below, with the empty list.
                        if (data.size() == 0) {
                            BaseActivity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
                            binding.ldlRoot.setEmptyText(activity != null
                                    ? activity.getResources().getString(R.string.no_have_gift_hint)
                                    : DralerelApplication.Companion.getInstance().getApplicationContext().getResources().getString(R.string.no_have_gift_hint));
                            binding.ldlRoot.setDataStatus(12);
                        } else {
                            binding.ldlRoot.setDataStatus(11);
                        }
                        // A new adapter is created on each success rather than reusing
                        // giftAdapter.
                        giftAdapter = new GiftWallAdapter();
                        giftAdapter.setNewData(data);
                        binding.gvGiftInformation.setAdapter(giftAdapter);
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = FragmentInformationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before the visibility check, so a base-info row that stays visible
        // is always clickable.
        binding.llBaseInfo.setOnClickListener(new UserDetailClickListener(this));
        // When the remote config returns true for typeShowBaseInfo, the base-info row is hidden.
        if (AppRemoteConfig.INSTANCE.isShown(AppRemoteConfig.typeShowBaseInfo)) {
            binding.llBaseInfo.setVisibility(View.GONE);
        }
        // Draws the profile now if userHome was assigned before the view existed; otherwise it
        // returns at once.
        refreshUserInfo();
    }
}
