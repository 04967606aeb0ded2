/*
 * Converts UUIDs among canonical text, a 32-character uppercase hex form, 16-byte big-endian
 * arrays and SQLite blob literals.
 */
package com.solveren.common.utils;

import androidx.annotation.Nullable;

import com.solveren.util.StringUtilsKt;

import java.util.UUID;

public class UuidUtils {

    public static String toShortHex(UUID uuid) {
        // Removing the four hyphens turns the 36-character canonical form into 32 hex digits,
        // uppercased with the server locale.
        return uuid.toString().replaceAll("-", "").toUpperCase(StringUtilsKt.getServerLocale());
    }

    public static String toShortHex(byte[] uuidBytes) {
        return toShortHex(uuidFromBytes(uuidBytes));
    }

    @Nullable
    public static UUID deserializeUuid(String uuidStr) {
        if (StringUtilsKt.isEmpty(uuidStr)) {
            return null;
        }
        // The canonical form is tried first, then the short hex form. All failures are swallowed,
        // so malformed input yields null; a too-short hex string, for example, fails in
        // uuidFromBytes and is caught.
        UUID uuid = null;
        try {
            uuid = UUID.fromString(uuidStr);
        } catch (IllegalArgumentException ex) {
            // Swallow parse exception
        }
        if (uuid == null) {
            try {
                uuid = fromShortHex(uuidStr);
            } catch (Exception ex) {
                // Swallow parse exception
            }
        }
        return uuid;
    }

    public static byte[] encodeToByteArray(UUID uuid) {
        return hexStringToByteArray(toShortHex(uuid));
    }

    public static String encodeToSqliteString(UUID uuid) {
        // The result is written as X'...', SQLite's syntax for a blob literal, so it matches
        // columns that store UUIDs as 16 bytes.
        return "X'" + toShortHex(uuid) + "'";
    }

    public static UUID fromShortHex(String shortHex) {
        return uuidFromBytes(hexStringToByteArray(shortHex));
    }

    /**
     * Each pair of characters becomes one byte, with the high nibble first, so "0A" becomes 10.
     * The output length is half the input length.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    @Nullable
    public static byte[] nullSafeEncodeToByteArray(@Nullable UUID uuid) {
        if (uuid == null) {
            return null;
        }
        return encodeToByteArray(uuid);
    }

    public static UUID uuidFromBytes(byte[] uuidBytes) {
        long msb = 0;
        long lsb = 0;
        // The first 8 bytes are folded big-endian into the most significant half and the next 8
        // into the least significant half. At least 16 bytes are required, and any bytes beyond 16
        // are ignored. The 0xff mask stops sign extension: byte 0xFF is -1, and without the mask
        // the OR would set every higher bit.
        for (int i = 0; i < 8; i++) {
            msb = (msb << 8) | (uuidBytes[i] & 0xff);
            lsb = (lsb << 8) | (uuidBytes[8 + i] & 0xff);
        }
        return new UUID(msb, lsb);
    }
}
