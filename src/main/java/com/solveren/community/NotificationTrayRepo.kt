package com.solveren.community

import com.solveren.account.AccessCodeRepo
import com.solveren.community.network.CommunityApi
import com.solveren.logger.NoomLogger
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pbandk.wkt.Timestamp

/**
 * Whether the user's community notification tray holds notifications that are unread and newer
 * than the tray's last view. The value is false until the first refresh succeeds.
 */
@Singleton
class NotificationTrayRepo @Inject constructor(
    private val communityApi: CommunityApi,
    private val accessCodeRepo: AccessCodeRepo,
    @Io private val ioScope: CoroutineScope,
) {
    private val hasUnreadNotifications = MutableStateFlow(false)

    fun hasUnreadNotifications(): StateFlow<Boolean> = hasUnreadNotifications.asStateFlow()

    /**
     * Fetches the tray in the background. Without an access code there is no tray, and a failed
     * fetch keeps the last value.
     */
    fun refresh() {
        ioScope.launch {
            val accessCode = accessCodeRepo.accessCode()?.value ?: return@launch
            try {
                val lastViewed = communityApi.getNotificationTrayUser(accessCode).lastViewed
                val notifications = communityApi.getNotificationTray(accessCode).result
                hasUnreadNotifications.value = notifications.any {
                    !it.read && (lastViewed == null || it.serverTimeUpdated.isAfter(lastViewed))
                }
            } catch (e: Exception) {
                NoomLogger.e(TAG, "Notification tray refresh failed: $e")
            }
        }
    }

    private fun Timestamp?.isAfter(other: Timestamp): Boolean =
        this != null && (seconds > other.seconds || (seconds == other.seconds && nanos > other.nanos))

    private companion object {
        const val TAG = "NotificationTrayRepo"
    }
}
