package com.solveren.community

import com.solveren.neonav.nav.NeoNavTabNotificationProvider
import com.solveren.neonav.nav.Tab
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Badges the community tab while the notification tray holds unread notifications.
 */
class CommunityNeoNavTabNotificationProvider @Inject constructor(
    private val notificationTrayRepo: NotificationTrayRepo,
) : NeoNavTabNotificationProvider {

    override val tab: Tab
        get() = Tab.Community

    override fun hasNotification(): Flow<Boolean> = notificationTrayRepo.hasUnreadNotifications()
}
