/*
 * Shows a debug screen that lists scheduled notifications grouped into titled sections, with a
 * small detail screen for each one. On creation the activity injects its repository, clock and IO
 * coroutine scope, then sets Compose content. The content loads the sections once on the IO scope
 * and moves from a loading message to either an error message or the section list. Tapping a card
 * takes fields from the notification's concrete subtype and starts NotificationDetailActivity with
 * them.
 */
package com.solveren.wlc.ui.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.solveren.system.Clock
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.setContent
import com.solveren.logger.NoomLogger
import com.solveren.util.injector
import com.solveren.util.coroutines.Io

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduledNotificationsActivity : ComponentActivity() {

    /**
     * Filled by injector().inject in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scheduledNotificationsRepo: ScheduledNotificationsRepo

    @Inject
    lateinit var clock: Clock

    @Inject
    @Io
    lateinit var ioScope: CoroutineScope

    /**
     * The when expressions here have no else branch, so each must cover every subtype of
     * ScheduledNotification; a new subtype will not compile until each when gets a branch for it.
     */
    @Composable
    fun NotificationCard(notification: ScheduledNotification) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The value sent as intentId is the uuid for medication, messageId for
                    // Noomcoin, reminderType for general and timeSlot for meal. repeats is false
                    // only for Noomcoin. A null intent or action becomes "Unknown".
                    when (notification) {
                        is MedicationNotification -> openNotificationDetail(
                            "Medication Reminder",
                            notification.intent?.action ?: "Unknown", notification.uuid.toString(), notification.notificationBody,
                            notification.notificationChannelId, notification.nextTriggerTime, true
                        )

                        is NoomcoinNotification -> openNotificationDetail(
                            "Noomcoin Reminder",
                            notification.intent?.action ?: "Unknown", notification.messageId, notification.notificationBody,
                            notification.notificationChannelId, notification.nextTriggerTime, false
                        )

                        is GeneralNotification -> openNotificationDetail(
                            "General Reminder: ${notification.reminderType}",
                            notification.intent?.action ?: "Unknown", notification.reminderType, notification.notificationBody,
                            notification.notificationChannelId, notification.nextTriggerTime, true
                        )

                        is MealNotification -> openNotificationDetail(
                            "Meal Reminder",
                            notification.intent?.action ?: "Unknown", notification.timeSlot, notification.notificationBody,
                            notification.notificationChannelId, notification.nextTriggerTime, true
                        )
                    }
                },
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // First line shows the intent action, or "Unknown Action", except for general
                // reminders, which show their title; it is cut to one line with an ellipsis.
                Text(
                    text = when (notification) {
                        is MedicationNotification -> notification.intent?.action ?: "Unknown Action"
                        is NoomcoinNotification -> notification.intent?.action ?: "Unknown Action"
                        is GeneralNotification -> notification.title
                        is MealNotification -> notification.intent?.action ?: "Unknown Action"
                    },
                    style = NoomTypography.p2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Second line shows each subtype's identifier with a label that names what it is.
                Text(
                    text = when (notification) {
                        is MedicationNotification -> "ID: ${notification.uuid}"
                        is NoomcoinNotification -> "ID: ${notification.messageId}"
                        is GeneralNotification -> "Type: ${notification.reminderType}"
                        is MealNotification -> "Time Slot: ${notification.timeSlot}"
                    },
                    style = NoomTypography.p3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }
        }
    }

    @Composable
    fun ScheduledNotificationsContent() {
        // These values survive recomposition through remember, but not recreation of the activity,
        // which starts the load again.
        val notificationSections = remember { mutableStateOf(listOf<NotificationSection>()) }
        val isLoading = remember { mutableStateOf(true) }
        val errorMessage: MutableState<String?> = remember { mutableStateOf(null) }

        // The constant key starts the effect once for each time this composable enters the
        // composition. The work goes to ioScope rather than the effect's own scope, so state is
        // written from that scope's thread.
        LaunchedEffect(true) {
            ioScope.launch {
                try {
                    notificationSections.value = scheduledNotificationsRepo.getScheduledNotifications()
                    // Loading is cleared only after the sections are assigned, so the list never
                    // shows an earlier empty value.
                    isLoading.value = false
                } catch (e: Exception) {
                    // e.message may be null, and the template then prints the text "null" in both
                    // the log and the screen.
                    NoomLogger.e(
                        "ScheduledNotificationsActivity",
                        "Error fetching scheduled notifications: ${e.message}"
                    )
                    errorMessage.value = "Error fetching scheduled notifications: ${e.message}"

                    // Without this the screen would stay on the loading message after a failure,
                    // because loading is checked first below.
                    isLoading.value = false
                }
            }
        }

        Scaffold(topBar = {
            TopAppBar(
                title = { Text(text = "Scheduled Notifications") },
                navigationIcon = {
                    IconButton(onClick = { finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        }) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(16.dp)
            ) {
                // Branch order matters: loading wins, then a non-null error, and only then the
                // list. The catch block sets the error before it clears loading, so the error
                // shows as soon as loading ends.
                when {
                    isLoading.value -> {
                        Text(
                            text = "Loading scheduled notifications...",
                            modifier = Modifier.fillMaxWidth(),
                            style = NoomTypography.p2
                        )
                    }

                    // The non-null assertion holds because this branch only runs after the null
                    // check on the line above.
                    errorMessage.value != null -> {
                        Text(
                            text = errorMessage.value!!, // Display the error
                            modifier = Modifier.fillMaxWidth(),
                            style = NoomTypography.p2
                        )
                    }

                    else -> {
                        // Reads clock.dateTime only when this recomposes, so the shown time does
                        // not tick. The pattern gives an abbreviated month, the day, a four-digit
                        // year and 24-hour hours and minutes.
                        Text(
                            text = "Current time: ${
                                DateTimeFormatter.ofPattern("MMM d, yyyy, HH:mm")
                                    .format(clock.dateTime)
                            }",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                            style = NoomTypography.p2
                        )

                        // Each section adds one header item, then either one placeholder item or
                        // one item per notification. A section with 3 notifications adds 4 items,
                        // and an empty section adds 2.
                        LazyColumn {
                            notificationSections.value.forEach { section ->
                                item {
                                    Text(
                                        text = section.title,
                                        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                                        style = NoomTypography.h2
                                    )
                                }
                                if (section.notifications.isEmpty()) {
                                    item {
                                        // The placeholder lowercases the section title, so a title
                                        // "Meal Reminders" gives "No meal reminders found".
                                        Text(
                                            text = "No ${section.title.lowercase()} found",
                                            modifier = Modifier.fillMaxWidth(),
                                            style = NoomTypography.p2
                                        )
                                    }
                                } else {
                                    // No item keys are given, so items are identified by position.
                                    // The spacer sits inside each item, so the last card is also
                                    // followed by 8dp.
                                    items(section.notifications) { notification ->
                                        NotificationCard(notification)
                                        Spacer(modifier = Modifier.height(8.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes every field to NotificationDetailActivity.intent and starts that activity from this
     * one. nextTriggerTime may be null.
     */
    private fun openNotificationDetail(
        notificationType: String,
        intentAction: String,
        intentId: String,
        notificationBody: String,
        notificationChannelId: String,
        nextTriggerTime: ZonedDateTime?,
        repeats: Boolean,
    ) {
        startActivity(
            NotificationDetailActivity.intent(
                context = this,
                notificationType = notificationType,
                intentAction = intentAction,
                intentId = intentId,
                notificationBody = notificationBody,
                notificationChannelId = notificationChannelId,
                nextTriggerTime = nextTriggerTime,
                repeats = repeats
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContent, because the composables read the lateinit fields
        // during their first composition.
        injector().inject(this)

        setContent {
            CompassTheme {
                ScheduledNotificationsContent()
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity; callers start it themselves.
         */
        fun intent(context: Context) = Intent(context, ScheduledNotificationsActivity::class.java)
    }
}
