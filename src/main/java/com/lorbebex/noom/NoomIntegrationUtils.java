/*
 * Static entry points for the user's paid status and for facts about the Noom package. Pro reads
 * and refreshes go through one shared ProFeatureRequester instance. Setting pro and the days-left
 * count go through that class's static methods. Platinum is a plain boolean in the global
 * preferences under its own key. isPaidUser combines the two flags, and isNoomInstalled checks the
 * running package before it asks the PackageManager.
 */
package com.lorbebex.noom;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.shared.Product;
import com.solveren.shared.UserType;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.pro.OnProStatusSetListener;

/**
 * The user's pro and platinum status, kept in the global preferences by the app's
 * ProFeatureRequester, and facts about the Noom app package.
 */
public class NoomIntegrationUtils {

    /**
     * This contract is filled by the static field below with the implementation from the pro
     * package. Callers here reach it only through the static wrappers.
     */
    public interface ProFeatureRequester {
        boolean isPro(Context context);

        void asynchronouslyRefreshProStatus(Context context, boolean forceRefreshNow, boolean forceAlwaysQueryServer,
                                            OnProStatusSetListener onProStatusSetListener);
    }

    public interface FlurryKeyRequester {
        String getFlurryKey();

        String getDebugFlurryKey();
    }

    private static final String NOOM_PACKAGE_NAME = "com.lorbebex.noom";
    /**
     * This is the preference key for the platinum flag. In this class only setProAndPlatinum
     * writes it, and it reads as false until that has run.
     */
    private static final String KEY_IS_PLATINUM_SUBSCRIBER = "KEY_IS_PLATINUM_SUBSCRIBER";

    private static final ProFeatureRequester proFeatureRequester = new com.lorbebex.noom.pro.ProFeatureRequester();

    public static boolean isNoomProUser(Context context) {
        return proFeatureRequester.isPro(context);
    }

    public static boolean isNoomPlatinumUser(Context context) {
        return PreferenceFileHelper.getGlobalPreferenceHelper(context).getBoolean(KEY_IS_PLATINUM_SUBSCRIBER, false);
    }

    public static boolean isPaidUser(Context context) {
        // Pro is checked first, so the platinum preference is read only when the user is not pro.
        return isNoomProUser(context) || isNoomPlatinumUser(context);
    }

    public static void setPro(Context context, boolean isPro) {
        com.lorbebex.noom.pro.ProFeatureRequester.setPro(context, isPro);
    }

    /**
     * Pro is stored first and then platinum, and the two writes are separate. This class has no
     * setter for platinum alone.
     */
    public static void setProAndPlatinum(Context context, boolean isPro, boolean isPlatinum) {
        setPro(context, isPro);
        PreferenceFileHelper.getGlobalPreferenceHelper(context).setBoolean(KEY_IS_PLATINUM_SUBSCRIBER, isPlatinum);
    }

    public static void asynchronouslyRefreshNoomProStatus(Context context, boolean forceRefreshNow, boolean forceAlwaysQueryServer,
                                                          OnProStatusSetListener onProStatusSetListener) {
        proFeatureRequester.asynchronouslyRefreshProStatus(context, forceRefreshNow, forceAlwaysQueryServer, onProStatusSetListener);
    }

    /**
     * Null when no count is cached or the cached one is more than a day old.
     */
    public static Integer getNumberOfDaysOfProLeft(Context context) {
        return com.lorbebex.noom.pro.ProFeatureRequester.getNumberOfDaysOfProLeft(context);
    }

    /**
     * The structured programs buyflow is not offered in this app.
     */
    public static boolean hasAccessToStructuredProgramsBuyflow() {
        return false;
    }

    public static UserType getUserType() {
        return UserType.COACH_USER;
    }

    /**
     * AppConfiguration.get() is dereferenced directly, so the configuration must be initialized
     * before this is called.
     */
    public static Product getProduct() {
        return AppConfiguration.get().getProduct();
    }

    public static boolean isNoomPackage(Context context) {
        return NOOM_PACKAGE_NAME.equals(context.getPackageName());
    }

    public static boolean isNoomInstalled(Context context) {
        // The running app is itself the Noom package, so no PackageManager lookup is needed.
        if (isNoomPackage(context)) {
            return true;
        }
        try {
            // Only whether this throws matters, and flags 0 asks for no extra details.
            // NameNotFoundException means the package was not found, and that maps to false.
            context.getPackageManager().getPackageInfo(NOOM_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
