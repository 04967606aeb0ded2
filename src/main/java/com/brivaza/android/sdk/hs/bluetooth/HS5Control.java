/*
 * Handles one HS5 connection: it receives frames from the HsConnection's message notifier, writes
 * commands and acknowledgements through HS5CommBluetooth, and reports outcomes to observers
 * through Subject_HS5BT. Each frame with the expected header is dispatched on its bytes 5 and 6,
 * which either starts an HS5DataThread or acknowledges the frame and notifies a true or false
 * result.
 */
package com.brivaza.android.sdk.hs.bluetooth;

import com.brivaza.android.sdk.hs.listener.HS3MessageListener;
import com.brivaza.android.sdk.hs.observer_hs5.Subject_HS5BT;

public class HS5Control implements HS3MessageListener {
	public HsConnection myBtSocketThread;
	public HS5CommBluetooth commBluetoothForHS5;
	public Subject_HS5BT hs5Subject;
	private boolean debugEnabled = false;
	private String logTag = "HS5Control";

	public HS5Control(HsConnection myBtSocketThread) {
		this.myBtSocketThread = myBtSocketThread;
		// Attaching here routes every frame the connection reports into msgInitiative.
		this.myBtSocketThread.messageNotifier.attach(this);
		this.commBluetoothForHS5 = new HS5CommBluetooth(this.myBtSocketThread);
		hs5Subject = new Subject_HS5BT();
	}

	final void sendQuery() {
		byte[] command = new byte[2];
		command[0] = -87;
		command[1] = -23;
		this.commBluetoothForHS5.sendCommand(command);
	}

	/**
	 * Renders the first count bytes as uppercase two-digit hex, e.g. {0x0A, (byte) 0xF3} gives
	 * "0AF3". A count of 0 gives "", and a count past the array length throws.
	 */
	public String Bytes2HexString(byte[] bytes, int count) {
		String hex = "";
		for (int i = 0;; i++) {
			if (i >= count)
				return hex;
			// Masking with 0xFF keeps negative bytes from sign-extending, so (byte) -13 becomes
			// 0xF3 and prints as "f3" rather than "fffffff3".
			String digits = Integer.toHexString(0xFF & bytes[i]);
			if (digits.length() == 1)
				digits = '0' + digits;
			hex = hex + digits.toUpperCase();
		}
	}

	public void disconnect() {
		this.myBtSocketThread.close();
	}

	@Override
	public void msgInitiative(byte[] frame) {
		if (this.debugEnabled)
			new StringBuilder("\u63a5\u6536\u5230\uff1a").append(Bytes2HexString(frame, frame.length));
		if (this.debugEnabled)
			new StringBuilder("\u5206\u6790\uff1a").append(Bytes2HexString(frame, frame.length));
		// Only frames with the expected header bytes are handled
		if (frame[0] != -96 || frame[2] != -96 || frame[4] != -87)
			return;
		// A frame that passes the header check needs at least seven bytes here, since frame[6] is
		// read; shorter frames throw. Byte 3 is echoed as unsigned, so (byte) -1 is sent as 255.
		if (frame[5] == -32) {
			switch (frame[6]) {
				case 1:
					new HS5DataThread(this).start();
					return;
				case 2:
					this.commBluetoothForHS5.sendResponse(0xFF & frame[3]);
					this.hs5Subject.notifyObserverResult(true);
					return;
				case 3:
					this.commBluetoothForHS5.sendResponse(0xFF & frame[3]);
					this.hs5Subject.notifyObserverResult(false);
					return;
				// Any other value of byte 6 in this branch is ignored without a response.
				default:
					return;
			}
		} else {
			this.commBluetoothForHS5.sendResponse(0xFF & frame[3]);
			this.hs5Subject.notifyObserverResult(false);
		}
	}
}
