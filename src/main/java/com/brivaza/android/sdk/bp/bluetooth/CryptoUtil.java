/*
 * Holds no state: every call rebuilds the key schedule from key. The same key and data always give
 * the same output, and running crypt twice with one key restores the data.
 */
package com.brivaza.android.sdk.bp.bluetooth;

/**
 * RC4, with which the device identification exchanges its keys: crypt both encrypts and decrypts.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static byte[] crypt(byte[] data, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            // key must be non-empty, since key[i % key.length] throws ArithmeticException when the
            // length is zero.
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        // The output is the same length as the input; empty data gives an empty array.
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
