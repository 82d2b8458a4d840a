// Stand-in for the 4399 operate SDK's centre config.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {
	static String gameKey;

	public static class Builder {
		private String gameKey;

		public Builder(Context context) {
		}

		/**
		 * Only the game key is kept; this stub drops every other setting.
		 */
		public Builder setDebugEnabled(boolean debugEnabled) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setSupportExcess(boolean supportExcess) {
			return this;
		}

		public Builder setGameKey(String gameKey) {
			this.gameKey = gameKey;
			return this;
		}

		public Builder setGameName(String gameName) {
			return this;
		}

		public OperateCenterConfig build() {
			OperateCenterConfig.gameKey = gameKey;
			return new OperateCenterConfig();
		}
	}
}
