// Stand-in for the CCPay SDK's pay listener.
package com.lion.ccpay.sdk;

public interface OnPayListener {
	void onPayResult(int returnCode, String orderId, String payCode);
}
