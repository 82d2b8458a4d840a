/*
 * Connects the CCPay SDK to BaseSdk. onActivityCreate initializes the SDK, registers
 * password-change and logout handlers, and loads the goods-id-to-pay-code map. enterGame and pay
 * log in only when the SDK reports no login. After logging in, pay calls itself again and then
 * charges using the mapped pay code. The lifecycle hooks forward to Stats, and exitGame logs out
 * before the base exit.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccpay.sdk.CCPaySdkApplicationUtils;
import com.lion.ccpay.sdk.OnAccountPwdChangeListener;
import com.lion.ccpay.sdk.OnLoginCallBack;
import com.lion.ccpay.sdk.OnLoginOutAction;
import com.lion.ccpay.sdk.OnPayListener;
import com.lion.ccpay.sdk.Stats;
import com.norneren.sdk.ChannelEnum;
import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.ExitGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.norneren.sdk.SdkUtil;

import java.util.HashMap;
import java.util.Map;

public class ChongchongSdkImp extends BaseSdk {
	/**
	 * Keys are goods ids as decimal strings and values are pay codes. Filled in onActivityCreate
	 * and read in pay.
	 */
	private Map<String, String> goodsMap = new HashMap<String, String>();

	public ChongchongSdkImp(ChannelEnum channel) {
		super(channel);
	}

	public void onActivityCreate(final Activity activity, final InitializeCallback callback) {
		CCPaySdk.getInstance().init(activity);
		initCCPaySDKChangePwd();
		initCCpaySDKLoginOut(activity);
		SdkUtil.loadNormalGoodsConfig(activity, goodsMap);
		// Reports success unconditionally; none of the setup calls above have a failure path.
		callback.onSuccess();
	}

	public void enterGame(Activity activity, final EnterGameCallback callback) {
		// 登陆
		if (!CCPaySdk.getInstance().isLogined()) {
			CCPaySdk.getInstance().login(true, new OnLoginCallBack() {
				@Override
				public void onLoginSuccess(String arg0, String arg1, String arg2) {
					callback.onSuccess();
				}

				@Override
				public void onLoginFail() {
					callback.onFail(-1, "");
				}

				@Override
				public void onLoginCancel() {
					callback.onCancel();
				}
			});
		} else {
			callback.onSuccess();
		}
	}

	@Override
	public void onApplicationCreate(Application application) {
		super.onApplicationCreate(application);
		// Application-level setup, run after the base handling.
		CCPaySdkApplicationUtils.getInstance(application);
	}

	@Override
	public void pay(final Activity activity, final Goods goods, int amount,
			final PayCallback purchaseCallback) {
		// 3.支付：
		if (!CCPaySdk.getInstance().isLogined()) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					CCPaySdk.getInstance().login(false, new OnLoginCallBack() {

						public void onLoginSuccess(String arg0, String arg1,
								String arg2) {
							Toast.makeText(activity, "登录成功",
									Toast.LENGTH_LONG).show();
							pay(activity, goods, amount, purchaseCallback);

						}

						public void onLoginFail() {
							Toast.makeText(activity, "登录失败",
									Toast.LENGTH_LONG).show();
							purchaseCallback.onFail(goods, -1, "");

						}

						public void onLoginCancel() {
							Toast.makeText(activity, "登录取消",
									Toast.LENGTH_LONG).show();
							purchaseCallback.onCancel();

						}
					});
				}
			});

		} else {

			// The lookup key is the id concatenated with an empty string, so id 12 becomes "12".
			// An id with no entry sets the pay code to null.
			goods.setPayCode(goodsMap.get(goods.getId() + ""));
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					try {

						// The order id is the current time in milliseconds. The pay code and price
						// are both passed as their string forms.
						CCPaySdk.getInstance()
								.pay("" + goods.getPayCode(),
										""
												+ System.currentTimeMillis(), ""
												+ goods.getPrice(),
										new OnPayListener() {

											@Override
											public void onPayResult(
													int returnCode, String arg1,
													String arg2) {
												// 200 maps to success, 203 to cancel and 201 to
												// failure with code 201. Any other return code
												// invokes no callback.
												switch (returnCode) {
												case 200:
													purchaseCallback.onSuccess(goods);
													break;
												case 203:
													purchaseCallback.onCancel();
													break;
												case 201:
													purchaseCallback.onFail(goods,201,"");
													break;
												}
											}
										});

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		}
	}

	public void exitGame(Activity activity, final ExitGameCallback callback) {
		// Logs out of the SDK before the base class runs its exit handling.
		CCPaySdk.getInstance().onLogOutApp();
		super.exitGame(activity, callback);
	}

	public void onResume(Activity activity) {
		Stats.onResume(activity);
	}

	public void onPause(Activity activity) {
		Stats.onPause(activity);
	}

	private void initCCPaySDKChangePwd() {
		// 1.修改密码：
		CCPaySdk.getInstance().setOnAccountPwdChangeListener(
				new OnAccountPwdChangeListener() {

					@Override
					public void onAccountPwdChange() {
						// A changed account password makes the SDK go offline.
						CCPaySdk.getInstance().onOffline();
					}
				});
	}

	private void initCCpaySDKLoginOut(final Activity activity) {
		// 2.注销：
		CCPaySdk.getInstance().setOnLoginOutAction(new OnLoginOutAction() {

			@Override
			public void onLoginOut() {
				// Logout only shows a toast; no callback is notified.
				Toast.makeText(activity, "帐号注销", Toast.LENGTH_LONG).show();

			}
		});
	}
}
