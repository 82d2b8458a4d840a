/*
 * Serves as the base for channel SDK adapters: a subclass is built with its ChannelEnum, and
 * onApplicationCreate reads game_config.properties from assets into gameConfigMap. The abstract
 * onActivityCreate and pay carry the channel-specific setup and purchase. enterGame and exitGame
 * by default answer their callbacks at once, isChannelExit returns false, and the lifecycle hooks
 * do nothing, so a subclass overrides only what its channel needs.
 */
package com.norneren.sdk.channel;

import android.app.Activity;
import android.app.Application;

import com.norneren.sdk.ChannelEnum;
import com.norneren.sdk.EnterGameCallback;
import com.norneren.sdk.ExitGameCallback;
import com.norneren.sdk.Goods;
import com.norneren.sdk.InitializeCallback;
import com.norneren.sdk.PayCallback;
import com.norneren.sdk.SdkUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseSdk {
	protected ChannelEnum channel;

	/**
	 * Stays empty until onApplicationCreate runs, so that call must come before anything that
	 * reads the config.
	 */
	protected Map<String, String> gameConfigMap = new HashMap<String, String>();

	public BaseSdk(ChannelEnum channel) {
		this.channel = channel;
	}

	public void onApplicationCreate(Application application) {
		SdkUtil.loadGameConfig(application, gameConfigMap);
	}

	public abstract void onActivityCreate(Activity activity,
			InitializeCallback callback);

	/**
	 * Never reports failure or cancel; channels that need a login override this.
	 */
	public void enterGame(Activity activity, EnterGameCallback callback) {
		callback.onSuccess();
	}

	public abstract void pay(Activity activity, Goods goods, int amount,
			PayCallback purchaseCallback);

	public boolean isChannelExit(Activity activity) {
		return false;
	}

	public void exitGame(Activity activity, ExitGameCallback callback) {
		callback.onExit();
	}

	/**
	 * Empty hooks that subclasses may override to forward Activity lifecycle events to their
	 * channel SDK.
	 */
	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}
}
