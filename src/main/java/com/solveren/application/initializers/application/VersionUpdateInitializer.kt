/*
 * Runs version upgrade work at startup: legacy upgrade handling and default preferences first,
 * then an UpgradeManager for module COACH_APP at version 9, which receives this class as its
 * Upgradable. onUpgrade registers actions on the builder: an application-upgrade action that
 * clears the application cache and preloads today's coach content, and module actions tied to
 * versions 3 and 5. Completion is signalled synchronously.
 */
package com.solveren.application.initializers.application

import android.app.Application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.common.UpgradeManager
import com.solveren.android.tasks.WebTaskUtils
import com.solveren.android.foodlogging.userprofiles.UserProfileUtils
import com.lorbebex.CardioTrainer.VersionUtils
import com.lorbebex.noom.ResetUtils
import com.lorbebex.noom.trainer.goals.content.TaskContentPreloadingUtils

private const val MODULE_NAME = "COACH_APP"
private const val MODULE_VERSION = 9
private const val MODULE_VERSION_3 = 3
private const val MODULE_VERSION_5 = 5

/**
 * Runs the upgrade steps when the app or module version changes.
 */
class VersionUpdateInitializer (
    private val application: Application,
    private val userProfileTable: UserProfileTable,
) : Initializer, UpgradeManager.Upgradable {

    override fun onStart(initializerListener: InitializerListener) {
        // Legacy handling and default preferences are applied before the UpgradeManager is built
        // and upgrade() is called.
        VersionUtils.handleLegacyUpgradeAndSetDefaultPreferences(application)
        UpgradeManager(application, MODULE_NAME, MODULE_VERSION, this).upgrade()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Nothing to do.
    }

    override fun onUpgrade(builder: UpgradeManager.Builder) {
        builder.onApplicationUpgrade {
            ResetUtils.clearApplicationCache(application)
            TaskContentPreloadingUtils.preloadCoachContentForToday(application)
        }
        builder.onModuleUpgrade(MODULE_VERSION_3) {
            UserProfileUtils.fixDuplicateEndOfDayUserProfiles(application, userProfileTable, null)
        }
        builder.onModuleUpgrade(MODULE_VERSION_5) {
            // this action deletes any tasks without content IDs.
            WebTaskUtils.deleteTasksWithoutContentId(application)
        }
    }
}
