/*
 * Connects the operate-center recharge SDK to BaseSdk. onActivityCreate reads the activity label
 * and the GameKey from gameConfigMap, picks an orientation, builds the center's configuration and
 * initializes the singleton with a recharge listener. pay stores the callback and goods in fields
 * that the listener later reads when the SDK asks about delivery. So pay must follow a successful
 * onActivityCreate, and each delivery is reported against the goods from the latest pay call.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.norneren.sdk.ChannelEnum;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;

public class Channel4399SdkImpl extends BaseSdk {
	private String TAG = "4399SDK";

	private String appName;

	private String gameKey;

	private int nOrientation;

	private SingleOperateCenter mOpeCenter = null;

	private PayCallback payCallback;

	private Goods goods;

	public Channel4399SdkImpl(ChannelEnum channel) {
		super(channel);
	}

	@Override
	public void onActivityCreate(final Activity activity,
			final InitializeCallback callback) {
		Log.i(TAG, "on activity create");
		try {
			ActivityInfo oInfo = activity.getPackageManager().getActivityInfo(
					activity.getComponentName(), PackageManager.GET_META_DATA);
			appName = oInfo.loadLabel(activity.getPackageManager()).toString();

			gameKey = gameConfigMap.get("GameKey");

			Configuration config = activity.getApplication().getResources()
					.getConfiguration();
			// The orientation comes from the application's current configuration. Any value other
			// than portrait, including undefined, is treated as landscape.
			if (Configuration.ORIENTATION_PORTRAIT == config.orientation) {
				nOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			} else {
				nOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			}
			mOpeCenter = SingleOperateCenter.getInstance();

			// The built configuration is not stored. It is created before init below, with debug
			// off, excess support on, and the key and label read above.
			new OperateCenterConfig.Builder(
					activity).setDebugEnabled(false)
					.setOrientation(nOrientation).setSupportExcess(true)
					.setGameKey(gameKey).setGameName(appName).build();

			SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {

				@Override
				public void onRechargeFinished(boolean isSuccess, String message) {

				}

				@Override
				public boolean notifyDeliverGoods(boolean isNeedDeliver,
						RechargeOrder rechargeOrder) {
					Log.i(TAG, "notifyDeliverGoods:" + isNeedDeliver);
					boolean notifyResult;
					if (isNeedDeliver) {
						payCallback.onSuccess(goods);
						notifyResult = true;
					} else {
						payCallback.onFail(goods, 0, "fail");
						notifyResult = false;
					}
					return notifyResult;
				}

			};

			mOpeCenter.init(activity, singleRechargeListener);

		} catch (Exception e) {
			e.printStackTrace();
			callback.onFail(2, "fail");
			return;
		}

		callback.onSuccess();
	}

	@Override
	public void pay(Activity activity, Goods goods,int amount,
			 PayCallback purchaseCallback) {
		Log.i(TAG, "Send pay");
		this.payCallback = purchaseCallback;
		this.goods = goods;
		// The cast drops any fractional part, so a price of 6.9 is sent as "6". The amount
		// parameter is not used here.
		String sPrice = String.valueOf((int) goods.getPrice()); 
		mOpeCenter.recharge(activity, sPrice,goods.getName());
	}

	@Override
	public boolean isChannelExit(Activity activity) {
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		// Runs after the base cleanup. mOpeCenter starts null and is set only in onActivityCreate,
		// so that method must have run first.
		mOpeCenter.destroy();
	}

}
