/*
 * Turns incoming coach-message events into a single Android notification plus a badge update.
 * notificationArrived starts a message fetch and pushes the event into a serialized subject. That
 * subject is observed on the main thread and fed, together with the unread-messages state, into
 * CoachNotificationStateMachine. Each state from the machine drives
 * startDisplayingCoachNotifications, which must be subscribed before anything appears. Every
 * display path resolves a title, a body and an optional picture, then ends in the last
 * showCoachNotificationAndUpdateBadge overload, which posts under one fixed id so a newer
 * notification replaces the previous one.
 */
package com.solveren.service.notification.privatemessage

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.text.HtmlCompat
import com.solveren.model.notification.CoachMessageNotification
import com.solveren.service.messaging.PrivateMessagingService
import com.solveren.service.notification.NotificationAnalyticsService
import com.solveren.service.notification.privatemessage.CoachNotificationStateMachine.State.DisplayingNotification
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.util.errorInDebugMode
import com.solveren.util.getNotificationProfilePicture
import com.solveren.util.retryWithExponentialBackoff
import com.solveren.wlc.messaging.decorators.UserMessageDecorator
import com.solveren.wlc.notification.NotificationBadgeUtils
import com.solveren.wlc.notification.NotificationUtils
import com.solveren.wlc.ui.HomeActivityLauncher
import com.lorbebex.common.android.utils.PicassoImageLoader
import com.lorbebex.noom.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoachNotificationService @Inject constructor(
    private val privateMessagingService: PrivateMessagingService,
    private val notificationAnalyticsService: NotificationAnalyticsService,
    private val context: Context,
) {

    companion object {
        /**
         * Shared by posting and clearCoachNotifications. String.hashCode is deterministic, so the
         * id is the same on every run.
         */
        val COACH_MESSAGE_NOTIFICATION_ID = "CoachMessageNotification".hashCode()
    }

    /**
     * toSerialized lets onNext be called from any thread safely; as a PublishSubject, it drops
     * events emitted while nothing is subscribed.
     */
    private val notificationsSubject: Subject<CoachMessageNotification> =
        PublishSubject.create<CoachMessageNotification>().toSerialized()
    val notifications: Observable<CoachMessageNotification> =
        notificationsSubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * Built once at construction, so getUnreadMessagesState is read a single time and its
     * observable is reused for the service's lifetime.
     */
    private val coachNotificationStateMachine = CoachNotificationStateMachine(
        notifications,
        privateMessagingService.getUnreadMessagesState().asObservable()
    )

    /**
     * Nothing is shown until this is subscribed. switchMapCompletable starts one display per state
     * and drops a display still in progress when a newer state arrives, so an older message never
     * replaces a newer one.
     */
    val startDisplayingCoachNotifications: Completable = coachNotificationStateMachine.state
        .switchMapCompletable { state ->
            when (state) {
                is DisplayingNotification.DisplayingActual -> {
                    showCoachNotificationAndUpdateBadge(state.userMessage)
                }

                // Uses generic strings that name no coach, so no message data is needed.
                DisplayingNotification.DisplayingFallback -> {
                    showFallbackCoachNotificationAndUpdateBadge()
                }
            }
        }

    private val coachNotificationChannel: String
        get() = context.getString(com.solveren.notifications.R.string.coach_notification_channel_id)

    private val pendingIntent: PendingIntent
        get() {
            // A fresh builder on each access, but request code 0 with FLAG_UPDATE_CURRENT reuses
            // one PendingIntent and refreshes its intent; FLAG_IMMUTABLE stops receivers from
            // altering it.
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(HomeActivityLauncher.getIntentToLaunchCoachMessage(context))
            return stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }

    private fun showCoachNotificationAndUpdateBadge(userMessage: UserMessage): Completable {
        // fromCallable defers decoration until subscription and turns a thrown exception into an
        // error of the returned Completable.
        return Single.fromCallable {
            UserMessageDecorator(
                context,
                userMessage
            ).toTriple()
        }
            .flatMapCompletable { (profileName, message, profilePictureUrl) ->
                when {
                    // With no message text, the coach title is kept and a generic body is used.
                    // Text without a picture URL shows with no large icon, and text with a URL
                    // tries to load the picture first.
                    message == null -> showImageNotificationAndUpdateBadge(profileName)
                    profilePictureUrl == null -> showCoachNotificationAndUpdateBadge(
                        profileName,
                        message,
                    )

                    else -> showCoachNotificationAndUpdateBadge(
                        profileName,
                        message,
                        profilePictureUrl,
                    )
                }
            }
    }

    private fun showFallbackCoachNotificationAndUpdateBadge(): Completable {
        // The title and body both come from resources, so this path cannot fail on message
        // content.
        val profileName = context.getString(R.string.coach_multiple_private_messages_notification_title_no_coach_profile_text)
        val message = context.getString(R.string.coach_multiple_private_messages_notification_body_no_coach_text)

        return showCoachNotificationAndUpdateBadge(
            profileName,
            message
        )
    }

    private fun showImageNotificationAndUpdateBadge(profileName: String): Completable {
        val message = context.getString(R.string.coach_multiple_private_messages_notification_body_no_coach_text)
        return showCoachNotificationAndUpdateBadge(
            profileName,
            message,
        )
    }

    /**
     * The title is formatted with the sender's profile name. The order of the three values must
     * match the destructuring in showCoachNotificationAndUpdateBadge(userMessage).
     */
    private fun UserMessageDecorator.toTriple() = Triple(
        context.getString(R.string.coach_multiple_private_messages_notification_title_text, fromProfile.name),
        message,
        fromProfile.profilePictureUrl
    )

    fun clearCoachNotifications() {
        // Removes whatever coach notification is posted under the shared id.
        NotificationUtils.clearNotifications(context, COACH_MESSAGE_NOTIFICATION_ID)
    }

    fun notificationArrived(coachMessageNotification: CoachMessageNotification) {
        // We always fetch messages if coach notification arrives
        privateMessagingService.fetchNewMessages()
        // The fetch is started before the event is emitted. Emission only reaches the state
        // machine while startDisplayingCoachNotifications is subscribed.
        notificationsSubject.onNext(coachMessageNotification)
    }

    private fun showCoachNotificationAndUpdateBadge(
        profileName: String,
        message: String,
        profilePictureUrl: String,
    ): Completable {
        val picasso = PicassoImageLoader.getPicasso(context)
        // The picture load is retried with backoff. If it still fails, the error is reported and
        // the notification is shown without a picture, so a bad URL never suppresses it.
        return picasso.getNotificationProfilePicture(profilePictureUrl)
            .retryWithExponentialBackoff()
            .flatMapCompletable { profilePicture ->
                showCoachNotificationAndUpdateBadge(
                    profileName,
                    message,
                    profilePicture
                )
            }
            .onErrorResumeNext { error ->
                errorInDebugMode(error)
                showCoachNotificationAndUpdateBadge(profileName, message)
            }
    }

    private fun showCoachNotificationAndUpdateBadge(
        profileName: String,
        message: String,
        profilePicture: Bitmap? = null,
    ) : Completable = Completable.create {
        // Notifications show plain text, so HTML is rendered and stripped; for example "<b>Hi</b>
        // &amp; bye" becomes "Hi & bye".
        val parsedMessage = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        val notificationBuilder = NotificationCompat.Builder(context, coachNotificationChannel)
            .apply {
                setContentTitle(profileName)
                setContentText(parsedMessage)
                setSmallIcon(com.solveren.notifications.R.drawable.notification_icon)
                setContentIntent(pendingIntent)
                // BigTextStyle shows the full body when expanded, instead of one truncated line.
                setStyle(NotificationCompat.BigTextStyle().bigText(parsedMessage))
                setAutoCancel(true)
                setCategory(NotificationCompat.CATEGORY_MESSAGE)
                // Priority and category apply on devices without channels; where channels exist,
                // the channel's importance decides instead.
                priority = NotificationCompat.PRIORITY_MAX
                if (profilePicture != null) {
                    setLargeIcon(profilePicture)
                }
            }

        val notification = notificationBuilder.build()
        // Analytics fires before notify. An exception from any step inside Completable.create ends
        // the Completable with an error instead of completing.
        notificationAnalyticsService.sendCoachMessageNotificationShown()
        NotificationManagerCompat
            .from(context)
            .notify(COACH_MESSAGE_NOTIFICATION_ID, notification)
        // The badge is refreshed after posting so its count includes this notification.
        NotificationBadgeUtils.updateCount(context)
        it.onComplete()
    }
}
