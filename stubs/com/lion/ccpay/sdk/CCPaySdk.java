// Stand-in for the CCPay sign-in and billing SDK.
package com.lion.ccpay.sdk;

import android.app.Activity;

public class CCPaySdk {
	public static String account;

	public static int payResult = 201;

	private static CCPaySdk instance = new CCPaySdk();

	private String user;

	private OnAccountPwdChangeListener pwdChangeListener;

	private OnLoginOutAction loginOutAction;

	public static CCPaySdk getInstance() {
		return instance;
	}

	public void init(Activity activity) {
	}

	public boolean isLogined() {
		return user != null;
	}

	/**
	 * No sign-in screen here: the static account decides success or cancel at once.
	 */
	public void login(boolean auto, OnLoginCallBack callBack) {
		user = account;
		if (user == null) {
			callBack.onLoginCancel();
		} else {
			callBack.onLoginSuccess(user, user, "");
		}
	}

	/**
	 * Reports payResult at once.
	 */
	public void pay(String payCode, String orderId, String price, OnPayListener listener) {
		listener.onPayResult(payResult, orderId, payCode);
	}

	public void setOnAccountPwdChangeListener(OnAccountPwdChangeListener listener) {
		pwdChangeListener = listener;
	}

	public void setOnLoginOutAction(OnLoginOutAction action) {
		loginOutAction = action;
	}

	public void onOffline() {
		user = null;
		loginOutAction.onLoginOut();
	}

	public void onLogOutApp() {
		user = null;
	}
}
