/*
 * Scans for a nearby Bluetooth device whose name contains a fixed substring, pairs with it, and
 * reports its address to the listener. selectDevice resets any earlier scan, then starts discovery
 * with a progress dialog while this receiver listens for found-device and discovery-finished
 * broadcasts. The first matching device stops the scan and goes to DevicePairingController, whose
 * paired callback forwards the address. If discovery ends with no match, a dialog offers a retry
 * or the ForwardToPairingSettingsDialogController dialog. stopDiscovering releases the receiver
 * registration and the progress dialog together.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class SelectPolarDeviceController extends BroadcastReceiver implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener, DevicePairingController.OnDevicePairedListener {

    /**
     * Compared against the device name after lowercasing, so matching ignores case and accepts the
     * text anywhere in the name.
     */
    private static final String POLAR_WEARLINK_DEVICE_NAME_LOWER_CASE = "polar iwl";

    private final Activity parentActivity;
    private final OnDeviceSelectedListener listener;
    private final BluetoothAdapter bluetoothAdapter;
    private final DevicePairingController devicePairingController;
    /**
     * Covers the two broadcast actions given here; register and unregister are paired in
     * startDiscovering and stopDiscovering.
     */
    private final RegisterReceiverHelper registerHelper;

    private ProgressDialog progressDialog;
    /**
     * Reset at each scan start, so the discovery-finished broadcast can tell whether this scan
     * matched anything.
     */
    private boolean deviceFound;

    public SelectPolarDeviceController(Activity parentActivity, OnDeviceSelectedListener listener) {
        this.parentActivity = parentActivity;
        this.listener = listener;

        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.devicePairingController = new DevicePairingController(parentActivity);

        this.registerHelper = new RegisterReceiverHelper(parentActivity,
                this,
                BluetoothDevice.ACTION_FOUND,
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    /**
     * Stopping first cancels any scan still running and dismisses its dialog before a new one is
     * shown.
     */
    public void selectDevice() {
        stopDiscovering();
        startDiscovering();
    }

    private void startDiscovering() {
        deviceFound = false;
        // Registered before startDiscovery, so broadcasts from the new scan are received.
        registerHelper.register(this);
        bluetoothAdapter.startDiscovery();
        showProgresDialog();
    }

    private void stopDiscovering() {
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        registerHelper.unregister();
        // hideProgresDialog nulls the field, so this can run repeatedly, as it does from both
        // broadcast branches.
        hideProgresDialog();
    }

    private void showProgresDialog() {
        progressDialog = ProgressDialog.show(parentActivity,
                getString(R.string.heart_rate_scanning_progress_title),
                getString(R.string.heart_rate_scanning_progress_msg));
    }

    private void hideProgresDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // BroadcastReceiver implementation /////////////////////////////////////////////////

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Devices without a name are skipped before isPolarWearLinkDevice, which calls
            // toLowerCase on the name.
            if (device != null && device.getName() != null && isPolarWearLinkDevice(device)) {
                deviceFound = true;
                // Only the first match is used: scanning is cancelled and broadcasts are
                // unregistered before pairing starts.
                stopDiscovering();

                devicePairingController.maybePairDevice(device, this);
            }
        }
        else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            stopDiscovering();

            // The retry dialog appears only when this scan found no matching device.
            if (!deviceFound) {
                SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(parentActivity).withTitle(R.string.heart_rate_failed_to_connect_dialog_title).withText(R.string.heart_rate_failed_to_connect_dialog_msg).withPositiveButton(R.string.heart_rate_failed_to_connect_retry);
                dialog.withNegativeButton(R.string.heart_rate_failed_to_connect_pair_manually);
                dialog.withOnClickListener(this);
                dialog.setOnCancelListener(this);
                dialog.show();
            }
        }
    }

    private boolean isPolarWearLinkDevice(BluetoothDevice device) {
        // toLowerCase without arguments uses the default locale.
        String deviceName = device.getName().toLowerCase();
        return deviceName.contains(POLAR_WEARLINK_DEVICE_NAME_LOWER_CASE);
    }

    private CharSequence getString(int resId) {
        return parentActivity.getString(resId);
    }

    // OnClickListener implementation ///////////////////////////////////////////////////

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed in every case; the positive button restarts the scan directly,
        // because the finish broadcast has already run stopDiscovering.
        dialog.dismiss();
        switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
            startDiscovering();
            break;

        case DialogInterface.BUTTON_NEGATIVE:
            ForwardToPairingSettingsDialogController controller = new ForwardToPairingSettingsDialogController(parentActivity, false);
            controller.showForwardToSettingsDialog();
            break;

        default:
            break;
        }
    }

    // OnCancelListener implementation //////////////////////////////////////////////////

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling only closes the dialog: no new scan starts and the listener is not called.
        dialog.dismiss();
    }

    // OnDevicePairedListener implementation ////////////////////////////////////////////

    @Override
    public void onDevicePaired(BluetoothDevice device) {
        // Called once pairing succeeds; the listener receives only the address string.
        listener.onDeviceSelected(device.getAddress());
    }

    // Helper interface ///////////////////////////////////////////////////

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(String deviceAddress);
    }
}
