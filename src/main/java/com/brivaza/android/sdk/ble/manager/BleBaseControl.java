package com.brivaza.android.sdk.ble.manager;

import com.brivaza.lpcbt.LPCBTDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * A connected low-energy device's control. informations holds a firmware image's bytes (as Byte)
 * while an update is under way.
 */
public abstract class BleBaseControl implements LPCBTDevice {
    protected List<Byte> informations = new ArrayList<>();

    /** The protocol handler that the device's notifications go to. */
    public abstract BleCommand getLcbtCommand();

    /** Each byte as two upper-case hex digits, e.g. {0x0A, 0xFF} gives "0AFF". */
    protected static String Bytes2HexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** Models without firmware update ignore the query. */
    @Override
    public void queryInformation(byte[] values) {
    }
}
