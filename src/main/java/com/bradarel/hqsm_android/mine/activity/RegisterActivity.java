/*
 * Collects a nickname, phone number, SMS code and password for a new account, and keeps the
 * register button enabled only while all four fields pass the checks in afterTextChanged. On
 * submit, register validates the fields again and shows the loading state. If an avatar was
 * picked, upAvater uploads it first and passes the response to regist as the avatar URL; otherwise
 * regist runs with null. A successful registration marks AppState as logged in, stores the parsed
 * user in MyApplication.userInfoBean, posts an UpUserInfoEvent and opens SelectInterestActivity.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.XieyiActivity;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.mine.events.ShowPhoneLoginEvent;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.GlideApp;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.PhoneCodeUtils;
import com.bradarel.hqsm_android.other.utils.PublicUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

/**
 * The activity itself is the TextWatcher for all four inputs, so one afterTextChanged recomputes
 * the register button state whichever field was edited.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher {

	@BindView(R.id.iv_head)
	ImageView ivHead;
	@BindView(R.id.et_nick)
	EditText etNick;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.get_test_code_tv)
	TextView getTestCodeTv;
	@BindView(R.id.test_code_et)
	EditText testCodeEt;
	@BindView(R.id.psw_et)
	EditText pswEt;
	@BindView(R.id.iv_visible)
	ImageView ivVisible;
	@BindView(R.id.tv_register)
	TextView tvRegister;
	@BindView(R.id.tv_country)
	TextView tvCountry;

	/**
	 * Compressed local path of the avatar chosen in onActivityResult. It stays null until a pick
	 * and becomes an empty string when the pick was not compressed; register skips the upload in
	 * both cases.
	 */
	private String imgPath;
	/**
	 * True while the password is shown as plain text; flipped on each tap of iv_visible.
	 */
	private boolean showPassword;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		// Hands the code button and phone field to the shared PhoneCodeUtils instance under id 1,
		// the same id passed to requestCode below.
		PhoneCodeUtils.getInstance().setText(1, getTestCodeTv, etPhone);
		initView();
		initData();
	}

	private void initView() {
		initTopBarForOnlyTitle("");
	}

	private void initData() {
		// All four fields share this watcher, so typing in any of them re-evaluates whether
		// registering is allowed.
		etNick.addTextChangedListener(this);
		etPhone.addTextChangedListener(this);
		testCodeEt.addTextChangedListener(this);
		pswEt.addTextChangedListener(this);
	}

	@OnClick({R.id.get_test_code_tv, R.id.iv_visible, R.id.iv_head, R.id.rl_country, R.id.tv_register, R.id.tv_xieyi, R.id.tv_login})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_head:
				// Opens a single-image gallery picker with a camera option and compression. The
				// chosen file comes back through onActivityResult under CHOOSE_REQUEST.
				PictureSelector.create(this)
						.openGallery(PictureMimeType.ofImage())
						.selectionMode(PictureConfig.SINGLE)
						.previewImage(true)
						.compress(true)
						.enableCrop(false)
						.isCamera(true)
						.isZoomAnim(true)
						.sizeMultiplier(0.5f)
						.setOutputCameraPath("/jlkf/wy")
						.circleDimmedLayer(true)
						.showCropFrame(false)
						.showCropGrid(false)
						.minimumCompressSize(100)// 小于100kb的图片不压缩
						.synOrAsy(false)//同步true或异步false 压缩 默认同步
						.forResult(PictureConfig.CHOOSE_REQUEST);
				break;
			case R.id.get_test_code_tv:
				// A code is only requested once the phone passes PublicUtils.checkPhone; otherwise
				// a toast is shown and nothing is sent.
				if (etPhone.getText() == null || !PublicUtils.checkPhone(etPhone.getText().toString())) {
					toast("请输入正确的手机号");
					return;
				}
				PhoneCodeUtils.getInstance().requestCode(1, "1", this);
				break;
			case R.id.iv_visible:
				// Swaps between the plain-text and masked transformation, then moves the cursor
				// back to the end of the text.
				if (!showPassword) {
					ivVisible.setImageResource(R.mipmap.select_pwd);
					pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					pswEt.setSelection(pswEt.getText().toString().length());
					showPassword = !showPassword;
				} else {
					ivVisible.setImageResource(R.mipmap.select_look_pwd);
					pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
					pswEt.setSelection(pswEt.getText().toString().length());
					showPassword = !showPassword;
				}
				break;
			case R.id.tv_register:
				register();
				break;
			case R.id.tv_xieyi:
				openActivity(XieyiActivity.class);
				break;
			case R.id.tv_login://进入手机号登录页面
				// Posts ShowPhoneLoginEvent(0) for whichever screen subscribes to show phone
				// login, then closes this screen.
				EventBus.getDefault().post(new ShowPhoneLoginEvent(0));
				finish();
				break;
		}
	}

	/**
	 * Checks the rules in order and stops at the first failure with a toast: nickname not empty,
	 * valid phone, code exactly 4 characters, password 6 to 18 characters. For example, a
	 * 19-character password passes the minimum check and is rejected by the 18 limit. Unlike
	 * afterTextChanged, PublicUtils.checkPwd is not applied here.
	 */
	private void register() {
		hideSoftKeyboard();
		if (etNick.getText() == null || TextUtils.isEmpty(etNick.getText().toString())) {
			toast("请填写昵称");
			return;
		}
		if (etPhone.getText() == null || !PublicUtils.checkPhone(etPhone.getText().toString())) {
			toast("请填写正确手机号");
			return;
		}
		if (testCodeEt.getText() == null || testCodeEt.getText().length() != 4) {
			toast("请输入4位验证码");
			return;
		}

		if (pswEt.getText() == null || pswEt.getText().length() < 6) {
			toast("密码不能少于6位");
			return;
		}
		if (pswEt.getText().length() > 18) {
			toast("密码不能多于18位");
			return;
		}

		// Loading is switched on before either branch; each error callback and the registration
		// success callback switch it off.
		setLoading(true);
		if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
			upAvater();
		} else {
			regist(null);
		}
	}

	/**
	 * Registration only starts after the upload succeeds, and the upload's response string is used
	 * directly as the avatar URL. A failed upload clears loading, shows the message and never
	 * registers.
	 */
	private void upAvater() {
		ApiManager.photoImg(new File(imgPath), this, new HttpUtils.OnCallBack() {
			@Override
			public void success(String response, HttpBaseBean bean) {
				regist(response);
			}
			@Override
			public void onError(String msg) {
				setLoading(false);
				ToastUtils.showShort(msg);
			}
		});
	}

	/**
	 * Builds the request from trimmed field values, with the country label sent as the phone
	 * source. The avatar key is added only for a non-empty URL, so the null passed when there is
	 * no avatar leaves it out.
	 */
	private void regist(String avaterUrl) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("gUserName", etNick.getText().toString().trim());
		jsonObject.put("gUserPassword", pswEt.getText().toString().trim());
		jsonObject.put("gUserPhone", etPhone.getText().toString().trim());
		jsonObject.put("gUserPhoneSource", tvCountry.getText().toString().trim());
		jsonObject.put("code", testCodeEt.getText().toString().trim());
		if (!TextUtils.isEmpty(avaterUrl)) {
			jsonObject.put("gUserAvatar", avaterUrl);
		}
		jsonObject.put("type", "1");
		ApiManager.regist(jsonObject, this, new HttpUtils.OnCallBack<String>() {
			@Override
			public void success(String response, HttpBaseBean baseBean) {
				setLoading(false);
				PublicUtils.hideSoftInput(RegisterActivity.this);
				AppState.getInstance().setLogin(true);
				// The response is parsed as the user entity, and its gId, turned into a string,
				// becomes the stored user id.
				UserInfoBean.DataEntity userInfo = JSONObject.parseObject(response, UserInfoBean.DataEntity.class);
				AppState.getInstance().setUserId(userInfo.getGId() + "");
				// Replaces the global user bean so other screens read the new account; the
				// UpUserInfoEvent tells subscribers to refresh.
				MyApplication.userInfoBean = new UserInfoBean();
				MyApplication.userInfoBean.setData(userInfo);
				UpUserInfoEvent upUserInfoEvent = new UpUserInfoEvent();
				EventBus.getDefault().post(upUserInfoEvent);
				openActivity(SelectInterestActivity.class);
			}
			@Override
			public void onError(String msg) {
				setLoading(false);
				ToastUtils.showShort(msg);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful CHOOSE_REQUEST with data is handled. The first item is used because
		// the picker was opened in single mode. If it was not compressed, imgPath becomes an empty
		// string, which register treats as no avatar.
		switch (requestCode) {
			case PictureConfig.CHOOSE_REQUEST:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
						String path;
						if (result.get(0).isCompressed()) {
							path = result.get(0).getCompressPath();
						} else {
							path = "";
						}
						imgPath = path;
						// Previews the chosen image in the head view, cropped to a circle, with
						// ic_launcher as the error image.
						GlideApp.with(this).load(imgPath).circleCrop().error(R.mipmap.ic_launcher).into(ivHead);
					}
				}
				break;
		}
	}

	/**
	 * Required by TextWatcher; only afterTextChanged does work.
	 */
	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

	}


	/**
	 * Enables register only when the nickname is non-empty, the phone passes checkPhone, the code
	 * is exactly 4 characters, and the password is at least 6 characters and accepted by
	 * PublicUtils.checkPwd. There is no explicit 18-character limit here; register applies it.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		String nick = etNick.getText().toString();
		String phone = etPhone.getText().toString();
		String testCode = testCodeEt.getText().toString();
		String pwd = pswEt.getText().toString();
		if (nick != null && !TextUtils.isEmpty(nick) && phone != null && PublicUtils.checkPhone(phone) && testCode != null && testCode.length() == 4 && pwd != null && pwd.length() >= 6 && PublicUtils.checkPwd(pswEt.getText().toString())) {
			tvRegister.setEnabled(true);
		} else {
			tvRegister.setEnabled(false);
		}
	}
}
