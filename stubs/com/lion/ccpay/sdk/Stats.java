// Stand-in for the CCPay SDK's usage statistics.
package com.lion.ccpay.sdk;

import android.content.Context;

public class Stats {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
