/*
 * Bridges suspend and Flow APIs to callers that need plain blocking calls or RxJava streams for
 * preference screens. Two functions use runBlocking, so they hold the calling thread until the
 * community intent or access level is resolved. The reminders function turns the nullable
 * reminders config flow into an Observable by wrapping each value in Option, since RxJava cannot
 * emit null. The permission extension runs in the helper's lifecycleScope and may call itself
 * again after the rationale dialog, reporting the outcome through one of its two callbacks.
 */
package com.lorbebex.noom.preferences

import android.content.Context
import android.content.Intent

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionResult
import com.solveren.community.CommunityAccess
import com.solveren.community.analytics.AccessPoint
import com.solveren.community.notificationSettingsEnabled
import com.solveren.community.routing.CommunityIntents
import com.solveren.notifications.createNotificationPermissionDialog
import com.solveren.program.config.ReminderType
import com.solveren.program.config.RemindersConfig
import com.solveren.util.serviceLocator

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking

/**
 * Blocks the caller until the suspend call returns; the result may be null, which callers must
 * handle.
 */
fun CommunityIntents.communityNotificationSettingsIntentBlocking(): Intent? {
    return runBlocking {
        communityNotificationSettingsIntent(AccessPoint.NotificationSettings)
    }
}

fun localContentRemindersAvailableObservable(context: Context): Observable<Boolean> {
    val programConfigFlow = context.serviceLocator().programConfigRepo().remindersConfig

    // Wraps each emitted config in an Option so that missing configs can pass through Rx
    val programConfigOptionFlow = object : Flow<Option<RemindersConfig>> {
        override suspend fun collect(collector: FlowCollector<Option<RemindersConfig>>) {
            programConfigFlow.collect(OptionFlowCollector(collector))
        }
    }

    // Observes on Dispatchers.IO; an absent config maps to false, and a present one maps to true
    // only when its items include Tasks, e.g. items [Tasks] gives true, an empty list gives false.
    return programConfigOptionFlow.asObservable(Dispatchers.IO).map { config ->
        when (config) {
            is None -> false
            is Some -> config.value.items.contains(ReminderType.Tasks)
        }
    }
}

fun CustomPreferenceHelper.requestNotificationPermission(
    onGranted: () -> Unit,
    onNotGranted: () -> Unit,
    rationaleShown: Boolean,
) {
    lifecycleScope.launch {
        val permissionRequest = permissionProvider.request(Permission.Notifications, rationaleShown)

        when (permissionRequest) {
            PermissionResult.Granted -> onGranted()
            PermissionResult.Denied -> onNotGranted()
            // A dialog is shown first; accepting it requests again with rationaleShown = true,
            // declining reports not granted without a second request.
            PermissionResult.ShouldShowRationale ->
                createNotificationPermissionDialog(context) {
                    if (it) {
                        requestNotificationPermission(onGranted, onNotGranted, rationaleShown = true)
                    } else {
                        onNotGranted()
                    }
                }.show()
        }
    }
}

fun shouldShowCommunityNotificationSettingsBlocking(context: Context): Boolean {
    val params = context.serviceLocator().parameters()
    val communityAccessRepo = context.serviceLocator().communityAccessRepo()
    // Blocks the caller until the repo returns the access level; null means no community access
    // and yields false, while Web defers to the notificationSettingsEnabled parameter.
    val communityAccess = runBlocking {
        communityAccessRepo.access()
    }

    return when (communityAccess) {
        null -> false
        CommunityAccess.Web -> params.get(notificationSettingsEnabled)
    }
}
