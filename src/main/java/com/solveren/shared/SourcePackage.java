/*
 * Maps each known app package or bundle name to its Platform and Product, with lookups from a name
 * to its entry and from a platform to all its names. Lookups scan values() in declaration order,
 * so results follow the order the constants are listed.
 */
package com.solveren.shared;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum of the app package names.
 */
public enum SourcePackage {
    COACH_ANDROID("com.lorbebex.noom", Platform.ANDROID, Product.COACH),
    COACH_IOS("Noom_iOS", Platform.IOS, Product.COACH),
    PHILIPS_JOVIA_ANDROID("com.philips.phs.pdpp", Platform.ANDROID, Product.PHILIPS_JOVIA),
    PHILIPS_JOVIA_IOS("com.philips.phs", Platform.IOS, Product.PHILIPS_JOVIA),
    HEALTH_ANDROID("com.solveren.health", Platform.ANDROID, Product.HEALTH),
    HEALTH_IOS("com.solveren.ios.health", Platform.IOS, Product.HEALTH),
    HEALTH_ALLIANZ_ANDROID("com.solveren.allianz", Platform.ANDROID, Product.HEALTH_ALLIANZ),
    HEALTH_ALLIANZ_IOS("com.solveren.ios.allianz", Platform.IOS, Product.HEALTH_ALLIANZ),
    HEALTH_DEMO_IOS("com.solveren.ios.demo", Platform.IOS, Product.HEALTH_DEMO),
    ;

    public final String packageName;
    public final Platform platform;
    public final Product product;

    SourcePackage(String packageName, Platform platform, Product product) {
        this.packageName = packageName;
        this.platform = platform;
        this.product = product;
    }

    /**
     * Returns the first constant whose packageName equals the argument, or null when none match; a
     * null argument also yields null, since equals on a non-null name returns false.
     */
    public static SourcePackage createFromPackageName(String packageName) {
        for (SourcePackage sourcePackage: SourcePackage.values()) {
            if (sourcePackage.packageName.equals(packageName)) {
                return sourcePackage;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call; ANDROID gives four names in declaration order, while SERVER,
     * WEB or null give an empty list.
     */
    public static List<String> getPackageNamesForPlatform(Platform platform) {
        List<String> packageNames = new ArrayList<>();
        for (SourcePackage sourcePackage : SourcePackage.values()) {
            if (sourcePackage.platform.equals(platform)) {
                packageNames.add(sourcePackage.packageName);
            }
        }
        return packageNames;
    }

    /**
     * The constant's name sits on the left of equals, so a null argument returns false instead of
     * throwing.
     */
    public static boolean isCoachAndroid(String packageName) {
        return COACH_ANDROID.packageName.equals(packageName);
    }

    public static boolean isCoachIOS(String packageName) {
        return COACH_IOS.packageName.equals(packageName);
    }

    public static boolean isHealthIOS(String packageName) {
        return HEALTH_IOS.packageName.equals(packageName);
    }

}
