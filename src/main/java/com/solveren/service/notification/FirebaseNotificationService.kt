/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each incoming message is logged as
 * arrived. Its data map then goes through a chain of ten handlers, some injected and some built
 * here with this service as context. A false result from the chain reports the payload through
 * errorInDebugMode. On a token refresh, the token is logged, stored as not sent, registered, and
 * handed to the Iterable SDK. Both callbacks inject dependencies first, because every field is
 * lateinit and the constructor sets none of them.
 */
package com.solveren.service.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.datasync.DataSyncScheduler
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler
import com.solveren.fcm.FcmTokenRepository
import com.solveren.fcm.FcmTokenService
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import com.solveren.service.notification.handler.BasicNotificationHandler
import com.solveren.service.notification.handler.CoachCustomContentScheduleChangeHandler
import com.solveren.service.notification.handler.DiabetesOutOfRangeNotificationHandler
import com.solveren.service.notification.handler.FoodLoggingHighFivesHandler
import com.solveren.service.notification.handler.HighFiveHandler
import com.solveren.service.notification.handler.IterableNotificationHandler
import com.solveren.service.notification.handler.KudoNotificationHandler
import com.solveren.service.notification.handler.LocalDataUploadHandler
import com.solveren.service.notification.handler.NotificationHandler
import com.solveren.service.notification.handler.SendbirdNotificationHandler
import com.solveren.service.notification.handler.UserDataChangedHandler
import com.solveren.util.errorInDebugMode
import com.solveren.util.injector
import com.squareup.moshi.Moshi
import javax.inject.Inject

class FirebaseNotificationService : FirebaseMessagingService() {
    /**
     * Filled in by injector().inject(this) at the start of each callback; reading any of these
     * fields before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var coachingDataAccess: CoachingDataAccess

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var dataSyncScheduler: DataSyncScheduler

    @Inject
    lateinit var diabetesNotificationHandler: DiabetesNotificationHandler

    @Inject
    lateinit var tokenService: FcmTokenService

    @Inject
    lateinit var tokenRepository: FcmTokenRepository

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var kudosNotificationHandler: KudoNotificationHandler

    @Inject
    lateinit var foodLoggingHighFivesHandler: FoodLoggingHighFivesHandler

    @Inject
    lateinit var notificationAnalyticsService: NotificationAnalyticsService

    override fun onMessageReceived(message: RemoteMessage) {
        // Must run before the analytics call below touches a lateinit field.
        injector().inject(this)

        val data = message.data

        analytics.logUnsafe(Event.FCM_MESSAGE) {
            mapOf("status" to "arrived")
        }

        // Handlers are passed to NotificationHandler.chain in this listed order and see only the
        // data map through process. The Iterable and diabetes handlers also get the whole
        // RemoteMessage through their constructors. Handlers constructed here are new for every
        // message.
        val processed = NotificationHandler.chain(
                HighFiveHandler(this, analytics, notificationAnalyticsService),
                foodLoggingHighFivesHandler,
                kudosNotificationHandler,
                SendbirdNotificationHandler(analytics, this, channelRepository, parameters, notificationAnalyticsService),
                BasicNotificationHandler(this, analytics, notificationAnalyticsService),
                CoachCustomContentScheduleChangeHandler(coachingDataAccess, analytics),
                LocalDataUploadHandler(this, analytics),
                UserDataChangedHandler(analytics, dataSyncScheduler),
                IterableNotificationHandler(moshi, message, parameters, this, analytics, notificationAnalyticsService),
                DiabetesOutOfRangeNotificationHandler(moshi, message, parameters, this, analytics, notificationAnalyticsService, diabetesNotificationHandler)
        ).process(data)

        // A false result means the chain did not handle the payload; the full data map goes into
        // the message so its keys can be inspected.
        if (!processed) errorInDebugMode("Couldn't process notification with data: $data")
    }

    override fun onNewToken(token: String) {
        injector().inject(this)

        analytics.logUnsafe(Event.FCM_TOKEN) {
            mapOf("status" to "refreshed")
        }

        // The token is stored before registerFcmToken is called, since that call takes no token
        // argument, and the stored token starts out marked as not sent.
        tokenRepository.storeFcmTokenAndMarkAsNotSent(token)
        tokenService.registerFcmToken()

        // Lets the Iterable SDK pick up the new token, since this service receives the refresh
        // rather than Iterable's own messaging service.
        IterableFirebaseMessagingService.handleTokenRefresh()
    }
}
