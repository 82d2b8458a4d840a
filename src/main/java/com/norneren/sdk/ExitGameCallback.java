/*
 * Notified when exiting the game should go ahead; it carries no result data.
 */
package com.norneren.sdk;

public interface ExitGameCallback {
	void onExit();
}
