/*
 * Lets the user bind a phone number in two steps: requestBindCode checks the area code and number
 * with libphonenumber and asks the server for a code, and on success it reveals the code row and
 * locks the number and area code. The Next button reads that row's visibility to decide whether to
 * request a code or submit the bind. The area code lives only in the bindPhoneNum text, which
 * onActivityResult writes and both requests read back.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.mine.callbacks.BindPhoneCallback;
import app.network.ApiClient;
import app.util.AppHelper;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.databinding.ActivityBindPhoneBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import dralerel_user.Login;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.io.IOException;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

	public BaseTitleBarBinding		titleBarBinding;
	public ActivityBindPhoneBinding bindPhoneBinding;

	// 使用Google的libphonenumberjar包来验证电话号码
	public PhoneNumberUtil phoneNumberUtil;

	@Override
	public void initView() {

		bindPhoneBinding = ActivityBindPhoneBinding.bind(getLayoutInflater().inflate(R.layout.activity_bind_phone, null, false));
		// The title bar is bound from the root of the same inflated layout, so both bindings refer
		// to the views that setContentView shows.
		titleBarBinding = BaseTitleBarBinding.bind(bindPhoneBinding.getRoot());
		setContentView(bindPhoneBinding.getRoot());

		phoneNumberUtil = PhoneNumberUtil.createInstance(getApplicationContext());

		titleBarBinding.backBtn.setOnClickListener(this);
		titleBarBinding.titleTv.setText(getString(R.string.bind_mobile_phone_number));
		titleBarBinding.rightBtn.setVisibility(View.INVISIBLE);

		//区号
		bindPhoneBinding.bindPhoneNum.setOnClickListener(this);
		//完成绑定
		bindPhoneBinding.bindPhoneNext.setOnClickListener(this);
		//发送验证码
		bindPhoneBinding.bindPhoneOpt.setOnClickListener(this);
		//隐藏键盘
		bindPhoneBinding.bindPhone.setOnClickListener(this);
	}

	//获取验证码
	public final void requestBindCode() {
		// Both values are read from the views on every call, so the text written in
		// onActivityResult, for example "+44", is what gets validated and sent.
		String mobileAreaCode = bindPhoneBinding.bindPhoneNum.getText().toString().trim();
		String mobile = bindPhoneBinding.bindPhoneEdit.getText().toString().trim();
		if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobileAreaCode)) {
			BunToast.showShort(getString(R.string.please_enter_photo_code));
			return;
		}

		String concatTwo = AppHelper.concatTwo(mobileAreaCode, mobile);
		// Drops the leading plus added in onActivityResult: "+44" becomes "44", which is passed as
		// the region argument to parse.
		String country = mobileAreaCode.substring(1);
		boolean valid;
		try {
			Phonenumber.PhoneNumber number = phoneNumberUtil.parse(concatTwo, country);
			valid = phoneNumberUtil.isValidNumber(number);
		} catch (NumberParseException e) {
			System.err.println(AppHelper.newBuilderString("isPhoneNumberValid NumberParseException was thrown: ").append(e.toString()).toString());
			valid = false;
		}
		if (!valid) {
			BunToast.showShort(getString(R.string.photo_error_hint));
			return;
		}

		if (CommonUtils.canSendRequest()) {
			MineRequest request = MineRequest.getInstance();
			request.doRequest(ApiClient.getInstance().service.sendBindCode(request.getCommonRequest(Any.pack(Login.BindPhoneCodeReq.newBuilder().setMobile(mobile).setMobileCountry(mobileAreaCode).build()))
					.build()), new LoginAwareResponse() {
				@Override
				public GeneratedMessageV3 onDataReady(Object msg) {
					GeneratedMessageV3 data = null;
					Common.Response response = (Common.Response) msg;
					try {
						// If the payload cannot be parsed, data stays null and null is returned.
						Login.BindPhoneCodeResp response1 = Login.BindPhoneCodeResp.parseFrom(response.getData().getValue());
						data = response1;
					} catch (IOException e) {

					}
					return data;
				}

				@Override
				public void onFailed(int errorCode, String errorMsg) {
					// Codes above ConstantKt.ERROR_CODE show the server's message; any code at or
					// below it shows the network-check text.
					if (errorCode > ConstantKt.ERROR_CODE) BunToast.showShort(errorMsg);
					else BunToast.showShort(getString(R.string.error_check_network));
				}

				@Override
				public void onSuccess(GeneratedMessageV3 msg) {
					// The reply can arrive after the screen is closed, so the views are touched
					// only while the activity is alive.
					if (CommonUtils.isActivityFinished(BindPhoneActivity.this))
						return;
					// Showing the code row switches the Next button into bind mode. Locking the
					// number field and removing the area-code click listener keeps the bound
					// number equal to the one the code was sent to.
					bindPhoneBinding.bindPhoneOptLy.setVisibility(View.VISIBLE);
					//设置为不可点击
					bindPhoneBinding.bindPhoneEdit.setFocusable(false);
					bindPhoneBinding.bindPhoneNum.setOnClickListener(null);
					BunToast.showShort(getString(R.string.sent_success));
				}
			});
		}
	}

	//选择的区号
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 16 matches the request code used for AreaCodeActivity in onClick. A cancelled pick, a
		// null intent or an empty extra leaves the current area code unchanged.
		if (requestCode == 16) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					String result = data.getStringExtra("return_data");
					if (!TextUtils.isEmpty(result)) {
						bindPhoneBinding.bindPhoneNum.setText("+" + result);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bind_phone_num://获取所有的区号
				Intent intent = new Intent(this, AreaCodeActivity.class);
				CommonUtils.prepareIntent(this, intent);
				startActivityForResult(intent, 16);
				break;
			case R.id.bind_phone_opt: {
				//获取验证码
				requestBindCode();
			}
			break;
			// While the code row is invisible, this tap acts like the send-code button. After a
			// successful requestBindCode it sends the number, the area code with its plus sign,
			// and the entered code to bindMobile, whose reply goes to BindPhoneCallback.
			case R.id.bind_phone_next:
				//点击下一步进行绑定
				if (bindPhoneBinding.bindPhoneOptLy.getVisibility() == View.INVISIBLE) {//第一次点击去获取验证码
					//获取验证码
					requestBindCode();
				} else {//第二次点击进行绑定
					String checkCode = bindPhoneBinding.bindPhoneOptEdit.getText().toString().trim();// 验证码
					if (TextUtils.isEmpty(checkCode)) {
						BunToast.showShort(R.string.please_enter_photo_code);
					} else {
						String nationCode = bindPhoneBinding.bindPhoneNum.getText().toString().trim();// 国家区号
						String phoneNumber = bindPhoneBinding.bindPhoneEdit.getText().toString().trim();//获得手机号码
						MineRequest request = MineRequest.getInstance();
						request.doRequest(ApiClient.getInstance().service.bindMobile(request.getCommonRequest(Any.pack(Login.BindPhoneReq.newBuilder().setMobile(phoneNumber)
								.setMobileCountry(nationCode).setCode(checkCode).build())).build()), new BindPhoneCallback(this));
					}
				}
				break;
			case R.id.back_btn://左边的箭头
				finish();
				break;
			case R.id.bind_phone://隐藏键盘
				hideSoftKeyboard();
				break;
		}
	}

	@Override
	public boolean isFullActivity() {
		return false;
	}

}
