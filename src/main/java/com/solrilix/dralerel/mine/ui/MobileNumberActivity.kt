/*
 * Runs a two-step phone sign-in: the user enters a country code and number and asks for an SMS
 * code, then types the code, which starts the login. The codeSent flag records which step is
 * showing. resetToPhoneInput and the success callback in requestVerificationCode swap the visible
 * views, and updateHintText rewrites the hint to match. A shared CountdownHelper drives the resend
 * button, disabling it on each restart and enabling it again when the countdown finishes. The dial
 * code is prefilled from the SIM and can be changed through AreaCodeActivity, whose result arrives
 * in onActivityResult.
 */
package com.solrilix.dralerel.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import app.common.util.CommonUtils

import com.amigo.together.pw.R
import com.solrilix.dralerel.ERROR_CODE
import com.solrilix.dralerel.databinding.ActivityMobileNumberBinding
import com.solrilix.dralerel.databinding.BaseTitleBarBinding
import com.solrilix.dralerel.login.dataloader.PhoneLoginRequest
import com.solrilix.dralerel.mine.view.VerificationCodeView
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.Any
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.common.CountdownHelper
import app.login.LoginManager
import app.login.LoginRequestCallback
import app.mine.callbacks.LoginPhoneCallback
import app.common.session.LoginAwareResponse
import app.util.AppHelper
import app.auth.network.AuthService

import dralerel_user.Login

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.io.IOException
import java.util.Locale

class MobileNumberActivity : BaseLoadActivity(), View.OnClickListener {

    /**
     * True once a code has been sent and the code-entry step is showing; back navigation checks it
     * to return to the phone step instead of leaving the screen.
     */
    private var codeSent = false

    /**
     * Set in initView from the shared helper and cancelled in onDestroy; restartCountdown
     * dereferences it with !!, so it must not run before initView.
     */
    private var countDownTimer: CountdownHelper? = null

    private lateinit var phoneNumberUtil: PhoneNumberUtil
    private lateinit var titleBinding: BaseTitleBarBinding
    lateinit var binding: ActivityMobileNumberBinding
    /**
     * Time at which initView finished setup, used by onStop to report how long the screen was
     * open.
     */
    private var startTime: Long = 0

    override fun initView() {
        binding = ActivityMobileNumberBinding.inflate(layoutInflater)
        titleBinding = BaseTitleBarBinding.bind(binding.root)
        setContentView(binding.root)
        // The parser created here is used by requestVerificationCode to check the number before
        // any request is sent.
        phoneNumberUtil = PhoneNumberUtil.createInstance(applicationContext)
        titleBinding.backButton.setOnClickListener(this)
        titleBinding.titleText.visibility = View.INVISIBLE
        titleBinding.moreButton.visibility = View.INVISIBLE
        binding.mobileNumberNum.setOnClickListener(this)
        binding.mobileNumberNext.setOnClickListener(this)
        binding.mobileNumberResend.setOnClickListener(this)
        binding.mobileNumber.setOnClickListener(this)

        // Starts in the phone-entry step; codeSent is still false, so the hint shows the plain
        // prompt.
        resetToPhoneInput()

        // Login fires as soon as the code view reports a complete code, with no separate submit
        // tap.
        binding.mobileVerificationCode.setOnCodeFinishListener(
            object : VerificationCodeView.OnCodeFinishListener {
                override fun onComplete(view: View, content: String) {
                    loginWithCode(content)
                }
            }
        )

        binding.mobileVerificationCode.requestFocus()

        // The duration must be set before the listener is attached and the countdown started
        // below, giving a 60-second resend wait.
        CountdownHelper.getInstance().setMillis(60 * 1000L)

        countDownTimer = CountdownHelper.getInstance()
            .setTimeListener(object : CountdownHelper.TickListener {
                override fun onTick(tag: String, millisUntilFinished: Long) {
                    // Ticks can arrive after the screen is gone, so views are only touched while
                    // the activity is alive.
                    if (!CommonUtils.isActivityDestroyed(this@MobileNumberActivity)) {
                        // Whole seconds left, wrapped to a minute: 45,300 ms gives 45.
                        val seconds = millisUntilFinished / 1000 % 60
                        val content = seconds.toInt().toString() + "" + getString(R.string.seconds)
                        binding.mobileNumberResend.text = content
                    }
                }

                override fun onFinish() {
                    if (!CommonUtils.isActivityDestroyed(this@MobileNumberActivity)) {
                        // Resend stays unclickable from restartCountdown until here, where its
                        // listener and active color come back.
                        binding.mobileNumberResend.setOnClickListener(this@MobileNumberActivity)
                        binding.mobileNumberResend.text = getString(R.string.resend)
                        binding.mobileNumberResend.setTextColor(
                            resources.getColor(R.color.color_0091FF)
                        )
                    }
                }
            })
            .startCountdown()

        // Focus moves to the number field after the code view requested it above, so this later
        // call wins and the keyboard opens on the number.
        binding.mobileNumberEdit.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM country ISO is upper-cased to match the CountryCodes entries; an empty value
        // skips the lookup and leaves the field as laid out.
        val countryIso = tm.simCountryIso.uppercase(Locale.getDefault()).trim()
        var countryCode = ""
        if (!TextUtils.isEmpty(countryIso)) {
            val array = resources.getStringArray(R.array.CountryCodes)
            for (i in array.indices) {
                val s = array[i]
                // Each entry is split on commas with the dial code first and the ISO code second,
                // so an entry "12,AB" with SIM ISO "AB" gives "12"; the first match wins.
                val strings = s.split(",").toTypedArray()
                if (strings[1].trim() == countryIso) {
                    countryCode = strings[0]
                    break
                }
            }
        }
        if (!TextUtils.isEmpty(countryCode)) {
            // The plus is added here and in onActivityResult, and requestVerificationCode drops
            // the first character again to get the bare code.
            binding.mobileNumberNum.text = "+" + countryCode
        }

        startTime = System.currentTimeMillis()
        logEvent("PhoneNum_input", "click", "", "")
    }

    /**
     * Puts the screen back into the phone-entry step; called at start and when the user backs out
     * of the code step after codeSent has been cleared.
     */
    private fun resetToPhoneInput() {
        updateHintText()
        binding.mobileNumberTitle.text = resources.getString(R.string.create_new_account)
        binding.mobileNumberNext.visibility = View.VISIBLE
        binding.mobileNumberPhone.visibility = View.VISIBLE
        binding.mobileVerificationCode.visibility = View.GONE
        binding.mobileVerificationCodeHint.visibility = View.GONE
    }

    /**
     * Checks the entered number and asks the server to send a code; from is 1 for the Next button
     * and 2 for Resend, and only 1 logs the verification page view on success.
     */
    private fun requestVerificationCode(from: Int) {
        val mobileNumber = binding.mobileNumberEdit.text.toString().trim()
        val countryNumber = binding.mobileNumberNum.text.toString().trim()

        // Either field being empty stops here with a prompt and no request.
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(countryNumber)) {
            logEvent("PhoneRegistera_no", "click", "", "")
            BunToast.showShort(getString(R.string.please_enter_photo_code))
            return
        }

        val mobile = AppHelper.concatTwo(countryNumber, mobileNumber)
        var country = countryNumber
        country = country.substring(1)

        // A parse exception leaves isValid false, so a number that cannot be parsed gets the same
        // error toast as an invalid one.
        var isValid = false
        try {
            val numberObject = phoneNumberUtil.parse(mobile, country)
            isValid = phoneNumberUtil.isValidNumber(numberObject)
        } catch (e: NumberParseException) {
            System.err.println(
                AppHelper.newBuilderString("isPhoneNumberValid NumberParseException was thrown: ")
                    .append(e.toString())
                    .toString()
            )
        }

        if (!isValid) {
            BunToast.showShort(getString(R.string.photo_error_hint))
        } else {
            val editText = binding.mobileNumberEdit
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            FireBaseTraceUtil.track(CustomFireBaseEvent.login_phone_click)

            // Disable button
            binding.mobileNumberNext.setOnClickListener(null)
            // The grey background goes with the removed listener so a second request cannot start
            // while this one is pending; onFailed and onSuccess both restore the listener and the
            // normal background.
            binding.mobileNumberNext.setBackgroundResource(R.drawable.bg_shape_button_transparent40)

            val request = PhoneLoginRequest(mobileNumber, countryNumber)

            request.doRequest(this,
                AuthService.getInstance().api.requestPhoneCode(
                    request.getCommonRequest(
                        Any.pack(
                            Login.PhoneCodeReq.newBuilder().setMobile(request.mobile)
                                .setMobileCountry(request.mobileCountry).build()
                        )
                    ).build()
                ),
                object : LoginAwareResponse<GeneratedMessageV3>() {
                    // Unpacks the reply's Any payload bytes into a PhoneCodeResp; if parsing
                    // throws an IOException, it is printed and null is returned.
                    override fun onDataReady(data: kotlin.Any?): GeneratedMessageV3? {
                        val res = data as Common.Response
                        var result: Login.PhoneCodeResp? = null
                        try {
                            result = Login.PhoneCodeResp.parseFrom(res.data.value)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        return result
                    }

                    override fun onFailed(errCode: Int, errMsg: String) {
                        // A reply arriving after the screen was destroyed is dropped without
                        // touching any view.
                        if (CommonUtils.isActivityDestroyed(this@MobileNumberActivity)) {
                            return
                        }
                        binding.mobileNumberNext.setOnClickListener(this@MobileNumberActivity)
                        binding.mobileNumberNext.setBackgroundResource(R.drawable.bg_shape_button)

                        // Show error
                        if (errCode > ERROR_CODE) {
                            // Codes above ERROR_CODE carry a server message that is shown as is;
                            // lower codes get the generic network-error text.
                            BunToast.showShort(errMsg)
                        } else {
                            BunToast.showShort(getString(R.string.error_check_network))
                        }
                    }

                    override fun onSuccess(message: GeneratedMessageV3) {
                        if (CommonUtils.isActivityDestroyed(this@MobileNumberActivity)) {
                            return
                        }
                        binding.mobileNumberNext.setOnClickListener(this@MobileNumberActivity)
                        binding.mobileNumberNext.setBackgroundResource(R.drawable.bg_shape_button)
                        // codeSent must be set before updateHintText so the hint switches to the
                        // number the code went to.
                        codeSent = true
                        updateHintText()
                        binding.mobileNumberTitle.text = resources.getString(R.string.verify_code)
                        binding.mobileNumberNext.visibility = View.GONE
                        binding.mobileNumberPhone.visibility = View.GONE
                        binding.mobileVerificationCode.visibility = View.VISIBLE
                        binding.mobileVerificationCodeHint.visibility = View.VISIBLE
                        // The keyboard is forced open on the code view's inner edit field, since
                        // the number field has just been hidden.
                        val child: EditText = binding.mobileVerificationCode.getChild()
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(child, InputMethodManager.SHOW_FORCED)
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        // Each successful send restarts the 60-second wait and clears any code
                        // typed earlier.
                        restartCountdown()

                        if (1 == from) {
                            logEvent("VerifyCodePage", "show", "", "")
                        }

                        BunToast.showShort(getString(R.string.sent_success))
                    }
                })
        }
    }

    /** Logs in with the number the code was sent to; LoginPhoneCallback takes the result. */
    private fun loginWithCode(code: String) {
        showLoading()
        // The dial code and number are read again from the fields, which stay as they were while
        // the code step hides them.
        val request = PhoneLoginRequest(
            binding.mobileNumberEdit.text.toString().trim(), binding.mobileNumberNum.text.toString().trim()
        )
        request.doRequest(this,
            AuthService.getInstance().api.loginByPhone(
                request.getCommonRequest(
                    Any.pack(
                        Login.BindPhoneReq.newBuilder().setMobile(request.mobile)
                            .setMobileCountry(request.mobileCountry).setCode(code).build()
                    )
                ).build()
            ),
            LoginRequestCallback(LoginManager.getInstance(), LoginPhoneCallback(this))
        )
    }

    /**
     * Builds the hint with one part colored: in the code step that part is the dial code and
     * number, such as "+12 5550100", inside the verify_code_hint text; otherwise it is the
     * your_phone_number string inside mobile_num_hint.
     */
    private fun updateHintText() {
        val mobileText: String
        val hintText: String

        if (codeSent) {
            mobileText = binding.mobileNumberNum.text.toString().trim() + " " +
                    binding.mobileNumberEdit.text.toString().trim()
            hintText = resources.getString(R.string.verify_code_hint, mobileText)
        } else {
            mobileText = resources.getString(R.string.your_phone_number)
            hintText = resources.getString(R.string.mobile_num_hint)
        }

        var spanStr: SpannableString? = SpannableString(hintText)
        try {
            // If the colored part is not found, indexOf gives -1 and setSpan throws, and the catch
            // turns that into the plain-text fallback below.
            val start = hintText.indexOf(mobileText)
            val end = start + mobileText.length
            if (start > 0 || end <= hintText.length) {
                val span =
                    ForegroundColorSpan(resources.getColor(R.color.color_02010E))
                spanStr!!.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spanStr = null
            }
        } catch (e: Exception) {
            spanStr = null
        }

        // Null means no span could be set, so the same text is shown without styling.
        if (null != spanStr) {
            binding.mobileNumberHint.text = spanStr
        } else {
            if (codeSent) {
                binding.mobileNumberHint.text = resources.getString(R.string.verify_code_hint, mobileText)
            } else {
                binding.mobileNumberHint.text = resources.getString(R.string.mobile_num_hint)
            }
        }
        // Lets any clickable spans in the hint text respond to taps.
        binding.mobileNumberHint.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sends one Aliyun log entry; every call in this file passes an empty keyword, and value is
     * empty except for the duration from onStop.
     */
    fun logEvent(eventId: String, block: String, keyword: String, value: String) {
        AliyunLogUtil.addEntityLog(eventId, StatEntity(block, "", keyword, value))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 16 is the request code AreaCodeActivity was started with; its return_data extra is shown
        // with a plus added in front.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && null != intent) {
            val countryCode = intent.getStringExtra("return_data")
            if (!TextUtils.isEmpty(countryCode) && !CommonUtils.isActivityDestroyed(this)) {
                binding.mobileNumberNum.text = "+" + countryCode
            }
        }
    }

    /**
     * In the code step, back returns to phone entry instead of leaving; only from phone entry does
     * it hide the keyboard and close.
     */
    override fun onBackPressed() {
        if (codeSent) {
            codeSent = false
            resetToPhoneInput()
            return
        }
        hideSoftKeyboard()
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> {
                hideSoftKeyboard()
                // Follows the same two-step rule as onBackPressed and also hides the keyboard
                // opened on the code field.
                if (codeSent) {
                    codeSent = false
                    val editText = binding.mobileVerificationCode.getChild()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    resetToPhoneInput()
                } else {
                    logEvent("PhoneRegistera_return", "click", "", "")
                    finish()
                }
            }
            R.id.mobile_number_num -> {
                val intent = Intent(this, AreaCodeActivity::class.java)
                CommonUtils.addNewTaskFlag(this, intent)
                // The chosen dial code comes back in onActivityResult under code 16.
                startActivityForResult(intent, 16)
            }
            R.id.mobile_number_next -> {
                requestVerificationCode(1)
                logEvent("PhoneNum_submit", "click", "", "")
            }
            R.id.mobile_number_resend -> {
                // The countdown restarts before the request, so resend stays disabled even if
                // sending fails; a successful send restarts it again.
                restartCountdown()
                requestVerificationCode(2)
                logEvent("VerifyCode_Resend", "click", "", "")
            }
            R.id.mobile_number -> {
                hideSoftKeyboard()
            }
            else -> {
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Cancelling the countdown and detaching the listener stops ticks from reaching this
        // activity after it is gone.
        if (null != countDownTimer) {
            countDownTimer?.cancel()
            countDownTimer?.setTimeListener(null)
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Seconds on screen, truncated: 95,400 ms after initView logs "95".
        val block = (((System.currentTimeMillis() - startTime) / 1000).toString())
        logEvent("VerifyCode_show1", "show", "", block)
    }

    /**
     * Disables resend and turns it grey until onFinish enables it again, then clears the code
     * view.
     */
    private fun restartCountdown() {
        countDownTimer!!.cancel()
        countDownTimer!!.start()
        binding.mobileNumberResend.setOnClickListener(null)
        binding.mobileNumberResend.setTextColor(resources.getColor(R.color.color_B1B6C6))
        binding.mobileVerificationCode.clearCode()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
