package com.lorbebex.CardioTrainer.heartrate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Reads the heart rate from a Polar WearLink monitor over a Bluetooth serial (RFCOMM) connection.
 * Connecting to a monitor that is not bonded yet makes the system pair it first. The connection
 * runs on its own thread until disconnect() or a read error.
 */
public class WearLinkCommunicator extends HeartRateCommunicator {

	private static final String LOG_TAG = "HeartRate";
	private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/** A WearLink packet: header, length, check byte (0xFF - length), sequence, status, heart rate, RR intervals. */
	private static final int PACKET_HEADER = 0xFE;
	private static final int MIN_PACKET_LENGTH = 6;
	private static final int NUM_SEQUENCE_NUMBERS = 16;

	private final CommunicatorStrings strings;

	/** The thread of the current connection; a thread that is no longer this one stops quietly. */
	private volatile Thread connectionThread;
	private volatile BluetoothSocket socket;

	public WearLinkCommunicator(Context context) {
		this.strings = new CommunicatorStrings(context.getApplicationContext());
	}

	@Override
	public synchronized void connect(final String deviceAddress) {
		closeConnection();
		Thread thread = new Thread("WearLinkCommunicator") {
			@Override
			public void run() {
				runConnection(this, deviceAddress);
			}
		};
		connectionThread = thread;
		thread.start();
	}

	@Override
	public synchronized void disconnect() {
		if (connectionThread != null) {
			closeConnection();
			notifyStatusChanged(strings.disconnected, true);
		}
	}

	private void closeConnection() {
		connectionThread = null;
		BluetoothSocket oldSocket = socket;
		socket = null;
		closeQuietly(oldSocket);
	}

	private boolean isCurrent(Thread thread) {
		return connectionThread == thread;
	}

	private void runConnection(Thread thread, String deviceAddress) {
		notifyStatusChanged(strings.connecting, false);
		BluetoothSocket newSocket;
		try {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			adapter.cancelDiscovery();
			newSocket = adapter.getRemoteDevice(deviceAddress)
					.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
		} catch (Exception e) {
			DebugUtils.debugLogException(LOG_TAG, e);
			if (isCurrent(thread)) {
				notifyStatusChanged(strings.initFailed, true);
			}
			return;
		}

		synchronized (this) {
			if (!isCurrent(thread)) {
				closeQuietly(newSocket);
				return;
			}
			socket = newSocket;
		}

		try {
			newSocket.connect();
		} catch (IOException e) {
			DebugUtils.debugLogException(LOG_TAG, e);
			closeQuietly(newSocket);
			if (isCurrent(thread)) {
				notifyStatusChanged(strings.connectFailed, true);
			}
			return;
		}

		DebugUtils.debugVLog(Log.DEBUG, LOG_TAG, deviceAddress + " connected");
		if (isCurrent(thread)) {
			notifyStatusChanged(strings.waiting, false);
		}
		boolean hasMeasured = false;
		try {
			InputStream in = newSocket.getInputStream();
			byte[] buffer = new byte[256];
			int length = 0;
			while (isCurrent(thread)) {
				int read = in.read(buffer, length, buffer.length - length);
				if (read < 0) {
					throw new IOException("stream closed");
				}
				length += read;
				int consumed = 0;
				while (length - consumed >= MIN_PACKET_LENGTH) {
					int packetLength = buffer[consumed + 1] & 0xFF;
					if (!isPacketStart(buffer, consumed)) {
						consumed++;   // out of step: look for the next header
					} else if (length - consumed < packetLength) {
						break;   // wait for the rest of the packet
					} else {
						notifyMeasurement(buffer[consumed + 5] & 0xFF);
						hasMeasured = true;
						consumed += packetLength;
					}
				}
				System.arraycopy(buffer, consumed, buffer, 0, length - consumed);
				length -= consumed;
			}
		} catch (IOException e) {
			DebugUtils.debugLogException(LOG_TAG, e);
			if (isCurrent(thread)) {
				notifyStatusChanged(hasMeasured ? strings.connectionLost : strings.readFailed, true);
			}
		} finally {
			closeQuietly(newSocket);
		}
	}

	private static boolean isPacketStart(byte[] buffer, int offset) {
		int packetLength = buffer[offset + 1] & 0xFF;
		return (buffer[offset] & 0xFF) == PACKET_HEADER
				&& packetLength >= MIN_PACKET_LENGTH
				&& (buffer[offset + 2] & 0xFF) == 0xFF - packetLength
				&& (buffer[offset + 3] & 0xFF) < NUM_SEQUENCE_NUMBERS;
	}

	private static void closeQuietly(BluetoothSocket socketToClose) {
		if (socketToClose != null) {
			try {
				socketToClose.close();
			} catch (IOException e) {
				DebugUtils.debugLogException(LOG_TAG, e);
			}
		}
	}
}
