/*
 * Drives both channel adapters through the BaseSdk calls and checks the callback order by reading
 * one shared log string. Public static fields on SingleOperateCenter and CCPaySdk decide whether a
 * purchase or login succeeds. Each test therefore sets them just before the call it wants to
 * change, and reset restores them after every test. Toast text and a listener read out by
 * reflection check side effects beyond the callbacks.
 */
package com.norneren.sdk.channel;

import static org.junit.Assert.*;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;

import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccpay.sdk.OnAccountPwdChangeListener;
import com.norneren.sdk.*;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	/**
	 * One object serves as every callback. InitializeCallback, EnterGameCallback and PayCallback
	 * share onSuccess(), onFail(int, String) and onCancel(), so the log cannot tell which
	 * interface fired.
	 */
	static class Recorder implements InitializeCallback, EnterGameCallback, PayCallback, ExitGameCallback {
		String log = "";
		public void onSuccess() { log += "ok;"; }
		public void onFail(int code, String msg) { log += "fail " + code + msg + ";"; }
		public void onCancel() { log += "cancel;"; }
		public void onSuccess(Goods goods) { log += "paid " + goods.getName() + ";"; }
		public void onFail(Goods goods, int code, String msg) { log += "unpaid " + code + msg + ";"; }
		public void onExit() { log += "exit;"; }
	}

	/**
	 * JUnit builds a new instance for each test method, so every test starts with a fresh
	 * activity, log and Goods; setup() runs the activity through create, start and resume.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	Recorder recorder = new Recorder();
	Goods goods = new Goods(2, "gold", 6f);

	@After
	public void reset() {
		SingleOperateCenter.paid = false;
		CCPaySdk.account = null;
		CCPaySdk.payResult = 201;
	}

	@Test
	public void channel4399InitsWithGameKeyAndRecharges() {
		BaseSdk sdk = new Channel4399SdkImpl(ChannelEnum.CHANNEL_4399);
		sdk.onApplicationCreate(activity.getApplication());
		sdk.onActivityCreate(activity, recorder);
		sdk.pay(activity, goods, 1, recorder);
		// Only the second recharge succeeds, because this flag is what
		// SingleOperateCenter.recharge passes to notifyDeliverGoods.
		SingleOperateCenter.paid = true;
		sdk.pay(activity, goods, 1, recorder);
		sdk.enterGame(activity, recorder);
		sdk.onDestroy(activity);
		assertEquals("ok;unpaid 0fail;paid gold;ok;", recorder.log);
	}

	@Test
	public void channel4399WithoutGameConfigFailsInit() {
		// onApplicationCreate is skipped here, so the game config map stays empty and the expected
		// log is a failure with code 2.
		new Channel4399SdkImpl(ChannelEnum.CHANNEL_4399).onActivityCreate(activity, recorder);
		assertEquals("fail 2fail;", recorder.log);
	}

	@Test
	public void chongchongLogsInPaysLogsOutAndExits() throws Exception {
		BaseSdk sdk = new ChongchongSdkImp(ChannelEnum.CHONGCHONG);
		sdk.onApplicationCreate(activity.getApplication());
		sdk.onActivityCreate(activity, recorder);
		sdk.pay(activity, goods, 1, recorder);
		// With no account set, login cancels, so this pay logs cancel and shows this toast.
		assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
		sdk.enterGame(activity, recorder);
		CCPaySdk.account = "player";
		sdk.enterGame(activity, recorder);
		sdk.onResume(activity);
		sdk.pay(activity, goods, 1, recorder);
		// With the default 201 the pay above logged unpaid 201; 200 makes this pay log paid and
		// set the expected pay code.
		CCPaySdk.payResult = 200;
		sdk.pay(activity, goods, 1, recorder);
		assertEquals("com.norneren.gold300", goods.getPayCode());
		sdk.onPause(activity);
		assertFalse(sdk.isChannelExit(activity));
		sdk.exitGame(activity, recorder);
		assertFalse(CCPaySdk.getInstance().isLogined());
		Field field = CCPaySdk.class.getDeclaredField("pwdChangeListener");
		field.setAccessible(true);
		((OnAccountPwdChangeListener) field.get(CCPaySdk.getInstance())).onAccountPwdChange();
		assertEquals("帐号注销", ShadowToast.getTextOfLatestToast());
		assertEquals("ok;cancel;cancel;ok;unpaid 201;paid gold;exit;", recorder.log);
	}
}
