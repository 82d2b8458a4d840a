// Stand-in for the CCPay SDK's password-change listener.
package com.lion.ccpay.sdk;

public interface OnAccountPwdChangeListener {
	void onAccountPwdChange();
}
