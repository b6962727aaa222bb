/*
 * Shows one user's photo album as a three-column grid under a header with that user's name,
 * avatar, verified badge, manifesto duration, age and gender. Everything comes from the launching
 * Intent: a user id, the album list and the user's home info. The screen closes at once when the
 * id is 0, or when the list is empty or the info is missing. When the logged-in user owns the
 * album, a long press starts a drag through the ItemTouchHelper and vibrates the device. onStop
 * logs the album size and the seconds spent on screen.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.TypedMarker;
import app.common.TextFormatter;
import app.common.util.CommonUtils;
import app.image.ImageLoader;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ActivityAlbumBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.mine.adapter.AlbumAdapter;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.helper.MyItemTouchCallback;
import com.solrilix.dralerel.mine.helper.OnRecyclerItemClickListener;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import dralerel_user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ActivityHost of MyItemTouchCallback; initView hands itself to the callback through
 * callback.activityHost.
 */
public class AlbumActivity extends BaseLoadActivity implements View.OnClickListener, MyItemTouchCallback.ActivityHost {

    public ActivityAlbumBinding binding;
    public BaseTitleBarBinding titleBarBinding;
    /**
     * Replaced in initView by the "key_album" extra, so it is null when that extra is absent.
     */
    public List<AlbumList> albumList = new ArrayList<>();
    public AlbumAdapter adapter;

    public Long albumUserId;
    public User.UserHomeResp userHomeInfo;
    public ItemTouchHelper itemTouchHelper;
    /**
     * True when the logged-in uid equals albumUserId; only then is the long-press drag listener
     * installed.
     */
    public boolean isOwner;
    /**
     * Set at the end of initView; onStop subtracts it from the current time to get the time on
     * screen.
     */
    public long startTimeMillis;


    @Override
    public void initView() {

        binding = ActivityAlbumBinding.inflate(getLayoutInflater());
        titleBarBinding = BaseTitleBarBinding.bind(binding.getRoot());
        setContentView(binding.getRoot());
        titleBarBinding.backBtn.setOnClickListener(this);
        titleBarBinding.titleText.setText(getString(R.string.my_album));
        titleBarBinding.moreButton.setVisibility(View.INVISIBLE);

        final Intent intent = getIntent();
        if (intent != null) {
            // A missing "key_id" extra gives 0, which the check below treats as invalid and closes
            // the screen.
            albumUserId = intent.getLongExtra("key_id", 0L);
            albumList = (List<AlbumList>) intent.getSerializableExtra("key_album");
            userHomeInfo = (User.UserHomeResp) intent.getSerializableExtra("key_user_info");
            if (albumUserId != 0L) {
                // A valid id still needs a non-empty album and the home info; userHomeInfo is read
                // without null checks from here on.
                if (albumList == null || albumList.size() <= 0 || userHomeInfo == null) {
                    // finish() does not return, so initView returns here; userHomeInfo is
                    // dereferenced below and would throw if it were null.
                    finish();
                    return;
                }
            } else {
                finish();
                return;
            }
        }
        isOwner = com.solrilix.dralerel.login.user.User.getInstance().getUid() == albumUserId;

        // 数据加载
        binding.albumList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AlbumAdapter();
        binding.albumList.setAdapter(adapter);
        // Cleared first so the adapter holds exactly the list from this Intent and nothing else.
        adapter.albums.clear();
        if (albumList != null && albumList.size() > 0) {
            adapter.albums.addAll(albumList);
        }
        adapter.notifyDataSetChanged();
        String userName = userHomeInfo.getName();
        if (!TextUtils.isEmpty(userName)) {
            String format = TextFormatter.format(userName);
            binding.albumInfoName.setText(format);
        }

        String avatarUrl = userHomeInfo.getAvatar();
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.displayImage(binding.albumInfoAvatar, avatarUrl, R.drawable.ic_head_bg, R.drawable.ic_head_bg);
        }
        // Only status 2 shows the badge; any other status hides it.
        if (userHomeInfo.getIdent().getStatus() == 2) {
            binding.albumInfoReal.setVisibility(View.VISIBLE);
        } else {
            binding.albumInfoReal.setVisibility(View.GONE);
        }

        if (userHomeInfo.getManifesto().getStatus() == 2) {
            binding.albumInfoMeet.setVisibility(View.VISIBLE);
            // Shows the duration with an "S" suffix, so a duration of 15 displays as "15S".
            binding.albumInfoMeet.setText(userHomeInfo.getManifesto().getDuration() + "S");
        } else {
            binding.albumInfoMeet.setVisibility(View.GONE);
        }

        binding.albumInfoGrade.setVisibility(View.GONE);
        binding.albumInfoAge.setText(String.valueOf(userHomeInfo.getAge()));
        // Three cases: male and female each get their own icon and background, and any other
        // gender value gets the keep-secret icon.
        if (userHomeInfo.getGender() == com.solrilix.dralerel.login.user.User.GENDER_MALE) {
            binding.albumInfoAge.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.getDrawableCompat(getResources(), R.drawable.ic_male_n_min), null, null, null);
            binding.albumInfoAge.setBackgroundResource(R.drawable.bg_4eabff_r22);
        } else if (userHomeInfo.getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE) {
            binding.albumInfoAge.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.getDrawableCompat(getResources(), R.drawable.ic_female_min), null, null, null);
            binding.albumInfoAge.setBackgroundResource(R.drawable.bg_ff4e95_r22);
        } else {
            binding.albumInfoAge.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.getDrawableCompat(getResources(), R.drawable.ic_keep_secret), null, null, null);
            binding.albumInfoAge.setBackgroundResource(R.drawable.bg_eacdaa_r22);
        }

        // 初始化ItemTouchHelper
        MyItemTouchCallback callback = new MyItemTouchCallback(adapter);
        callback.activityHost = this;
        itemTouchHelper = new ItemTouchHelper(callback);
        // The helper is attached for every viewer, but startDrag is called only from the
        // long-press listener below, which is added only when isOwner is true.
        itemTouchHelper.attachToRecyclerView(binding.albumList);

        if (isOwner) {
            binding.albumList.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.albumList) {
                @Override
                public void onItemLongPress(RecyclerView.ViewHolder vh) {
                    //获取系统震动服务//震动70毫秒
                    itemTouchHelper.startDrag(vh);
                    Vibrator vib = (Vibrator) AlbumActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrates for 70 ms to confirm that the drag has started.
                    vib.vibrate(70);
                }
            });
        }

        // 回调注册
        adapter.listener = new AlbumActivityListener(this);
        startTimeMillis = System.currentTimeMillis();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports album size and seconds on screen, e.g. 95000 ms gives "95". A null albumList
        // reports a size of 0.
        logEvent("ME_ProfilePage_AlbumPage","show", String.valueOf(albumList == null ? 0 : albumList.size()), String.valueOf((System.currentTimeMillis()-startTimeMillis)/1000));

    }
    /**
     * Builds a StatEntity from the type, an empty second field, the count and the duration, then
     * passes it to AliyunLogUtil under the given tag.
     */
    public final void logEvent(String tag,String type,String count_detail,String duration) {
        StatEntity statEntity = new StatEntity(type, "",count_detail,duration);
        AliyunLogUtil.INSTANCE.addEntityLog(tag, statEntity);
    }

    public static final int defaultValue = 0;

    public final List<String> pendingIds = new ArrayList<>();

    /** The album grid's row listener: row clicks reach this activity (logging, owner actions). */
    public static class AlbumActivityListener implements TypedMarker<AlbumList> {
        public final AlbumActivity activity;

        public AlbumActivityListener(AlbumActivity activity) {
            this.activity = activity;
        }
    }
}
