package com.solveren.android.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.solveren.common.crashlogging.CrashLogger;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * To use this class, you should create a separate class per module that needs version upgrade support. Then call
 * the {@link UpgradeManager#UpgradeManager(Context, String, int, UpgradeManager.Upgradable)}.
 *
 * After creating this class you can add upgrades for the current module by calling {@link Builder#onModuleUpgrade(int, Runnable)}
 * or upgrades which are triggered every time the application version code changes using {@link Builder#onApplicationUpgrade(Runnable)}
 *
 * The upgrade is triggered by a call to {@link #upgrade()}.
 */
public class  UpgradeManager {
    /**
     * All modules share this one preference file. Keys are prefixed with moduleName, so each
     * module needs a distinct name or modules will overwrite each other's stored versions.
     */
    private static final String UPGRADE_PREFERENCES_FILENAME = "moduleUpgradeVersions";
    private static final String KEY_MODULE_VERSION_FORMAT = "%s_MODULE_VERSION";
    private static final String KEY_VERSION_CODE_FORMAT = "%s_VERSION_CODE";

    @Nonnull private final Context appContext;
    @Nonnull protected PreferenceFileHelper preferenceFileHelper;
    @Nonnull private final String moduleName;
    @Nonnull private final Upgradable upgradable;

    private final int moduleVersion;

    /**
     * The main interface for scheduling version upgrades. When a new Builder is constructed in
     * {@link UpgradeManager#upgrade()} it is passed to {@link UpgradeManager.Upgradable#onUpgrade(UpgradeManager.Builder)} to
     * allow upgrade registration by the Upgradable implementation.
     */
    public class Builder {
        /**
         * LinkedHashMap keeps the order in which versions were first registered. Module upgrades
         * run in that order, not sorted by version number. Registering version 3 before version 2
         * runs version 3's tasks first.
         */
        private Map<Integer, List<Runnable>> moduleUpgrades = new LinkedHashMap<Integer, List<Runnable>>();
        private List<Runnable> applicationUpgrades = new ArrayList<Runnable>();

        protected Builder() {
        }

        /**
         * Repeated registrations for the same version append to one list and keep their call
         * order.
         */
        private List<Runnable> getModuleUpgradesForVersion(int version) {
            List<Runnable> upgrades = moduleUpgrades.get(version);
            if (upgrades == null) {
                upgrades = new ArrayList<Runnable>();
                moduleUpgrades.put(version, upgrades);
            }
            return upgrades;
        }

        /**
         * Adds an upgrade to this module that should occur on application version changes.
         * The order of runnables passed is important as the upgrades are executed in the order the runnables are added.
         *
         * @param task The task to execute.
         * @return this
         */
        public Builder onApplicationUpgrade(Runnable task) {
            applicationUpgrades.add(task);
            return this;
        }

        /**
         * Adds an upgrade for a specific module version.
         * The order of the tasks added per module version is important
         *
         * @param moduleVersion The module version which needs the upgrade.
         * @param task          The task which should be performed.
         * @return this
         */
        public Builder onModuleUpgrade(int moduleVersion, Runnable task) {
            getModuleUpgradesForVersion(moduleVersion).add(task);
            return this;
        }
    }

    public interface Upgradable {
        /**
         * Callback which the {@link UpgradeManager} uses to schedule tasks that should be performed in case of
         * a module or application upgrade.
         *
         * @param upgradeBuilder The builder on which the upgrade tasks are registered.
         */
        void onUpgrade(Builder upgradeBuilder);
    }

    /**
     * Holds the module version and the application versionCode, which are compared and stored as a
     * pair.
     */
    private static class VersionInfo {
        public final int moduleVersion;
        public final int versionCode ;

        public VersionInfo(int moduleVersion, int versionCode) {
            this.moduleVersion = moduleVersion;
            this.versionCode = versionCode;
        }
    }


    /**
     * Nothing runs here; upgrade() must be called to compare versions and run tasks.
     */
    public UpgradeManager(@Nonnull Context appContext, @NonNull String moduleName, int moduleVersion, @Nonnull Upgradable upgradable) {
        this.appContext = appContext;
        this.moduleVersion = moduleVersion;
        this.moduleName = moduleName;
        this.upgradable = upgradable;
        this.preferenceFileHelper = new PreferenceFileHelper(appContext, UPGRADE_PREFERENCES_FILENAME);
    }

    @Nullable
    private VersionInfo getCurrentVersionInfo() {
        try {
            return new VersionInfo(moduleVersion, getVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            CrashLogger.logException(e);

            // There is not much to do if the VersionCode cannot be found.
            return null;
        }
    }

    @Nullable
    private VersionInfo loadPreviousVersionInfo() {

        // -1 is the default value if this is the first time this upgrade is being executed.
        int moduleVersion = preferenceFileHelper.getInt(String.format(KEY_MODULE_VERSION_FORMAT, moduleName), -1);
        int versionCode = preferenceFileHelper.getInt(String.format(KEY_VERSION_CODE_FORMAT, moduleName), -1);

        // If either key is missing, this counts as a first run: no tasks run, and both current
        // values are stored.
        if (moduleVersion == -1 || versionCode == -1) {
            return null;
        }

        return new VersionInfo(moduleVersion, versionCode);
    }

    private void runModuleUpgrades(Map<Integer, List<Runnable>> moduleVersionUpgrades, int previousVersion) {
        for (Map.Entry<Integer, List<Runnable>> entry : moduleVersionUpgrades.entrySet()) {
            Integer actUpgradeModuleVersion = entry.getKey();
            // Only versions strictly above the stored one run. With stored 2 and registrations for
            // 1, 2 and 3, only the tasks for 3 run.
            if (actUpgradeModuleVersion > previousVersion) {
                List<Runnable> actUpgradeList = entry.getValue();
                runUpgrades(actUpgradeList);
            }
        }
    }

    private void runUpgrades(List<Runnable> upgrades) {
        for (Runnable actUpgrade : upgrades) {
            actUpgrade.run();
        }
    }

    private void storePreviousVersion(@Nonnull VersionInfo versionInfo) {
        preferenceFileHelper.setInt(String.format(KEY_MODULE_VERSION_FORMAT, moduleName), versionInfo.moduleVersion);
        preferenceFileHelper.setInt(String.format(KEY_VERSION_CODE_FORMAT, moduleName), versionInfo.versionCode);
    }

    /**
     * A NameNotFoundException from here is logged by getCurrentVersionInfo, and that upgrade call
     * is skipped.
     */
    protected int getVersionCode() throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        return pInfo.versionCode;
    }

    /**
     * Performs the upgrade of the associated module. During the call to this method, the corresponding
     * {@link UpgradeManager.Upgradable#onUpgrade(UpgradeManager.Builder)} is called.
     */
    public void upgrade() {
        VersionInfo previousVersionInfo = loadPreviousVersionInfo();
        VersionInfo currentVersionInfo = getCurrentVersionInfo();
        // Returns before storing anything, so the next call compares against the same previously
        // stored values.
        if (currentVersionInfo == null) {
            return;
        }
        // Nothing is upgraded on the first run, when no previous version has been stored yet.
        boolean isVersionUpgrade = previousVersionInfo != null && currentVersionInfo.moduleVersion > previousVersionInfo.moduleVersion;
        // A lower versionCode, as after a downgrade, runs nothing but still stores the lower
        // values. A later re-upgrade then runs the application tasks again.
        boolean isApplicationVersionUpgrade =  previousVersionInfo != null  && currentVersionInfo.versionCode > previousVersionInfo.versionCode;

        if (isApplicationVersionUpgrade || isVersionUpgrade) {
            // onUpgrade is called only when at least one kind of upgrade applies, and it gets a
            // fresh Builder each time.
            Builder builder = new Builder();
            upgradable.onUpgrade(builder);

            if (isVersionUpgrade && previousVersionInfo != null) {
                // When both kinds apply, module upgrades run before application upgrades.
                runModuleUpgrades(builder.moduleUpgrades, previousVersionInfo.moduleVersion);
            }

            if (isApplicationVersionUpgrade) {
                runUpgrades(builder.applicationUpgrades);
            }
        }
        // Stored only after all tasks finish. If a task throws, nothing is stored and every task
        // runs again on the next call.
        storePreviousVersion(currentVersionInfo);

    }
}
