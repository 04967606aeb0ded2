package com.solveren.wlc.bloodglucose;

import com.solveren.wlc.bloodcommon.IHealthDeviceConnector;
import com.solveren.wlc.ui.common.FragmentContext;

/**
 * Keeps the connection to a BG5 glucose meter and tells the listener the meter's state. The meter
 * is NOT_CONNECTED until it connects and READY (waiting for a test strip) while it stays
 * connected. STRIP_INSERTED, ANALYZING_BLOOD and the readings come from the meter's strip, blood
 * and result reports, which the health-device SDK's BG5Control in this tree does not read (it
 * reads identification and the meter code only), so the controller never reaches them.
 */
public class IHealthBG5Controller {

	public enum State {
		NOT_CONNECTED,
		READY,
		STRIP_INSERTED,
		ANALYZING_BLOOD
	}

	public enum BluetoothMeasurementError {
		CONNECTION_ERROR,
		LOW_BATTERY_ERROR,
		MEASUREMENT_ISSUE_ERROR,
		USED_STRIP_ERROR
	}

	public interface BG5Listener {
		void onMeasurementFail(BluetoothMeasurementError error);

		void onMeasurementSuccess(int measurementValue);

		void onStateChange(State newState);
	}

	private final IHealthBG5Connector bg5Connector;
	private final BG5Listener listener;
	private State state = State.NOT_CONNECTED;
	private boolean reconnect;
	/**
	 * Counts connect() calls since the last reset; cleared on disconnect, cancelConnect and close.
	 */
	private int connectionAttempts;

	public IHealthBG5Controller(FragmentContext context, BG5Listener listener) {
		this(new IHealthBG5Connector(context.getActivity()), listener);
	}

	IHealthBG5Controller(IHealthBG5Connector bg5Connector, final BG5Listener listener) {
		this.bg5Connector = bg5Connector;
		this.listener = listener;
		bg5Connector.setListener(new IHealthDeviceConnector.IHealthDeviceConnectionListener() {
			@Override
			public void onConnected() {
				setState(State.READY);
			}

			@Override
			public void onConnectionTimeout() {
				// A meter lost while a reading was under way fails that reading.
				if (state == State.STRIP_INSERTED || state == State.ANALYZING_BLOOD) {
					listener.onMeasurementFail(BluetoothMeasurementError.CONNECTION_ERROR);
				}
				setState(State.NOT_CONNECTED);
				if (reconnect) {
					connect();
				}
			}

			@Override
			public void onDisconnected() {
				connectionAttempts = 0;
				setState(State.NOT_CONNECTED);
				if (reconnect) {
					connect();
				}
			}
		});
	}

	private void connect() {
		connectionAttempts++;
		bg5Connector.connect();
	}

	private void setState(State newState) {
		if (state != newState) {
			state = newState;
			listener.onStateChange(newState);
		}
	}

	public State getState() {
		return state;
	}

	public int getConnectionAttempts() {
		return connectionAttempts;
	}

	public boolean isConnected() {
		return bg5Connector.isConnected();
	}

	/**
	 * Turning reconnect on connects straight away when there is no connection; turning it off only
	 * stops later retries.
	 */
	public void setReconnect(boolean reconnect) {
		this.reconnect = reconnect;
		if (reconnect && !isConnected()) {
			connect();
		}
	}

	public void cancelConnect() {
		connectionAttempts = 0;
		reconnect = false;
		bg5Connector.cancelConnect();
	}

	public void close() {
		connectionAttempts = 0;
		reconnect = false;
		bg5Connector.unsetListener();
		bg5Connector.close();
	}
}
