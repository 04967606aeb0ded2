package com.brivaza.android.sdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.brivaza.android.sdk.ble.manager.LPCBT43Service;
import com.brivaza.android.sdk.ble.manager.LPCBTBinder;
import com.brivaza.android.sdk.ble.manager.LpcbtBinder;
import com.brivaza.android.sdk.ble.manager.LpcbtConnectCallback;

import java.util.TimerTask;

/** Holds the one DeviceManager, made on first use. */
class DeviceManagerHolder {
    static final DeviceManager instance = new DeviceManager((byte) 0);
}

/**
 * The classic Bluetooth side of DeviceManager: a BP5 or BP7 found by discovery is connected
 * through BPCommManager, off the main thread, once discovery has stopped. The other families
 * listen for their own devices.
 */
class DeviceStateReceiver extends BroadcastReceiver {
    private final DeviceManager manager;

    DeviceStateReceiver(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        String name = device == null ? null : device.getName();
        if (name == null || !(name.contains("BP5") || name.contains("BP7")) || manager.bpCommManager == null) {
            return;
        }
        DeviceManager.stopDiscovery(manager);
        new Thread(() -> manager.bpCommManager.startConnect(device)).start();
    }
}

/** Announces low-energy devices that drop. */
class LpcbtConnectCallbackImpl implements LpcbtConnectCallback {
    private final DeviceManager manager;

    LpcbtConnectCallbackImpl(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionChanged(BluetoothDevice device, int newState) {
        if (newState == BluetoothProfile.STATE_DISCONNECTED && manager.context != null) {
            manager.context.sendBroadcast(new Intent(DeviceManager.MSG_DISCONNECT_DEVICE)
                    .putExtra("mac", device.getAddress().replace(":", "")));
        }
    }
}

/** Keeps the bound LPCBT43Service and starts its scan. */
class Lpcbt43ServiceConnection implements ServiceConnection {
    private final DeviceManager manager;

    Lpcbt43ServiceConnection(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.mLpcbtService = ((LpcbtBinder) binder).getService();
        // Every low-energy family: AM3 (1), AM3S (2), PO3 (4), HS4 (8).
        ((LPCBT43Service) manager.mLpcbtService).setLinkDevieType(0x0F);
        DeviceManager.startLpcbtScan(manager);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.mLpcbtService = null;
    }
}

/** Keeps the bound LPCBT422Service (Samsung stack) and starts its scan. */
class Lpcbt422ServiceConnection implements ServiceConnection {
    private final DeviceManager manager;

    Lpcbt422ServiceConnection(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.mLpcbtService = ((LPCBTBinder) binder).getService();
        DeviceManager.startLpcbtScan(manager);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.mLpcbtService = null;
    }
}

/** Binds the low-energy service: Samsung's stack before API 18, Android's from then on. */
class ScanStartThread extends Thread {
    private final DeviceManager manager;

    ScanStartThread(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if ("samsung".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            DeviceManager.bindLpcbt422Service(manager);
        } else {
            DeviceManager.bindLpcbt43Service(manager);
        }
    }
}

/** Ends a classic discovery window and announces the scanner idle. */
class ScanTimeoutTask extends TimerTask {
    private final DeviceManager manager;

    ScanTimeoutTask(DeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        DeviceManager.stopDiscovery(manager);
        if (manager.context != null) {
            manager.context.sendBroadcast(new Intent(DeviceManager.MSG_BT_IDLE));
        }
    }
}
