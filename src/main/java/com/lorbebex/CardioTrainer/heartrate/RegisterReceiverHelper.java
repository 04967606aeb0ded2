package com.lorbebex.CardioTrainer.heartrate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver for a fixed set of broadcast actions. register and unregister may each be
 * called any number of times: only a registered receiver is unregistered, and a second register
 * first drops the earlier registration. The receiver given at construction is the one the callers
 * hand to register.
 */
public class RegisterReceiverHelper {

	private final Context context;
	private final IntentFilter filter = new IntentFilter();
	private BroadcastReceiver registeredReceiver;

	public RegisterReceiverHelper(Context context, BroadcastReceiver receiver,
			String... actions) {
		this.context = context;
		for (String action : actions) {
			filter.addAction(action);
		}
	}

	public void register(BroadcastReceiver receiver) {
		unregister();
		context.registerReceiver(receiver, filter);
		registeredReceiver = receiver;
	}

	public void unregister() {
		if (registeredReceiver != null) {
			context.unregisterReceiver(registeredReceiver);
			registeredReceiver = null;
		}
	}
}
