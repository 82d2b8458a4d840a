/*
 * Reports a purchase result; success and failure both hand back the Goods involved.
 */
package com.norneren.sdk;

public interface PayCallback {
	void onSuccess(Goods goods);

	void onFail(Goods goods, int code, String msg);

	void onCancel();
}
