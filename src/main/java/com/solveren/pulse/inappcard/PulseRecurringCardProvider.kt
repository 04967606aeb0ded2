/*
 * Supplies a single survey-reminder card to the home notification list as a flow of card lists.
 * cards() first checks a parameter, then follows the curriculum type, and only for HealthyMind
 * combines a one-time form fetch with the repo's current-cycle flow. The card is shown only while
 * the form is incomplete, still visible today and not behind the current cycle. The card object is
 * built once from resources and reused for every emission, and a failed form fetch just yields no
 * card.
 */
package com.solveren.pulse.inappcard

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.pulse.R
import com.solveren.pulse.model.PulseForm
import com.solveren.pulse.pulseSurveyEnabled
import com.solveren.pulse.repo.PulseRepo
import com.solveren.pulse.survey.PulseSurveyActivity
import com.solveren.system.Clock
import com.solveren.util.time.LocalDates
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import com.solveren.android.R as AndroidR

private const val PRIMARY_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/FIAMImages%2Fthunder.png?alt=media&token=PRIMARY_IMAGE_TOKEN_PLACEHOLDER"
private const val SECONDARY_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/FIAMImages%2Fstars.png?alt=media&token=SECONDARY_IMAGE_TOKEN_PLACEHOLDER"

@StabilityInferred(parameters = 0)
class PulseRecurringCardProvider @Inject constructor(
    private val pulseRepo: PulseRepo,
    private val clock: Clock,
    private val parameters: Parameters,
    private val curriculumRepo: CurriculumRepo,
    context: Context
) : NotificationCardProvider {

    /**
     * Built on first access and then shared by every emission, so the strings and colors are read
     * once; the constructor's context is used only here.
     */
    private val notificationCard by lazy {
        NotificationCard(
            id = "PulseSurveyReminder",
            title = NotificationCard.Title(
                text = context.getString(R.string.pulse_5_min_mood_pulse),
                color = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.almost_black))
            ),
            body = NotificationCard.Body(
                text = context.getString(R.string.pulse_recurring_card_body),
                color = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.almost_black))
            ),
            background = NotificationCard.Color(RgbHexColor.fromColorInt(context.getColor(AndroidR.color.sky))),
            primaryImage = NotificationCard.RemoteImage(URI.create(PRIMARY_IMAGE_URL)),
            secondaryImage = NotificationCard.ImageWithOpacity(NotificationCard.RemoteImage(URI.create(SECONDARY_IMAGE_URL)), 1.0f),
            primaryButton = NotificationCard.Button(
                text = context.getString(R.string.pulse_get_started),
                textColor = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.white)),
                backgroundColor = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.lagoon)),
                action = NotificationCard.Button.LocalActivity(PulseSurveyActivity.intent(context)),
                dismissesMessage = true
            ),
            secondaryButton = null,
            priority = NotificationCard.Priority.HIGH
        )
    }

    override fun cards(): Flow<List<NotificationCard>> {
        // The parameter is read once per cards() call, not observed, so a change takes effect only
        // when a caller asks for cards() again.
        return if (parameters[pulseSurveyEnabled]) {
            // flatMapLatest cancels the previous inner flow whenever the curriculum type changes,
            // so leaving HealthyMind drops the card and any form fetch still running.
            curriculumRepo.type().flatMapLatest {
                when (it) {
                    // The form is fetched once per HealthyMind emission while the cycle keeps
                    // updating; combine emits nothing until both sides have produced a value.
                    CurriculumType.Structured.HealthyMind -> combine(
                        flow { emit(fetchForm()) },
                        pulseRepo.currentCycle()
                    ) { form, cycle ->
                        listOfNotNull(
                            notificationCard.takeIf {
                                // A null visibility date falls back to distantPast, which is
                                // earlier than any current date, so the card is hidden. A form on
                                // cycle 3 shows when the repo cycle is 3 and hides once it reaches
                                // 4. clock.date is read again on each combine emission.
                                form != null
                                        && !form.isCompletedInCurrentCycle
                                        && (form.visibleInCurrentCycleUntil ?: LocalDates.distantPast) >= clock.date
                                        && form.currentCycleNumber >= cycle
                            }
                        )
                    }
                    else -> flowOf(emptyList())
                }
            }.onStart {
                // Gives collectors an empty list at once, before the curriculum type and form
                // arrive.
                emit(emptyList())
            }
        } else {
            flowOf(emptyList())
        }
    }

    /**
     * Any Throwable is logged and turned into null, which the visibility check treats as "no card"
     * rather than failing the flow.
     */
    private suspend fun fetchForm(): PulseForm? =
        try {
            pulseRepo.form()
        } catch (ignore: Throwable) {
            NoomLogger.log(ignore)
            null
        }
}
