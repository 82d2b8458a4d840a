/*
 * Names the distribution channels an SDK adapter can be built for.
 */
package com.norneren.sdk;

public enum ChannelEnum {
	CHANNEL_4399, CHONGCHONG
}
