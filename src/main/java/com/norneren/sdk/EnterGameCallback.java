/*
 * Reports whether entering the game succeeded, failed with a code and message, or was cancelled.
 */
package com.norneren.sdk;

public interface EnterGameCallback {
	void onSuccess();

	void onFail(int code, String msg);

	void onCancel();
}
