/*
 * Shows an identity-photo step with a photo area, a submit button and a skip button. Tapping the
 * photo area asks for storage and camera permissions and opens RealCameraActivity, whose result
 * goes to CompressImageRunnable on a background thread. Submit does nothing while photoPath is
 * empty; otherwise it shows loading and uploads the file, and IdentUploadCallback takes the
 * result. Skip opens the main screen and finishes, while the back key is ignored.
 */
package com.solrilix.dralerel.mine.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import app.common.util.CommonUtils
import app.mine.callbacks.CompressImageRunnable
import app.mine.callbacks.IdentUploadCallback
import app.upload.UploadManager
import app.util.AppHelper

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ActivityNewCertificationBinding
import com.solrilix.dralerel.databinding.SaveTitleBarBinding
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.utils.AppRemoteConfig

class NewCertificationActivity : BaseLoadActivity(), View.OnClickListener {

    /**
     * Path of the photo to upload; an empty path means there is no photo yet and makes the submit
     * button do nothing.
     */
    var photoPath: String = ""

    lateinit var binding: ActivityNewCertificationBinding
    lateinit var titleBinding: SaveTitleBarBinding

    override fun initView() {
        binding = ActivityNewCertificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        titleBinding = SaveTitleBarBinding.bind(binding.root)
        titleBinding.backBtn.setOnClickListener(this)
        titleBinding.rightBtn.setOnClickListener(this)
        titleBinding.titleTextView.visibility = View.GONE
        // The back button is hidden, so skip is the only way out through the title bar.
        titleBinding.backBtn.visibility = View.GONE
        titleBinding.rightBtn.visibility = View.VISIBLE
        titleBinding.rightBtn.setTextColor(Color.parseColor("#B1B6C6"))
        titleBinding.rightBtn.text = getString(R.string.saltar)

        binding.certificationOk.setOnClickListener(this)
        binding.certificationHintDes.setOnClickListener(this)
        binding.certificationAddPhoto.setOnClickListener(this)

        // A remote flag decides whether the hint link shows; INVISIBLE keeps its space in the
        // layout.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowNewCertificationHint)) {
            binding.certificationHintDes.visibility = View.VISIBLE
        } else {
            binding.certificationHintDes.visibility = View.INVISIBLE
        }
    }

    /**
     * Ignoring back keeps the user on this step until they skip or submit.
     */
    override fun onBackPressed() {
        // Do nothing when press back button.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 250 from the camera screen is handled, and any non-null data is passed on
        // whatever the result code is; compression runs on a new thread so it stays off the UI
        // thread.
        if (requestCode == 250 && data != null) {
            Thread(CompressImageRunnable(data, this)).start()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn, R.id.right_btn -> {
                CommonUtils.openMainActivity(null, this)
                finish()
            }
            R.id.certification_hint_des -> {
                CommonWebviewActivity.startMe(this, CommonConfigs.TO_MONEY_DESCRIPTION_URL)
            }
            R.id.certification_add_photo -> {
                // The first callback does nothing; the second opens the camera screen under code
                // 250, which onActivityResult matches.
                requestPermission(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    {

                    },
                    {
                        startActivityForResult(
                            Intent(
                                this,
                                RealCameraActivity::class.java
                            ), 250
                        )
                    }
                )

            }
            R.id.certification_ok -> {
                if (TextUtils.isEmpty(photoPath)) {
                    return
                }
                // Loading is shown first; hiding it and handling the outcome are left to
                // IdentUploadCallback.
                showLoading()
                UploadManager.getInstance().uploadFile(
                    5,
                    photoPath,
                    IdentUploadCallback(this)
                )
            }
            else -> {
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun logSubmitClick(activity: NewCertificationActivity, content: String) {
            AppHelper.logEntityWithExtras(
                "click",
                "",
                content,
                AliyunLogUtil,
                "New_ProfilePage_UserCheck_Submit"
            )
        }

    }
}
