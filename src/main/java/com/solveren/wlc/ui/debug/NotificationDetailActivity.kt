/*
 * Shows a debug screen for one scheduled notification: its type, body, channel id, whether it
 * repeats and when it next fires. Callers build the launch Intent with the companion's intent
 * function, which packs every field into a NotificationDetailState stored as a single extra.
 * onCreate injects the clock, reads that extra back into the state field and only then sets the
 * Compose content. All the composables read that field, and the trigger card's relative time comes
 * from the injected clock.
 */
package com.solveren.wlc.ui.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.system.Clock
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.setContent
import com.solveren.util.injector
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import com.solveren.ui.compose.BackButton

class NotificationDetailActivity : ComponentActivity() {

    /**
     * Filled by injector().inject in onCreate, so calculateTimeUntil can only run after that call.
     */
    @Inject
    lateinit var clock: Clock

    /**
     * Assigned in onCreate before setContent, and every composable here reads it, so composing any
     * earlier would throw for an uninitialised lateinit.
     */
    private lateinit var state: NotificationDetailState

    @Composable
    fun InfoRow(label: String, value: String) {
        // Both texts carry weight 1f, so the label and the end-aligned value each take half of the
        // row's width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = NoomTypography.p2.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                style = NoomTypography.p2.copy(color = Color.Gray),
                textAlign = TextAlign.End
            )
        }
    }

    @Composable
    fun NotificationDetailContent() {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = "Notification Detail")
                    },
                    navigationIcon = {
                        BackButton {
                            // Closing the activity is the only navigation this screen does.
                            finish()
                        }
                    },
                )
            },
            content = { paddingValues ->
                 Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.notificationType,
                        modifier = Modifier.padding(bottom = 16.dp),
                        style = NoomTypography.h2,
                    )

                    UIRepresentationCard(
                        body = state.notificationBody,
                        channelId = state.notificationChannelId,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                    )

                    // calculateTimeUntil is passed as a function reference, so the card formats
                    // the remaining time without reading the clock itself.
                    TriggerInformationCard(
                        time = state.nextTriggerTime,
                        repeats = state.repeats,
                        ::calculateTimeUntil,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        )
    }

    @Composable
    private fun TriggerInformationCard(
        time: ZonedDateTime?,
        repeats: Boolean,
        formatTime: (ZonedDateTime) -> String,
        modifier: Modifier = Modifier
    ) {
        Card(
            modifier = modifier,
            elevation = 4.dp,
            content = {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("Trigger Information", style = NoomTypography.h3)
                    InfoRow("Repeats", if (repeats) "Yes" else "No")
                    // A null trigger time shows "Unknown" and never calls the formatter.
                    if (time != null) {
                        // Puts the ZonedDateTime's own toString first and the relative text in
                        // brackets, such as "(2hr, 5min)".
                        val timeString = "${time} (${formatTime(time)})"
                        InfoRow("Next Trigger Time", timeString)
                    } else {
                        InfoRow("Next Trigger Time", "Unknown")
                    }
                }
            }
        )
    }

    @Composable
    private fun UIRepresentationCard(
        body: String,
        channelId: String,
        modifier: Modifier = Modifier
    ) {
        Card(
            modifier = modifier,
            elevation = 4.dp,
            content = {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("UI Representation", style = NoomTypography.h3)
                    InfoRow("Body", body)
                    InfoRow("Channel ID", channelId)
                }
            }
        )
    }

    /**
     * Measures from the clock's current time to the trigger time. Any negative span returns
     * "Passed". Otherwise it gives whole hours plus the minutes left over: 125 minutes gives
     * toHours 2 and 125 % 60 = 5, so "2hr, 5min". Hours are not capped at a day, so 26 hours gives
     * "26hr, 0min". Seconds are dropped, so 59 seconds gives "0hr, 0min".
     */
    private fun calculateTimeUntil(triggerTime: ZonedDateTime): String {
        val now = clock.dateTime
        val duration = Duration.between(now, triggerTime)

        return if (duration.isNegative) {
            "Passed"
        } else {
            val hours = duration.toHours().toString()
            val minutes = duration.toMinutes() % MINUTES_IN_HOUR
            "${hours}hr, ${minutes}min"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContent, since composing the trigger card calls
        // calculateTimeUntil, which reads clock.
        injector().inject(this)
        // Fall back to placeholder values when the extra is missing or of another type
        state = intent.getSerializableExtra(EXTRA_NOTIFICATION_STATE) as? NotificationDetailState
            ?: NotificationDetailState("Unknown", "Unknown", "Unknown", "", "", null, false)

        // Runs only after state is set, because the content reads it on first composition.
        setContent {
            CompassTheme {
                NotificationDetailContent()
            }
        }
    }

    companion object {
        /**
         * The same key is written by intent() and read in onCreate; a mismatch would always show
         * the placeholder state.
         */
        private const val EXTRA_NOTIFICATION_STATE = "extra_notification_state"
        /**
         * Used as the modulus that keeps only the minutes beyond whole hours.
         */
        private const val MINUTES_IN_HOUR = 60

        /**
         * Passes its parameters to NotificationDetailState positionally in the order declared
         * here, so reordering either side would silently swap the strings, which share one type.
         */
        fun intent(
            context: Context,
            notificationType: String,
            intentAction: String,
            intentId: String,
            notificationBody: String,
            notificationChannelId: String,
            nextTriggerTime: ZonedDateTime?,
            repeats: Boolean
        ): Intent {
            val state = NotificationDetailState(
                notificationType,
                intentAction,
                intentId,
                notificationBody,
                notificationChannelId,
                nextTriggerTime,
                repeats
            )

            // Targets this activity explicitly, so the returned Intent can be started directly
            // from the given context.
            return Intent(context, NotificationDetailActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION_STATE, state)
            }
        }
    }
}
