// Stand-in for the Singular attribution SDK (com.singular.sdk), which no registry serves.
package com.singular.sdk;

/** The attribution service is not reached; data sharing was never limited through it. */
public class Singular {
    private static boolean limitDataSharing;
    private static String customUserId;

    public static void limitDataSharing(boolean shouldLimitDataSharing) { limitDataSharing = shouldLimitDataSharing; }

    public static boolean getLimitDataSharing() { return limitDataSharing; }

    /** Kept for the session; nothing is sent. */
    public static void setCustomUserId(String userId) { customUserId = userId; }
}
