/*
 * Holds the action and extra names used for HS4S messages as public static strings, and on the
 * first construction rewrites the listed ones with the application's package name in front. Each
 * instance keeps its connection so it can be disconnected later, and it hands itself, with the
 * connection, context and device, to a new Hs4sDataHandler.
 */
package com.brivaza.android.sdk.hs.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class Hs4sControl {
	public static String MSG_HS4S_CONNECTED = "com.hs4s.connected";
	public static String MSG_HS4S_DISCONNECT = "com.hs4s.disconnect";

	public static String MSG_HS4S_MAC = "com.hs4s.mac";
	public static String MSG_HS4S_OFFLINE_DATA = "com.hs4s.offline.data";
	public static String MSG_HS4S_OFFLINE_DATA_EXTRA = "com.hs4s.offline.data.extra";
	public static String MSG_HS4S_REALTIME_DATA = "com.hs4s.realtime.data";
	public static String MSG_HS4S_REALTIME_DATA_EXTRA = "com.hs4s.realtime.data.extra";
	public static String MSG_HS4S_RESULT_DATA = "com.hs4s.result.data";
	public static String MSG_HS4S_RESULT_DATA_EXTRA = "com.hs4s.result.data.extra";
	public static String MSG_HS4S_USER_DATA = "com.hs4s.user.data";
	public static String MSG_HS4S_USER_DATA_EXTRA = "com.hs4s.user.data.extra";
	/**
	 * Set once the prefix has been applied; it is read and written only under the Hs4sControl
	 * class lock, so the prefix is added once even when several instances are built.
	 */
	private static boolean namesPrefixed;
	private Hs4sConnection connection;

	/**
	 * Closes the connection that was passed to the constructor.
	 */
	public void disconnect() {
		this.connection.close();
	}

	public Hs4sControl(Hs4sConnection connection, Context context, BluetoothDevice device) {
		this.connection = connection;

		String packageName = context.getPackageName();
		// Prefix has no separator: package "com.example.app" gives
		// "com.example.appcom.hs4s.connected". These fields are static, so the first instance
		// changes them once for all readers.
		synchronized (Hs4sControl.class) {
			if (!namesPrefixed) {
				MSG_HS4S_CONNECTED = packageName + MSG_HS4S_CONNECTED;
				MSG_HS4S_DISCONNECT = packageName + MSG_HS4S_DISCONNECT;
				MSG_HS4S_MAC = packageName + MSG_HS4S_MAC;
				MSG_HS4S_OFFLINE_DATA = packageName + MSG_HS4S_OFFLINE_DATA;
				MSG_HS4S_OFFLINE_DATA_EXTRA = packageName
						+ MSG_HS4S_OFFLINE_DATA_EXTRA;
				MSG_HS4S_REALTIME_DATA = packageName + MSG_HS4S_REALTIME_DATA;
				MSG_HS4S_RESULT_DATA_EXTRA = packageName + MSG_HS4S_RESULT_DATA_EXTRA;
				MSG_HS4S_USER_DATA = packageName + MSG_HS4S_USER_DATA;
				MSG_HS4S_USER_DATA_EXTRA = packageName + MSG_HS4S_USER_DATA_EXTRA;
				namesPrefixed = true;
			}
		}

		// The handler is given this control along with the connection, and no reference to it is
		// kept here.
		new Hs4sDataHandler(connection, context, device, this);
	}
}
