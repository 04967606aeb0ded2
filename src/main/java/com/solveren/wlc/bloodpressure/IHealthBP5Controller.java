/*
 * Runs blood-pressure measurements on one monitor through the connector. measure() starts a
 * measurement at once when connected; otherwise it stores the start as a pending runnable that
 * onConnected runs. SDK result and error messages are posted to the listener handler and turned
 * into BP5Listener callbacks. Connection timeouts and disconnects start a new connect while
 * reconnect is set. The fields isMeasuring, onConnectedRunnable and connectionAttempts are shared
 * by these callbacks and the public methods, and close() detaches the SDK observer before closing
 * the connector.
 */
package com.solveren.wlc.bloodpressure;

import android.app.Activity;
import android.os.Handler;

import com.brivaza.android.sdk.bp.bluetooth.BPControl;
import com.brivaza.android.sdk.bp.observer_bp.Interface_Observer_BP;
import com.solveren.wlc.bloodcommon.IHealthDeviceConnector;
import com.solveren.wlc.ui.common.FragmentContext;

public class IHealthBP5Controller {
	/**
	 * Passed together with the activity to BPControl.start on every measurement.
	 */
	private static final String DEVELOPER_ID = "YOUR_IHEALTH_CLIENT_ID";
	private static final String ACCESS_TOKEN = "YOUR_IHEALTH_CLIENT_SECRET";

    /**
     * Set inside the start runnable and cleared by a result, an error, a timeout during measuring,
     * or cancelMeasure. It decides whether a timeout is reported as a measurement failure or a
     * connection failure, and whether an SDK error reaches the listener.
     */
    private boolean isMeasuring;
	private IHealthBP5Connector bp5Connector;
	private boolean reconnect;
	private Handler listenerHandler;
	private BP5Listener listener;
	private Interface_Observer_BP sdkListener;
	private Activity activity;
	/**
	 * Incremented by each connect() call and reset to zero on disconnect, cancelConnect,
	 * cancelMeasure and close; a successful connect or a timeout does not reset it.
	 */
	private int connectionAttempts;
	/**
	 * Holds at most one deferred measurement start; a second measure() before connecting replaces
	 * the first.
	 */
	private Runnable onConnectedRunnable;

    public IHealthBP5Controller(FragmentContext context, BP5Listener listener) {
        this(context.getActivity(), listener, new IHealthBP5Connector(context.getActivity()), new Handler());
    }

	public IHealthBP5Controller(Activity activity, BP5Listener listener, IHealthBP5Connector bp5Connector, Handler handler) {
        this.activity = activity;
        this.sdkListener = createSDKListener();
        this.listener = listener;
        this.bp5Connector = bp5Connector;
        this.listenerHandler = handler;
        this.reconnect = false;

        bp5Connector.setListener(new IHealthDeviceConnector.IHealthDeviceConnectionListener() {
			@Override
			public void onConnectionTimeout() {
				// A timeout while measuring ends the measurement with CONNECTION_ERROR; otherwise
				// it is reported as a failed connection. With reconnect set, a new attempt follows
				// either way, so connectionAttempts keeps growing.
				if (isMeasuring) {
					listener.onMeasurementFail(BluetoothMeasurementError.CONNECTION_ERROR);
                    isMeasuring = false;
				} else {
					listener.onConnectingFailed();
				}

				if (reconnect) {
					connect();
				}
			}

			@Override
			public void onDisconnected() {
				connectionAttempts = 0;
				if (reconnect) {
					connect();
				}
			}

			@Override
			public void onConnected() {
                // The pending start runs once and is cleared, so a later reconnect does not start
                // another measurement.
                if (onConnectedRunnable != null) {
                    onConnectedRunnable.run();
                    onConnectedRunnable = null;
                }
                // The SDK observer is attached on every connect, and close() detaches it.
                bp5Connector.getControl().controlSubject.attach(sdkListener);
                listener.onConnected();
			}
		});
    }

    private void connect() {
        connectionAttempts++;
        bp5Connector.connect();
    }

	private Interface_Observer_BP createSDKListener() {
		return new Interface_Observer_BP() {
			@Override
			public void msgPressure(int pressure) {
			}

			@Override
			public void msgResult(final int[] result) {
				// Posting keeps listener calls and the isMeasuring update on the handler's thread
				// rather than the SDK's.
				listenerHandler.post(new Runnable() {
					@Override
					public void run() {
						isMeasuring = false;
						// Systolic is computed as result[0] + result[1]; for example, a result of
						// {40, 80, 70} reports systolic 120, diastolic 80 and pulse 70.
						listener.onMeasurementSuccess(result[0] + result[1], result[1], result[2]);
					}
				});
			}

			@Override
			public void msgError(int errorNumber) {
				// Codes with no enum entry (9, 11, 14 or anything above 17) give null and fall
				// back to MEASUREMENT_ISSUE_ERROR. Codes 15, 16 and 17 map to a reliability error,
				// 13 maps to low battery, and every other code maps to a measurement issue.
				BP5Error error = BP5Error.getFromNumber(errorNumber);
				final BluetoothMeasurementError measurementError;
				if (error == null) {
					measurementError = BluetoothMeasurementError.MEASUREMENT_ISSUE_ERROR;
				} else switch (error) {
					case ARM_OR_WRIST_MOVE_BEYOND_RANGE:
					case SYSTOLIC_BELOW_60_MMHG_OR_DIASTOLIC_BELOW_40_MMHG:
					case SYSTOLIC_ABOVE_260_MMHG_OR_DIASTOLIC_ABOVE_199_MMHG:
						measurementError = BluetoothMeasurementError.MEASUREMENT_RELIABILITY_ERROR;
						break;
					case LOW_BATTERY:
						measurementError = BluetoothMeasurementError.LOW_BATTERY_ERROR;
						break;
					default:
						measurementError = BluetoothMeasurementError.MEASUREMENT_ISSUE_ERROR;

				}
				listenerHandler.post(new Runnable() {
					@Override
					public void run() {
						// An error that arrives when no measurement is running, such as after
						// cancelMeasure or a result, clears the flag without telling the listener.
						boolean isMeasuringOld = isMeasuring;
						isMeasuring = false;
						if (isMeasuringOld) {
							listener.onMeasurementFail(measurementError);
						}
					}
				});
			}

			@Override
			public void msgAngle(int angle) {
			}

			@Override
			public void msgPowerOff() {
			}

			public void msgInden() {
			}

			@Override
			public void msgZeroIng() {
			}

			@Override
			public void msgZeroOver() {
			}

            public void msgBattery(int msgBattery) {
            }

            @Override
            public void msgUserStatus(int msgUserStatus) {
            }

			@Override
			public void msgMeasure(int pressure, int[] wave, boolean heartBeat) {
			}
		};
	}

    public int getConnectionAttempts() {
        return connectionAttempts;
    }

	public boolean isMeasuring() {
		return isMeasuring;
	}

	public boolean isConnected() {
		return bp5Connector.isConnected();
	}

	/**
	 * Turning reconnect on while disconnected connects right away. While connected, only a later
	 * disconnect or timeout starts a new connect.
	 */
	public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
        if (reconnect && !isConnected()) {
            connect();
        }
	}

	/**
	 * When connected, measurement starts immediately. While a connect is in progress, the start is
	 * only queued, so no second connect is started. Otherwise the start is queued and a connect is
	 * begun.
	 */
	public void measure() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
                isMeasuring = true;
                bp5Connector.getControl().start(activity, DEVELOPER_ID, ACCESS_TOKEN);
			}
		};

		if (isConnected()) {
            runnable.run();
        } else if (bp5Connector.isConnecting()) {
            onConnectedRunnable = runnable;
        } else {
            onConnectedRunnable = runnable;
            connect();
        }
	}

	public void cancelConnect() {
        connectionAttempts = 0;
        // Clearing reconnect stops the timeout and disconnect callbacks from starting new
        // attempts.
        reconnect = false;
		bp5Connector.cancelConnect();
    }

	public void cancelMeasure() {
        connectionAttempts = 0;
        // The flag is cleared before the interrupt, so an error message caused by the interrupt is
        // not reported as a failure.
        if (isMeasuring) {
            isMeasuring = false;
            BPControl bpControl = bp5Connector.getControl();
            if (bpControl != null) {
                bpControl.InterruptMeasure();
            }
        }
    }

	public void close() {
        connectionAttempts = 0;
        // getControl is used for detaching only when the connector reports a connection.
        if (bp5Connector.isConnected()) {
			bp5Connector.getControl().controlSubject.detach(sdkListener);
		}
        bp5Connector.close();
    }

	public static interface BP5Listener {

		void onMeasurementSuccess(int systolic, int diastolic, int pulse);

		void onMeasurementFail(BluetoothMeasurementError error);

		void onConnectingFailed();

		void onConnected();
	}

	public enum BluetoothMeasurementError {
		CONNECTION_ERROR,
		LOW_BATTERY_ERROR,
		MEASUREMENT_ISSUE_ERROR,
		MEASUREMENT_RELIABILITY_ERROR
	}

	/**
	 * Maps the device's numeric error codes to names; the numbers skip 9, 11 and 14.
	 */
	private enum BP5Error {
		PRESSURE_SYSTEM_UNSTABLE(0),
		FAILED_DETECT_SYSTOLIC(1),
		FAILED_DETECT_DIASTOLIC(2),
		PNEUMATIC_SYSTEM_BLOCKED_OR_CUFF_TIGHT(3),
		PNEUMATIC_SYSTEM_LEAK_OR_CUFF_LOOSE(4),
		PRESSURE_ABOVE_300MMHG(5),
		MORE_THAN_160_SECONDS_ABOVE_15MMHG(6),
		EEPROM_ACCESS_ERROR(7),
		DEVICE_PARAMETER_CHECK_ERROR(8),
		SPAN_ERROR(10),
		COMMUNICATION_ERROR(12),
		LOW_BATTERY(13),
		SYSTOLIC_ABOVE_260_MMHG_OR_DIASTOLIC_ABOVE_199_MMHG(15),
		SYSTOLIC_BELOW_60_MMHG_OR_DIASTOLIC_BELOW_40_MMHG(16),
		ARM_OR_WRIST_MOVE_BEYOND_RANGE(17);

		private int number;

		private BP5Error(int number) {
			this.number = number;
		}

		/**
		 * Linear scan over all entries; returns null when no entry has the given number.
		 */
		private static BP5Error getFromNumber(int number) {
			for (BP5Error error : BP5Error.values()) {
				if (error.number == number) {
					return error;
				}
			}
			return null;
		}
	}
}
