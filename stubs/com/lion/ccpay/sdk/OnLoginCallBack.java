// Stand-in for the CCPay SDK's login callback.
package com.lion.ccpay.sdk;

public interface OnLoginCallBack {
	void onLoginSuccess(String userId, String userName, String token);

	void onLoginFail();

	void onLoginCancel();
}
