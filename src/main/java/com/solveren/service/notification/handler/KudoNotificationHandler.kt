/*
 * Displays kudo pushes through the inherited handler and, for each one, starts a refresh of
 * received kudos on the injected IO scope.
 */
package com.solveren.service.notification.handler

import android.content.Context
import com.solveren.kudos.domain.KudosRepo
import com.solveren.notification.BasicNotification
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KudoNotificationHandler @Inject constructor(
    context: Context,
    analytics: FirebaseAnalytics,
    notificationAnalyticsService: NotificationAnalyticsService,
    @IoSupervisor
    private val scope: CoroutineScope,
    private val kudosRepo: KudosRepo,
) :
    BasicNotificationHandler(
        context,
        analytics,
        notificationAnalyticsService
    ) {
    /**
     * Reuses the base parse and rejects any result whose tag is not exactly KUDO, compared
     * case-sensitively.
     */
    override fun parse(data: Map<String, String>): BasicNotification? =
        super.parse(data)?.takeIf { notification -> notification.tag == kudoTag }

    override fun processInternal(notification: BasicNotification): Boolean {
        // The refresh is launched and not awaited, so the notification is shown without waiting
        // for it, and a failing refresh does not change the returned value.
        scope.launch {
            // Since we have a new kudo, refresh the received kudos
            kudosRepo.refreshReceivedKudos()
        }
        return super.processInternal(notification)
    }

    companion object {
        private const val kudoTag = "KUDO"
    }
}
