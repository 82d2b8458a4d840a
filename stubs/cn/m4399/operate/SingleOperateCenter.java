// Stand-in for the 4399 operate SDK's billing centre.
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
	public static boolean paid;

	private static SingleOperateCenter instance = new SingleOperateCenter();

	private SingleRechargeListener listener;

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean isSuccess, String message);

		boolean notifyDeliverGoods(boolean isNeedDeliver, RechargeOrder rechargeOrder);
	}

	public static SingleOperateCenter getInstance() {
		return instance;
	}

	public void init(Context context, SingleRechargeListener listener) {
		if (OperateCenterConfig.gameKey == null) {
			throw new IllegalStateException("no game key");
		}
		this.listener = listener;
	}

	/**
	 * This stub opens no payment screen and hands the static paid flag straight to the listener.
	 */
	public void recharge(Context context, String money, String goodsName) {
		boolean delivered = listener.notifyDeliverGoods(paid, new RechargeOrder());
		listener.onRechargeFinished(delivered, goodsName);
	}

	public void destroy() {
		listener = null;
	}
}
