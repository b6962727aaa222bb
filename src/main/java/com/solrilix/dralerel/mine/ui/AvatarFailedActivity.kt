/*
 * Shows the user's rejected avatar next to three sample avatars and lets them pick, compress and
 * upload a replacement from the gallery. initView builds the screen: it inflates the avatar layout
 * into the root, loads the samples for the user's gender, and shows the rejected image from the
 * "key_avatar_reject" extra with rounded corners. onClick handles the rest: cancel goes to login
 * and closes other activities, and submit runs permission request, gallery pick, compression and
 * UploadManager.uploadFile, in that order. avatarRadius is set once in initView and reused by the
 * pick callback, which also stores the compressed file's path in avatarPath.
 */
package com.solrilix.dralerel.mine.ui

import android.Manifest
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import app.common.lifecycle.ActivityTracker
import app.common.util.CommonUtils
import app.image.ImageLoader
import app.mine.callbacks.AvatarUploadCallback2
import app.notification.CacheUtils
import app.upload.UploadManager
import app.util2.DisplayUtils
import app.util2.UriFileUtil
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ActivityAvatarfailedBinding
import com.solrilix.dralerel.databinding.LayoutAvatarfailedBinding
import com.solrilix.dralerel.databinding.LayoutAvatarsubmitBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.utils.PhotoUtils
import com.facebook.drawee.generic.RoundingParams

/**
 * 头像审核未通过时重新选择并上传头像的界面
 */
class AvatarFailedActivity : BaseLoadActivity(), View.OnClickListener {

    override fun isFullActivity(): Boolean = true

    lateinit var rootBinding: ActivityAvatarfailedBinding
    private lateinit var avatarBinding: LayoutAvatarfailedBinding
    /**
     * Inflated in initView; its submit button is routed by onClick to finish().
     */
    lateinit var submitBinding: LayoutAvatarsubmitBinding

    /**
     * Replaced in initView by the pixel value of 12 dp; both rounding blocks skip rounding when it
     * is 0.
     */
    private var avatarRadius = 12
    /**
     * Path of the compressed copy written to the cache directory; an upload starts only when it is
     * non-empty.
     */
    var avatarPath: String? = null

    override fun initView() {
        rootBinding = ActivityAvatarfailedBinding.inflate(layoutInflater)
        setContentView(rootBinding.root)

        // Must run before the rounding setup below, which reads the converted radius.
        avatarRadius = DisplayUtils.dpToPx(this, 12)
        statusBarColor(Color.WHITE)

        avatarBinding = LayoutAvatarfailedBinding.inflate(layoutInflater)
        submitBinding = LayoutAvatarsubmitBinding.inflate(layoutInflater)

        // Adds the avatar layout with width and height of -1 (MATCH_PARENT), so it fills the root.
        rootBinding.root.addView(avatarBinding.root, -1, -1)

        avatarBinding.atvAvatarfailedSubmit.setOnClickListener(this)
        avatarBinding.atvAvatarfailedCancel.setOnClickListener(this)
        submitBinding.atvAvatarsubmitSubmit.setOnClickListener(this)

        // Any gender value other than GENDER_FEMALE gets the male sample set.
        if (User.getInstance().gender == User.GENDER_FEMALE) {
            ImageLoader.loadImage(
                avatarBinding.aivAvatarfailed1,
                "http://s3-official.cdn.example/avatar-example/female01.png"
            )
            ImageLoader.loadImage(
                avatarBinding.aivAvatarfailed2,
                "http://s3-official.cdn.example/avatar-example/female02.png"
            )
            ImageLoader.loadImage(
                avatarBinding.aivAvatarfailed3,
                "http://s3-official.cdn.example/avatar-example/female03.png"
            )
        } else {
            ImageLoader.loadImage(
                avatarBinding.aivAvatarfailed1,
                "http://s3-official.cdn.example/avatar-example/male01.png"
            )
            ImageLoader.loadImage(
                avatarBinding.aivAvatarfailed2,
                "http://s3-official.cdn.example/avatar-example/male02.png"
            )
            ImageLoader.loadImage(
                avatarBinding.aivAvatarfailed3,
                "http://s3-official.cdn.example/avatar-example/male03.png"
            )
        }

        // The rejected avatar's URI comes from the launching intent.
        val avatarLoss = intent.getStringExtra("key_avatar_reject")
        val avatarView = avatarBinding.sivAvatarfiladed
        if (avatarRadius != 0) {
            avatarView.hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(avatarRadius.toFloat()))
        }
        // 两种默认图都使用加载背景图
        val hierarchy = avatarView.hierarchy
        hierarchy.setPlaceholderImage(R.drawable.common_img_loading_bg)
        avatarView.hierarchy.setFailureImage(R.drawable.common_img_loading_bg)
        avatarView.setImageURI(avatarLoss)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //cancel
            R.id.atv_avatarfailed_cancel -> {
                // Login opens first, then every other tracked activity is finished.
                CommonUtils.openLogin(this)
                //关闭其它界面
                ActivityTracker.getInstance().finishOtherActivity()
            }

            //上传头像
            R.id.atv_avatarfailed_submit -> {
                //请求权限
                requestPermission(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    //启动相册
                    PhotoUtils.pick(this) { path, finish, _ ->
                        if (finish && path != null) {
                            // If the URI can't be turned into a file, the pick is dropped with no
                            // upload and no message.
                            val superFile = UriFileUtil.getFileFromUri(path, this)
                            if (superFile != null) {
                                // Posting to the main looper runs the compression, view update and
                                // upload start on the main thread, whichever thread calls the pick
                                // callback.
                                val handler = Handler(Looper.getMainLooper())
                                handler.post {
                                    // Compresses the picked file into the cache directory with
                                    // argument 100, and keeps the output file's path for upload.
                                    avatarPath = CommonUtils.compressImage(
                                        superFile.path, CacheUtils.getCacheDirectory(
                                            this
                                        ), 100
                                    ).path
                                    val avatarView = avatarBinding.sivAvatarfiladed
                                    if (avatarRadius != 0) {
                                        avatarView.hierarchy.setRoundingParams(
                                            RoundingParams.fromCornersRadius(avatarRadius.toFloat())
                                        )
                                    }
                                    // The preview shows the picked URI, while the compressed copy
                                    // is what gets uploaded.
                                    avatarView.setImageURI(path)
                                    // False for both null and empty, so no loading indicator or
                                    // upload starts in those cases.
                                    if (avatarPath?.isNotEmpty() == true) {
                                        showLoading()
                                        // Upload type 1 with AvatarUploadCallback2 bound to this
                                        // activity, which receives the result.
                                        UploadManager.getInstance().uploadFile(
                                            1,
                                            avatarPath,
                                            AvatarUploadCallback2(this)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            R.id.atv_avatarsubmit_submit -> {
                finish()
            }
        }
    }

    companion object {
        const val NO_POSITION = 0
    }

    override fun onBackPressed() {
        //ignore the back key
    }
}
