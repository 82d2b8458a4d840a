// Stand-in for the CCPay SDK's logout action.
package com.lion.ccpay.sdk;

public interface OnLoginOutAction {
	void onLoginOut();
}
