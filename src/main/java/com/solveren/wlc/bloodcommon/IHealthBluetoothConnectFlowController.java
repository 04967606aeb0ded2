/*
 * Runs a step-by-step screen flow for connecting a Bluetooth device identified by a name prefix.
 * getState works out the current step from the BluetoothController's support, enabled and pairing
 * checks, plus a local flag that records whether the user has passed the turn-on-device screen.
 * getView(State) builds or reuses the matching IHealthDeviceFlowView. Bluetooth broadcasts and the
 * turn-on button both end in listener.onViewChanged, which tells the caller to ask for the view
 * again. The constructor registers the broadcast receiver, and close unregisters it.
 */
package com.solveren.wlc.bloodcommon;

import android.view.View;
import android.view.View.OnClickListener;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class IHealthBluetoothConnectFlowController {
	public enum State {
		NOT_SUPPORTED,
		NOT_ENABLED,
		TURN_ON_DEVICE,
		NOT_PAIRED,
		CONNECTED
	}
	
	public interface BluetoothConnectFlowListener {
		void onViewChanged();
	}
	
	private String devicePrefix;
	private BluetoothController bluetoothController;
	private BluetoothConnectFlowListener listener;
	private IHealthDeviceFlowView turnOnView;
	private IHealthDeviceFlowView notPairedView;
	/**
	 * False until the turn-on-device button is tapped. While it is false, an unpaired device
	 * yields TURN_ON_DEVICE, and after the tap it yields NOT_PAIRED. Nothing here resets it.
	 */
	private boolean hasSeenTurnOnDevice;
	private FragmentContext context;
	private OnClickListener logManuallyOnClickListener;
	
	public IHealthBluetoothConnectFlowController(FragmentContext context,
			BluetoothConnectFlowListener listener,
			final String devicePrefix,
			OnClickListener logManuallyOnClickListener,
			IHealthDeviceFlowView notPairedView,
			IHealthDeviceFlowView turnOnView) {
		bluetoothController = new BluetoothController(context);
		this.context = context;
		this.listener = listener;
		this.logManuallyOnClickListener = logManuallyOnClickListener;
		this.notPairedView = notPairedView;
		this.turnOnView = turnOnView;
		this.devicePrefix = devicePrefix;
		
		// Adapter on/off changes always refresh the view. Pair and unpair events refresh it only
		// for names starting with devicePrefix; for example, prefix "Meter" passes "Meter-01" but
		// not "Scale-01".
		bluetoothController.registerReceiver(new BluetoothController.BluetoothListener() {
			@Override
			public void onDisabled() {
				IHealthBluetoothConnectFlowController.this.listener.onViewChanged();
			}

			@Override
			public void onEnabled() {
				IHealthBluetoothConnectFlowController.this.listener.onViewChanged();
			}

			@Override
			public void onPaired(String deviceName) {
				if (deviceName.startsWith(devicePrefix)) {
					IHealthBluetoothConnectFlowController.this.listener.onViewChanged();
				}
			}

			@Override
			public void onUnpaired(String deviceName) {
				if (deviceName.startsWith(devicePrefix)) {
					IHealthBluetoothConnectFlowController.this.listener.onViewChanged();
				}
			}
		});
	}
	
	public void close() {
		bluetoothController.unregister();
	}
	
	public BluetoothController getBluetoothController() {
		return bluetoothController;
	}

	/**
	 * Checks run in order: support, then enabled, then pairing. Example: with Bluetooth on, no
	 * matching bonded device and the flag false, the result is TURN_ON_DEVICE. After the tap it is
	 * NOT_PAIRED, and once the device pairs it is CONNECTED whatever the flag holds.
	 */
	public State getState() {
		if (bluetoothController.getBluetoothStatus() == BluetoothController.BluetoothStatus.NOT_SUPPORTED) {
			return State.NOT_SUPPORTED;
		}
		
		if (bluetoothController.getBluetoothStatus() == BluetoothController.BluetoothStatus.NOT_ENABLED) {
			return State.NOT_ENABLED;
		}
		
		if (!bluetoothController.isPaired(devicePrefix)) {
			if (!hasSeenTurnOnDevice) {
				return State.TURN_ON_DEVICE;
			}
			
			return State.NOT_PAIRED;
		}
		
		return State.CONNECTED;
	}
	
	public View getView() {
		return getView(getState());
	}
	
	public boolean isConnected() {
		return getState() == State.CONNECTED;
	}
	
	/**
	 * NOT_SUPPORTED and NOT_ENABLED get a new view on each call, while TURN_ON_DEVICE and
	 * NOT_PAIRED reuse the views passed to the constructor and only rebind their listeners.
	 * CONNECTED has no case and reaches the exception, so callers check isConnected before asking
	 * for a view.
	 */
	public View getView(State state) {
		switch (state) {
		case NOT_SUPPORTED:
			return new IHealthDeviceFlowView(context)
					.setHeadline(R.string.blood_common_bluetooth_not_supported_headline)
					.setText(R.string.blood_common_bluetooth_not_supported_content)
					.setButtonText(R.string.simple_dialog_ok)
					.setButtonListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Without Bluetooth the flow cannot go on, so the OK button closes the
							// screen.
							context.finish();
						}
					})
					.setLogManuallyOnClickListener(logManuallyOnClickListener);
		case NOT_ENABLED:
			return new IHealthDeviceFlowView(context)
					.setHeadline(R.string.blood_common_turn_on_bluetooth)
					.setText(R.string.blood_common_bluetooth_off_content)
					.setBodyImage(R.drawable.ihealth_error_bluetooth_off)
					.setButtonText(R.string.blood_common_turn_on_bluetooth)
					.setButtonListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							bluetoothController.enableBluetooth();
						}
					})
					.setLogManuallyOnClickListener(logManuallyOnClickListener);
		case TURN_ON_DEVICE:
			return turnOnView
					.setButtonEnabled(true)
					.setButtonListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The flag is set before notifying, so the refresh triggered by
							// onViewChanged sees NOT_PAIRED rather than this screen while the
							// device is still unpaired.
							hasSeenTurnOnDevice = true;
							listener.onViewChanged();
						}
					})
					.setLogManuallyOnClickListener(logManuallyOnClickListener);
		case NOT_PAIRED:
			return notPairedView
					.setButtonListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Pairing is done in system settings, and the resulting bond broadcast
							// reaches onViewChanged through the receiver.
							bluetoothController.openSettings();
						}
					})
					.setLogManuallyOnClickListener(logManuallyOnClickListener);
		}
		
		throw new IllegalArgumentException("Unsupported view state: " + state);
	}
}
