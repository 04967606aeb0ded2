/*
 * Makes sure a Bluetooth device is bonded before handing it to a caller. If the device is already
 * bonded, the listener is called at once. Otherwise a progress dialog is shown, a bond-state
 * broadcast receiver is registered, and a connection attempt is started. Bond-state broadcasts for
 * the same device address then either finish the flow or update the dialog text. Cancelling the
 * dialog tears everything down and offers a jump to the system pairing settings.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class DevicePairingController extends BroadcastReceiver implements
		DialogInterface.OnCancelListener {

	public interface OnDevicePairedListener {
		public void onDevicePaired(BluetoothDevice device);
	}

	private final Activity parentActivity;
	private final RegisterReceiverHelper registerHelper;

	/**
	 * Set on each maybePairDevice call and read later by onReceive. Only the most recent request
	 * is tracked.
	 */
	private OnDevicePairedListener listener;
	private BluetoothDevice device;
	private ProgressDialog progressDialog;
	private WearLinkCommunicator communicator;

	public DevicePairingController(Activity parentActivity) {
		this.parentActivity = parentActivity;
		this.registerHelper = new RegisterReceiverHelper(this.parentActivity,
				this, BluetoothDevice.ACTION_BOND_STATE_CHANGED);
	}

	public void maybePairDevice(BluetoothDevice device,
			OnDevicePairedListener listener) {
		this.device = device;
		this.listener = listener;

		if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
			listener.onDevicePaired(device);
		} else {
			DebugUtils.debugVLog(Log.DEBUG, "HeartRate", device.getName()
					+ " pairing...");
			// Reaching here means the device is not bonded, so the asynchronous path starts and
			// the listener is called later from onReceive.
			startPairing(device);
		}
	}

	private void startPairing(BluetoothDevice device) {
		showProgresDialog();
		registerHelper.register(this);
		// A new communicator is created for each pairing attempt. stopPairing disconnects
		// whichever communicator was made last.
		communicator = new WearLinkCommunicator(this.parentActivity);
		HeartRateSettings settings = new HeartRateSettings(
				parentActivity.getApplicationContext());
		// Starts a connection to the device's address with the current heart-rate settings. The
		// outcome comes back only through bond-state broadcasts, not as a return value.
		HeartRateCommunicator.maybeConnect(communicator, device.getAddress(),
				settings);

	}

	/**
	 * The disconnect is guarded because this can run without a communicator having been created.
	 * The dialog helper is null-safe too.
	 */
	private void stopPairing() {
		if (null != communicator) {
			communicator.disconnect();
		}
		registerHelper.unregister();
		hideProgresDialog();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
			BluetoothDevice intentDevice = intent
					.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			// Broadcasts for other devices are ignored by comparing addresses. This needs
			// maybePairDevice to have set device first.
			if (device.getAddress().equals(intentDevice.getAddress())) {
				if (intentDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
					// Pairing is torn down before the listener runs, so the dialog is gone and the
					// receiver is unregistered when the caller continues.
					stopPairing();
					listener.onDevicePaired(device);
				} else if (intentDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
					// While bonding is in progress, the dialog text changes from the scanning
					// message to the pairing message.
					progressDialog.setMessage(parentActivity
							.getString(R.string.heart_rate_pairing_progress_msg));
				}
			}
		}
	}

	private void showProgresDialog() {
		progressDialog = ProgressDialog
				.show(parentActivity,
						parentActivity
								.getString(R.string.heart_rate_pairing_progress_title),
						parentActivity
								.getString(R.string.heart_rate_scanning_progress_msg));
		// The dialog is cancelable, so back or an outside touch reaches onCancel, which is the
		// user's only way to abort.
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(this);
	}

	private void hideProgresDialog() {
		if (null != progressDialog) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling stops the attempt and then suggests pairing manually. The parent activity
		// stays open because false is passed.
		stopPairing();
		showForwardToSettingsDialog();
	}

	private void showForwardToSettingsDialog() {
		ForwardToPairingSettingsDialogController forwardDialog = new ForwardToPairingSettingsDialogController(
				parentActivity, false);
		forwardDialog.showForwardToSettingsDialog();
	}
}
