/*
 * Holds the seven heart-rate connection status messages, each read once from the app's string
 * resources when the object is built. Later code can read them as plain final fields without a
 * Context.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.content.Context;

import com.lorbebex.resources.R;

public class CommunicatorStrings {
	public final String connecting;
	public final String connectFailed;
	public final String initFailed;
	public final String readFailed;
	public final String waiting;
	public final String connectionLost;
	public final String disconnected;
	
	/**
	 * Every field is filled here from the given context. Holding an instance therefore needs no
	 * further resource lookups.
	 */
	public CommunicatorStrings(Context context) {
		this.connecting = context.getString(R.string.heart_rate_connecting);
		this.initFailed = context.getString(R.string.heart_rate_couldnt_init);
		this.connectFailed = context.getString(R.string.heart_rate_couldnt_connect);
		this.readFailed = context.getString(R.string.heart_rate_couldnt_read);
		this.waiting = context.getString(R.string.heart_rate_waiting);
		this.connectionLost = context.getString(R.string.heart_rate_connection_lost);
		this.disconnected = context.getString(R.string.heart_rate_disconnected);
	}
	
}
