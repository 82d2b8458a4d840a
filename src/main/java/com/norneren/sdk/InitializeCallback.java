/*
 * Reports whether channel SDK setup succeeded, or failed with a code and message.
 */
package com.norneren.sdk;

public interface InitializeCallback {
	void onSuccess();

	void onFail(int code, String msg);
}
