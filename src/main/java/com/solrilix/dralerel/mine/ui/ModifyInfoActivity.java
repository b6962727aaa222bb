/*
 * Drives a profile-editing screen. It reads a user id from the launching intent, requests that
 * user's home data and album list, and fills the layout through the static helpers bindUserInfo
 * and refreshPhotos, which take this activity. Clicks on each row open a picker, a date dialog, a
 * permission request or the album screen. Picked tag values return through applyTag, which stores
 * each numeric value so the next picker for that row opens on it. Question rows are rebuilt from
 * the questions list by refreshQuestions, while deleteQuestion and saveProfile send protobuf
 * payloads wrapped in a common request. Two static slots, the SetChargeDialog listener and
 * TagDialogs.callback, are set in initView and cleared in onDestroy.
 */
package com.solrilix.dralerel.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ActivityModifyInfoBinding;
import com.solrilix.dralerel.databinding.ItemAddQuestionBinding;
import com.solrilix.dralerel.databinding.ItemShowQuestionBinding;
import com.solrilix.dralerel.dialog.ShowQuestionDialog;
import com.solrilix.dralerel.dialog.UserInfoTagDialog;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.bean.QuestionData;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.utils.AppRemoteConfig;
import com.solrilix.dralerel.widget.BunToast;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import app.util2.DisplayUtils;
import app.common.TextFormatter;
import app.mine.callbacks.HometownSelectCallback;
import app.mine.callbacks.ModifyInfoCallback;
import app.mine.callbacks.BirthdayPickCallback;
import app.mine.callbacks.AlbumListCallback;
import app.mine.callbacks.QuestionItemClickListener;
import app.mine.callbacks.ModifyClickListener;
import app.mine.callbacks.NoOpAction2;
import app.mine.callbacks.PhotoPermissionAction;
import app.mine.callbacks.ModifyClickListener2;
import app.mine.callbacks.NameSubmitListener;
import app.mine.callbacks.UserHomeCallback;
import app.mine.callbacks.ModifyInfoClickListener;
import dralerel.picker.dialog.TagDialogs;
import dralerel.picker.dialog.SetChargeDialog;
import app.dialog.DatePickerDialog;
import app.common.session.LoginAwareResponse;
import app.dynamic.nav.EventBus;
import app.network.ApiClient;
import app.util.AppHelper;
import app.image.ImageLoader;

import dralerel_user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for every row. Its fields are public, userHome stays null
 * until the home request answers, and each tag int holds the last value applied for its row.
 */
public class ModifyInfoActivity extends BaseLoadActivity implements View.OnClickListener {

    public Long userId;
    /**
     * A missing "key_id" extra comes back as this 0, which initView treats as no user.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActivityModifyInfoBinding binding;
    public String avatarPath;
    /**
     * Starts as an empty string rather than null; saveProfile sends whatever it holds.
     */
    public String avatarKey = "";
    /**
     * Rebuilt from albums on each refreshPhotos call, one small photo URL per album entry.
     */
    public final List<String> photoUrls = new ArrayList<>();
    public final List<AlbumList> albums = new ArrayList<>();
    public final List<QuestionData> questions = new ArrayList<>();
    /**
     * Each field is written by applyTag for modes 2 to 9 and is 0 until a tag arrives. onClick
     * passes these values back to the pickers as their current selection.
     */
    public int height, workout, education, drink, smoking, pet, wantKnow, kid;
    public User.UserHomeResp userHome;
    public boolean isSelf = false;
    /**
     * Set at the end of initView; onStop reports the whole seconds elapsed since then.
     */
    public long startTime;
    public final List<String> tagNames = new ArrayList<>();
    public ShowQuestionDialog questionDialog = null;

    /**
     * Requires activity.userHome to be set first. Each value is written only when present, so an
     * empty name or birthday leaves the layout's own text in place. Tags go through applyTag, with
     * the tag id used as the mode. The questions list is replaced only when the reply carries
     * questions, but refreshQuestions runs either way.
     */
    public static void bindUserInfo(ModifyInfoActivity activity) {
        User.UserHomeResp userHome = activity.userHome;
        final String name = userHome.getName();
        if (!TextUtils.isEmpty(name)) {
            final String formatStr = TextFormatter.format(name);
            activity.binding.titleTextTv.setText(formatStr);
            //居然还有修改编辑名字的地方
            activity.binding.modifyNameTv.setText(formatStr);
        }

        final String avatar = userHome.getAvatarSmall();
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadImage(activity.binding.modifyInfoHeader,avatar,R.drawable.bg_f3f5f8,R.drawable.bg_f3f5f8);
        }

        final User.Signature signature = userHome.getSignature();
        if (signature != null) {
            // Status 0 shows the input hint instead of the stored content.
            final int status = com.solrilix.dralerel.login.user.User.getInstance().getSignatureStatus();
            if (status == 0) {
                String modifySigning = activity.getString(R.string.please_enter_sign);
                activity.binding.modifyInfoAboutMeTv.setHint(modifySigning);
            } else {
                final String content = signature.getContent();
                activity.binding.modifyInfoAboutMeTv.setText(content);
                // Shows the content length against 150, so a 42-character signature reads
                // "42/150".
                activity.binding.modifyInfoAboutMeTvHint.setText(content.length() + "/150");
            }
        }

        final String birthday = userHome.getBirthday();
        if(!TextUtils.isEmpty(birthday)){
            activity.binding.modifyBirthTv.setText(birthday);
        }

        final String hometown = userHome.getHometown();
        // The hometown value is resolved to a city name through the shared user object. An empty
        // result shows the not_set string instead of leaving the row blank.
        String hometownName = com.solrilix.dralerel.login.user.User.getInstance().getCity(hometown);
        if (!TextUtils.isEmpty(hometownName)) {
            activity.binding.modifyLocationTv.setText(hometownName);
        } else {
            activity.binding.modifyLocationTv.setText(activity.getString(R.string.not_set));
        }

        List<User.Tag> tags = userHome.getTagsList();
        if (!tags.isEmpty()) {
            for (int i = 0; i < tags.size(); i++) {
                // Tag id doubles as the applyTag mode, so a tag with id 3 sets workout and its row
                // text.
                activity.applyTag(tags.get(i).getId(), tags.get(i).getText(),tags.get(i).getValue());
            }
        }
        if (!userHome.getQuestionsList().isEmpty()) {
            List<User.Question> questions = userHome.getQuestionsList();
            // Cleared before refilling so repeated replies don't duplicate entries. The row views
            // themselves are not cleared here, because refreshQuestions only appends.
            activity.questions.clear();
            for (int j = 0; j < questions.size(); j++) {
                QuestionData questionData = new QuestionData();
                questionData.id = questions.get(j).getId();
                questionData.question = questions.get(j).getQuestion();
                questionData.answer = questions.get(j).getAnswer();
                activity.questions.add(questionData);
            }
        }
        activity.refreshQuestions();
    }

    @Override
    public void initView(){
        // The binding must be inflated and set as content before any listener is attached below.
        binding = ActivityModifyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getLongExtra("key_id", DEFAULT_VALUE);
            if(userId == DEFAULT_VALUE){
                // finish() only schedules the close, so the remaining lines of initView still run.
                finish();
            }
        }
        // isSelf is true only when the requested id matches the logged-in user's uid.
        isSelf = com.solrilix.dralerel.login.user.User.getInstance().getUid() == userId ? true : false;
        binding.modifyInfoHeader.setOnClickListener(this);
        binding.modifyInfoIcon.setOnClickListener(this);
        binding.modifyInfoLocation.setOnClickListener(this);
        binding.modifyInfoBirth.setOnClickListener(this);
        binding.modifyInfoHeight.setOnClickListener(this);
        binding.modifyInfoWorkout.setOnClickListener(this);
        binding.modifyInfoEducation.setOnClickListener(this);
        binding.modifyInfoDrink.setOnClickListener(this);
        binding.modifyInfoSmoking.setOnClickListener(this);
        binding.modifyInfoPet.setOnClickListener(this);
        binding.modifyInfoWantknow.setOnClickListener(this);
        binding.modifyInfoKid.setOnClickListener(this);
        binding.modifyInfoAboutMeTv.setOnClickListener(this);
        // Lets the name field take focus for editing. The edited name is submitted through the
        // NameSubmitListener attached at the end.
        binding.modifyNameTv.setFocusable(true);

        binding.modifyInfoIconLy.setOnClickListener(this);

        // Both requests go out together, and their replies arrive in any order through callbacks
        // holding this activity.
        MineRequest.getInstance().requestUserHomeInActivity(this,userId,"home",new UserHomeCallback(this));
        MineRequest.getInstance().requestAlbumList(userId,new AlbumListCallback(this));
        // Static slots shared across screens; onDestroy sets them back to null.
        SetChargeDialog.getInstance().listener = new HometownSelectCallback(this);
        TagDialogs.callback = new ModifyInfoCallback(this);
        startTime = System.currentTimeMillis();
        binding.modifyNameTv.setOnEditorActionListener(new NameSubmitListener(this));
    }

    @SuppressWarnings("unchecked")
    public final void refreshQuestions() {
        for (int i = 0; i < questions.size(); i++) {
            QuestionData questionData = questions.get(i);
            // Inflated without a parent, so the row's root layout attributes are not applied until
            // addView gives it default params.
            View questionView = getLayoutInflater().inflate(R.layout.item_show_question,null,false);
            // This local binding shadows the activity field, so the container is reached through
            // this.binding below.
            ItemShowQuestionBinding binding =ItemShowQuestionBinding.bind(questionView);
            binding.atvItemShowQuestionTitle.setText(questionData.question);
            binding.atvItemShowQuestionContent.setText(questionData.answer);
            // The close button receives the question and its row binding, so that one row can act
            // on its own entry.
            binding.atvItemShowQuestionClose.setOnClickListener(
                    new QuestionItemClickListener(this,questionData,binding)
            );
            this.binding.layoutShowQuestion.addView(questionView);
        }
        // the "add question" entry is tagged with 12345 so it is not added twice
        if (questions.size() == 0) {
            if (binding.layoutShowQuestion.getChildCount() != 0) {
                binding.layoutShowQuestion.removeAllViews();
            }
            ItemAddQuestionBinding binding4 = ItemAddQuestionBinding.inflate(getLayoutInflater());
            binding4.getRoot().setTag(12345);
            binding4.getRoot().setOnClickListener(new ModifyInfoClickListener(this));
            binding.layoutShowQuestion.addView(binding4.getRoot());
        } else if (questions.size() > 0 && questions.size() < 3) {
            // In this branch the question rows were just appended, so the layout is non-empty and
            // its last child is the one inspected.
            View view = binding.layoutShowQuestion.getChildCount() != 0 ? binding.layoutShowQuestion.getChildAt(binding.layoutShowQuestion.getChildCount() - 1)
                    : binding.layoutShowQuestion.getChildAt(0);
            Object tag = view.getTag();
            if (tag != null) {
                // Any tag set on the last child must be an Integer, or this cast throws.
                if (((Integer) tag) != 12345) {
                    ItemAddQuestionBinding binding1 = ItemAddQuestionBinding.inflate(getLayoutInflater());
                    binding1.getRoot().setTag(12345);
                    // The add entry gets ModifyClickListener when the last child has a tag other
                    // than 12345, and ModifyClickListener2 when it has none.
                    binding1.getRoot().setOnClickListener(
                            new ModifyClickListener(this));
                    binding.layoutShowQuestion.addView(binding1.getRoot());
                }
            } else {
                ItemAddQuestionBinding binding1 = ItemAddQuestionBinding.inflate(getLayoutInflater());
                binding1.getRoot().setTag(12345);
                binding1.getRoot().setOnClickListener(
                        new ModifyClickListener2(this));
                binding.layoutShowQuestion.addView(binding1.getRoot());
            }
        } else if (questions.size() > 3) {
            binding.layoutShowQuestion.removeViewAt(binding.layoutShowQuestion.getChildCount() - 1);
        }
    }

    /**
     * Sends a QuestionDeleteReq with the question id, packed into Any inside the common request.
     * The reply's list is taken as the full remaining set of questions and redrawn from scratch.
     */
    public final void deleteQuestion(int id) {
        MineRequest request = MineRequest.getInstance();
        Common.Request req = request.getCommonRequest(Any.pack(
                User.QuestionDeleteReq.newBuilder().setId(id).build()
        )).build();

        LoginAwareResponse resp = new LoginAwareResponse() {
            @Override
            public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
                Common.Response response = (Common.Response) data;
                // The common response carries the typed reply as Any bytes, which are parsed here
                // into the delete response.
                return User.QuestionDeleteResp.parseFrom(response.getData().getValue());
            }

            @Override
            public void onSuccess(GeneratedMessageV3 message) {
                User.QuestionDeleteResp resp = (User.QuestionDeleteResp) message;
                // Skips all view work once the activity is destroyed, since the reply can arrive
                // after the screen closes.
                if (!CommonUtils.isActivityDestroyed(ModifyInfoActivity.this)) {
                    // Views and data are both cleared first, because refreshQuestions appends rows
                    // rather than replacing them.
                    binding.layoutShowQuestion.removeAllViews();
                    questions.clear();
                    List<User.Question> question = resp.getListList();
                    for (int i = 0; i < question.size(); i++) {
                        QuestionData data = new QuestionData();
                        data.id = question.get(i).getId();
                        data.question = question.get(i).getQuestion();
                        data.answer = question.get(i).getAnswer();
                        questions.add(data);
                    }
                    refreshQuestions();
                    // Other screens listening for "saveUserInfo" are told the profile changed.
                    EventBus.dispatch(ModifyInfoActivity.this, "saveUserInfo", null);
                }
            }
        };
        request.doRequest(ApiClient.getInstance().service.deleteQuestion(req),resp);
    }

    /**
     * Rebuilds the photo strip from activity.albums, using each entry's small photo URL. Old tiles
     * are removed before the destroyed check, so an empty album list just leaves the strip empty
     * with its visibility unchanged.
     */
    public static void refreshPhotos(ModifyInfoActivity activity) {
        activity.photoUrls.clear();
        if (activity.albums != null && activity.albums.size() > 0) {
            for (int i = 0; i < activity.albums.size(); i++) {
                String photoUrl = activity.albums.get(i).photoUrlSmall;
                activity.photoUrls.add(photoUrl);
            }
        }
        List<String> urlLists = activity.photoUrls;
        activity.binding.modifyInfoIconLy.removeAllViews();
        if (urlLists != null && urlLists.size() > 0) {
            if (CommonUtils.isActivityDestroyed(activity)) {
                return;
            }
            for (int i = 0; i < urlLists.size(); i++) {
                int itemIndex = i;
                final View itemLayout = LayoutInflater.from(activity)
                        .inflate(R.layout.item_feedback_photo_layout, null);
                // Each tile is 88 dp square with a 10 dp left margin, so three photos take 294 dp
                // of row width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(activity.getApplicationContext(), 88),
                        DisplayUtils.dpToPx(activity.getApplicationContext(), 88));
                params.leftMargin = DisplayUtils.dpToPx(activity.getApplicationContext(), 10);
                itemLayout.setLayoutParams(params);
                SimpleDraweeView imageView = itemLayout.findViewById(R.id.feedback_pic);
                final View delete = itemLayout.findViewById(R.id.delete_img_iv);
                // The delete icon from the shared photo layout is hidden, so tiles here only
                // display.
                delete.setVisibility(View.GONE);
                ImageLoader.loadImage(imageView, urlLists.get(itemIndex),R.drawable.bg_f3f5f8,R.drawable.bg_f3f5f8);
                activity.binding.modifyInfoIconLy.addView(itemLayout);
            }
            activity.binding.modifyInfoIconLy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // hideSoftKeyboard runs after the switch for every click, except when the photo limit
        // check returns early.
        switch (v.getId()) {
            case R.id.modify_info_birth: {
                hideSoftKeyboard();
                DatePickerDialog.DatePickerOptions options
                        = new DatePickerDialog.DatePickerOptions();
                options.listener = new BirthdayPickCallback(this);
                // An empty title is passed, so the picker shows no heading text.
                options.title = "";
                DatePickerDialog dialog =
                        new DatePickerDialog(this, options, null);
                dialog.show();
            }
            break;
            case R.id.modify_info_about_me_tv: {
                CommonUtils.openSign(this);
            }
            break;
            case R.id.modify_info_header: {
                // The header and add-photo clicks request the same three permissions and differ
                // only in the number given to PhotoPermissionAction. NoOpAction2 is passed as the
                // other action.
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                requestPermission(permissions,
                        NoOpAction2.INSTANCE,new PhotoPermissionAction(this, 400));
            }
            break;
            case R.id.modify_info_height: {
                // Height builds its dialog directly, passing the current value as a string
                // default, e.g. 170 becomes "170" and an unset height becomes "0".
                String defaultStr = String.valueOf(height);
                String title = TagDialogs.INSTANCE.getOptionsTitle(this, 2);
                int backgroundRes = TagDialogs.INSTANCE.getOptionsIcon(2);
                new UserInfoTagDialog(this, 2, title, backgroundRes, defaultStr, 0, TagDialogs.callback).show();
            }
            break;
            case R.id.modify_info_workout: {
               // Modes 3 to 9 here match the applyTag cases, so each picker result lands in the
               // same row it was opened from.
               TagDialogs.showUserInfoTagDialog(this, 3,  workout);
            }
            break;
            case R.id.modify_info_education: {
                TagDialogs.showUserInfoTagDialog(this, 4, education);
            }
            break;
            case R.id.modify_info_drink: {
                TagDialogs.showUserInfoTagDialog(this, 5, drink);
            }
            break;
            case R.id.modify_info_smoking: {
                TagDialogs.showUserInfoTagDialog(this, 6, smoking);
            }
            break;
            case R.id.modify_info_pet: {
                TagDialogs.showUserInfoTagDialog(this, 7, pet);
            }
            break;

            case R.id.modify_info_wantknow: {
                TagDialogs.showUserInfoTagDialog(this, 8, wantKnow);
            }
            break;

            case R.id.modify_info_kid: {
                TagDialogs.showUserInfoTagDialog(this, 9, kid);
            }
            break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.modify_info_location: {
                // A hometown choice comes back through the HometownSelectCallback, set again here:
                // the height picker's UserInfoTagInitTask takes the shared picker's listener slot.
                SetChargeDialog.getInstance().listener = new HometownSelectCallback(this);
                SetChargeDialog.getInstance().show(this,9);
            }
            break;
            case R.id.modify_info_icon: {
                AppHelper.logEntity("click", AliyunLogUtil.INSTANCE,"ME_ProfilePage_PicAdd");
                int albumSize = albums.size();
                AppRemoteConfig remoteConfig = AppRemoteConfig.INSTANCE;
                // The remote config is loaded once and cached on the shared instance, then read
                // from the cache.
                if (remoteConfig.getCachedConfig() == null) {
                    remoteConfig.setCachedConfig(remoteConfig.loadConfig());
                }
                AppRemoteConfig.ConfigBean config = remoteConfig.getCachedConfig();
                // Falls back to 20 when there is no config or its limit is not positive. Example:
                // a limit of 9 with 9 albums shows the hint and returns, while a limit of 0 keeps
                // 20.
                int maxPics = 20;
                if (config != null) {
                    int maxUpload = config.getMaxUploadPhotos();
                    if (maxUpload > 0) {
                        maxPics = maxUpload;
                    }
                }
                if (albumSize >= maxPics) {
                    BunToast.showShort(getString(R.string.select_photo_hint));
                    return;
                }
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                requestPermission(permissions,
                        NoOpAction2.INSTANCE,new PhotoPermissionAction(this, 410));
            }
            break;
            case R.id.modify_info_icon_ly: {
                //跳到相册
                if (albums != null && albums.size() > 0 && userHome != null) {
                    Long userId = this.userId;
                    List<AlbumList> albumLists = this.albums;
                    CommonUtils.logEvent("ME_ProfilePage_Album", "click", "");
                    Intent intent = new Intent(this,AlbumActivity.class);
                    intent.putExtra("key_id",userId);
                    // Needs the list to be Serializable at runtime; albums is an ArrayList.
                    intent.putExtra("key_album", (Serializable) albumLists);
                    intent.putExtra("key_user_info",userHome);
                    CommonUtils.addNewTaskFlag(this,intent);
                    startActivity(intent);
                }
            }
        }
        hideSoftKeyboard();
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }


    @Override
    public void onDestroy() {
        SetChargeDialog chargeDialog = SetChargeDialog.getInstance();
        // Clearing both static slots stops the shared dialogs from referring to this destroyed
        // screen.
        if (chargeDialog.listener != null) {
            chargeDialog.listener = null;
        }
        TagDialogs.callback = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A signature stored on the shared user object replaces the shown text and counter on
        // every resume.
        final String pendingSign = com.solrilix.dralerel.login.user.User.getInstance().getSignatureContent();
        if (!TextUtils.isEmpty(pendingSign)) {
            binding.modifyInfoAboutMeTv.setText(pendingSign);
            binding.modifyInfoAboutMeTvHint.setText(pendingSign.length() + "/150");
        }
        // Reloads albums on each resume, so photos added or removed elsewhere show up on return.
        // On first start this follows the request made in initView.
        MineRequest.getInstance().requestAlbumList(this.userId,new AlbumListCallback(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Integer division gives whole seconds, e.g. 95,400 ms is logged as "95". Each stop
        // measures from creation, not from the last resume.
        AliyunLogUtil.INSTANCE.addEntityLog("ME_ProfilePage_InformationPage",
                new StatEntity("show", "me", String.valueOf((System.currentTimeMillis() - startTime )/ 1000)));
    }

    public final void showQuestionDialog() {
        // A new dialog is created on each call, replacing the one held in questionDialog.
        questionDialog = new ShowQuestionDialog(this, new QuestionSelectHandler(this));
        questionDialog.show();
    }

    /** Carries this screen to the question rows, which open the answer dialog on it. */
    public static final class QuestionSelectHandler implements ShowQuestionDialog.QuestionSelectListener {
        public final ModifyInfoActivity activity;

        public QuestionSelectHandler(ModifyInfoActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Reads the trimmed birthday and name from the views and sends them with avatarKey and the
     * avatar's size. The Point starts at 0,0 and is filled by readImageSize from avatarPath.
     */
    public final void saveProfile() {
        String birthdayStr = binding.modifyBirthTv.getText().toString().trim();
        String nameStr = binding.modifyNameTv.getText().toString().trim();
        Point point = new Point();
        CommonUtils.readImageSize(avatarPath,point);

        MineRequest request = MineRequest.getInstance();
        Common.Request req = request.getCommonRequest(
                Any.pack(User.DetailsSaveReq
                        .newBuilder()
                        .setAvatarKey(avatarKey)
                        .setAvatarWidth(point.x)
                        .setAvatarHeight(point.y)
                        .setName(nameStr)
                        .setBirthday(birthdayStr)
                        .build())).build();

        LoginAwareResponse resp = new LoginAwareResponse() {
            @Override
            public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
                Common.Response response = (Common.Response) data;
                // The payload bytes of the common response are parsed into a ProfileSaveResp.
                return User.ProfileSaveResp.parseFrom(response.getData().getValue());
            }

            @Override
            public void onSuccess(GeneratedMessageV3 message) {
                // Loading is hidden on success and failure alike, before the destroyed check.
                hideLoading();
                if (!CommonUtils.isActivityDestroyed(ModifyInfoActivity.this)) {
                    // An empty name leaves the current title in place rather than blanking it.
                    if (!TextUtils.isEmpty(nameStr)) {
                        binding.titleTextTv.setText(nameStr);
                    }
                    EventBus.dispatch(ModifyInfoActivity.this, "saveUserInfo", null);
                    BunToast.showShort(getString(R.string.modified_s));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                hideLoading();
                if (CommonUtils.isActivityDestroyed(ModifyInfoActivity.this)) {
                    return;
                }
                BunToast.showShort(getString(R.string.modified_f));
            }
        };
        request.doRequest(ApiClient.getInstance().service.saveDetails(req),resp);
    }

    /**
     * An empty name is shown as the not_set string. Modes 1 and 10 update only their text and
     * store no value, and unknown modes are ignored. Example: applyTag(5, "", 2) sets drink to 2
     * and shows not_set on the drink row.
     */
    public final void applyTag(int mode, String name, int value) {
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.not_set);
        }
        switch (mode) {
            case 1: // LOCATION
                binding.modifyLocationTv.setText(name);
                break;
            case 2: // HEIGHT
                height = value;
                binding.modifyHeightTv.setText(name);
                break;
            case 3: // WORKOUT
                workout = value;
                binding.modifyWorkoutTv.setText(name);
                break;
            case 4: // EDUCATION
                education = value;
                binding.modifyEducationTv.setText(name);
                break;
            case 5: // DRINKING
                drink = value;
                binding.modifyDrinkTv.setText(name);
                break;
            case 6: // SMOKING
                smoking = value;
                binding.modifySmokingTv.setText(name);
                break;
            case 7: // PETS
                pet = value;
                binding.modifyPetTv.setText(name);
                break;
            case 8: // WANT_KNOW
                wantKnow = value;
                binding.modifyWantknowTv.setText(name);
                break;
            case 9: // KIDS
                kid = value;
                binding.modifyKidTv.setText(name);
                break;
            case 10: // CONSTELLATION
                binding.modifyConstellationTv.setText(name);
                break;
            default:
                break;
        }
    }
}
