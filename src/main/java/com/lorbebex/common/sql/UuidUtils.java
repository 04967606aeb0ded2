package com.lorbebex.common.sql;

import java.util.UUID;

/**
 * Util class to allow storing UUIDs in Sqlite databases.
 * <p/>
 * The java.util.UUIDs ToString method returns a value with hyphens included (i.e. "3f8d93e6-897e-4cd5-a2c3-be2efb2fcf0d"),
 * So this encodeToSqliteString routine has to strip out the hyphens in order to represent the UUID (i.e. as a ROW ID) in the database.
 */
public class UuidUtils
{
    public static String encodeToHexString(UUID uuid)
    {
        // Logging form: "0x" followed by 32 uppercase hex digits.
        return "0x" + toShortHex(uuid);
    }

    public static byte[] encodeToByteArray(UUID uuid)
    {
        return hexStringToByteArray(toShortHex(uuid));
    }

    public static byte[] nullSafeEncodeToByteArray(UUID uuid)
    {
        return (uuid == null) ? null : encodeToByteArray(uuid);
    }

    /**
     * Two hex digits per byte, e.g. "7F" gives 0x7F. An odd length throws on charAt(i + 1). A
     * non-hex character yields -1 and corrupts the byte without an error.
     */
    public static byte[] hexStringToByteArray(String hexString)
    {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
        {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Needs at least 16 bytes and reads them big-endian: bytes 0-7 form the high half, 8-15 the
     * low half. "& 255" stops negative bytes from sign-extending.
     */
    public static UUID uuidFromBytes(byte[] uuidBytes)
    {
        long mostSigBits = 0L;
        long leastSigBits = 0L;
        for (int i = 0; i < 8; i++)
        {
            mostSigBits <<= 8;
            leastSigBits <<= 8;
            mostSigBits |= (uuidBytes[i]    & 255);
            leastSigBits |= (uuidBytes[i + 8] & 255);
        }
        return new UUID(mostSigBits, leastSigBits);
    }

    public static String encodeToSqliteString(UUID uuid)
    {
        // SQLite blob literal, e.g. X'3F8D...' with 32 hex digits. It compares equal to the
        // 16-byte BLOB from encodeToByteArray.
        return "X'" + toShortHex(uuid) + "'";
    }

    public static String toShortHex(UUID uuid)
    {
        return uuid.toString().replaceAll("-", "").toUpperCase();
    }

    public static String toShortHex(byte[] uuidBytes)
    {
        return toShortHex(uuidFromBytes(uuidBytes));
    }

    public static UUID fromShortHex(String hexString)
    {
        return uuidFromBytes(hexStringToByteArray(hexString));
    }
}
