// Stand-in for the CCPay SDK's application helper.
package com.lion.ccpay.sdk;

import android.app.Application;

public class CCPaySdkApplicationUtils {
	public static CCPaySdkApplicationUtils getInstance(Application application) {
		return new CCPaySdkApplicationUtils();
	}
}
