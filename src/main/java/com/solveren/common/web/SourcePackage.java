/*
 * Maps each client platform to its identifying name string. It offers lookups from a name or from
 * an HTTP user agent, and a lookup that finds nothing returns null instead of a constant.
 */
package com.solveren.common.web;

import com.solveren.common.utils.StringUtils;

public enum SourcePackage {
    NOOM_ANDROID("com.lorbebex.noom"),
    NOOM_IOS("Noom_iOS"), 
    NOOM_HEALTH_ANDROID("com.solveren.health"), 
    NOOM_HEALTH_IOS("com.solveren.ios.health"); 

    public final String name;

    private SourcePackage(String name)  { this.name = name; }

    /**
     * Compares exact names; a null platform gives false because equals is called on the constant's
     * name.
     */
    public static boolean isAndroid(String platform) {
        return NOOM_ANDROID.name.equals(platform);
    }
    
    public static boolean isCoachIOS(String platform) {
        return NOOM_IOS.name.equals(platform);
    }

    public static boolean isHealthIOS(String platform) {
        return NOOM_HEALTH_IOS.name.equals(platform);
    }

    /**
     * Scans all constants in order and returns null for an unknown or null name.
     */
    public static SourcePackage createFromName(String name) {
        for (SourcePackage acutalPlatform : values()) {
            if (acutalPlatform.name.equals(name))
                return acutalPlatform;
        }
        return null;
    }
    
    /**
     * String.matches requires the whole agent to match. For example, "Apache-HttpClient/4.5" gives
     * NOOM_ANDROID. The two health constants are never returned here.
     */
    public static SourcePackage guessFromUserAgent(String userAgent) {
        if (!StringUtils.isEmpty(userAgent)) {
            if (userAgent.matches("Noom/.* CFNetwork/.* Darwin/.*")) {
                return SourcePackage.NOOM_IOS;
            }
            if (userAgent.matches("Apache-HttpClient/.*")) {
                return SourcePackage.NOOM_ANDROID;
            }
        }
        
        return null;
    }
}
