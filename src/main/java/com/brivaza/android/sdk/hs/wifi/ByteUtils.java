package com.brivaza.android.sdk.hs.wifi;

import android.util.Log;

/** Hex renderings of frames for the logs and of IDPS fields. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The first length bytes as upper-case hex, two digits each. */
    public static String toHexString(byte[] data, int length) {
        return toHex(data, 0, length);
    }

    /** length bytes from offset as upper-case hex, two digits each. */
    public static String toHex(byte[] data, int offset, int length) {
        StringBuilder hex = new StringBuilder();
        for (int i = offset; i < offset + length && i < data.length; i++) {
            hex.append(String.format("%02X", data[i] & 0xFF));
        }
        return hex.toString();
    }

    public static void printBytes(byte[] data, int length) {
        Log.d("BrivazaHS5", toHexString(data, length));
    }
}
