/*
 * Supplies the home feed with one notification card inviting users into the pulse survey, shown
 * only when a parameter enables the survey and the curriculum is HealthyMind. cards() combines the
 * stored intro-card data from PulseRepo with a single form fetch. The first time it sees no
 * shownTime it stores the current time and emits nothing, so the card can only appear on a later
 * emission of that data. The card's button writes cardOpened back into the same stored data, which
 * hides the card from then on.
 */
package com.solveren.pulse.inappcard

import android.content.Context
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.pulse.R
import com.solveren.pulse.intro.PulseIntroActivity
import com.solveren.pulse.model.PulseForm
import com.solveren.pulse.pulseSurveyEnabled
import com.solveren.pulse.repo.PulseRepo
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PulseIntroCardProvider @Inject constructor(
    private val clock: Clock,
    private val parameters: Parameters,
    private val curriculumRepo: CurriculumRepo,
    private val pulseRepo: PulseRepo,
    @IoSupervisor private val ioScope: CoroutineScope,
    context: Context,
) : NotificationCardProvider {
    /**
     * Built lazily, so string and color resources are resolved only when the card is first
     * emitted; the button's intent is created at that moment too.
     */
    private val notificationCard: NotificationCard by lazy {
        NotificationCard(
            id = MESSAGE_ID,
            title = NotificationCard.Title(
                text = context.getString(R.string.pulse_new_feature),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black))
            ),
            body = NotificationCard.Body(
                text = context.getString(R.string.pulse_feature_intro),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black))
            ),
            background = NotificationCard.Color(
                value = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.sky))
            ),
            primaryImage = NotificationCard.RemoteImage(
                url = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/FIAMImages%2Fthunder.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
            ),
            secondaryImage = NotificationCard.ImageWithOpacity(
                opacity = 1f,
                image = NotificationCard.RemoteImage(
                    url = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/FIAMImages%2Fstars.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                )
            ),
            primaryButton = NotificationCard.Button(
                text = context.getString(R.string.pulse_start_now),
                textColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.white)),
                backgroundColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.lagoon)),
                action = NotificationCard.Button.LocalActivity(
                    intent = PulseIntroActivity.intent(context),
                    afterIntent = {
                        // Mark the intro card as opened once its button is used
                        ioScope.launch {
                            // The current card data is read once and then written back with
                            // cardOpened set; launching on ioScope lets afterIntent return without
                            // waiting for storage.
                            val cardData = pulseRepo.pulseIntroCardData().first()
                            pulseRepo.setPulseIntroCardData(cardData.copy(cardOpened = true))
                        }
                    }
                ),
                dismissesMessage = true,
            ),
            secondaryButton = null,
            priority = NotificationCard.Priority.HIGH,
        )
    }

    /**
     * Any Throwable from the form request is logged and turned into null. A null form makes the
     * card's visibility check false rather than failing the flow.
     */
    private suspend fun fetchForm(): PulseForm? {
        return try {
            pulseRepo.form()
        } catch (throwable: Throwable) {
            NoomLogger.log(throwable)
            null
        }
    }

    /**
     * Emits an empty list first via onStart, so collectors get a value before the curriculum type
     * arrives. flatMapLatest cancels the inner flow whenever the type changes.
     */
    override fun cards(): Flow<List<NotificationCard>> {
        return if (parameters[pulseSurveyEnabled]) {
            curriculumRepo.type()
                .flatMapLatest { type ->
                    if (type == CurriculumType.Structured.HealthyMind) {
                        // combine emits only after both sources have emitted once. The form flow
                        // emits exactly once, so later emissions come from changes to the card
                        // data and reuse that same form.
                        combine(
                            pulseRepo.pulseIntroCardData(),
                            flow { emit(fetchForm()) },
                        ) { pulseIntroCardData, form ->
                            if (pulseIntroCardData.shownTime != null) {
                                // Show the card for 72 hours after it was first shown, until opened
                                listOfNotNull(
                                    notificationCard.takeIf {
                                        val expiryDate = pulseIntroCardData.shownTime.plusHours(72)
                                        // The range is inclusive at both ends. For example, if
                                        // shownTime is Monday 10:00, the card is visible until
                                        // Thursday 10:00. It also needs the card to be unopened
                                        // and a form that is in cycle 0 and not yet completed in
                                        // that cycle.
                                        clock.dateTime in (pulseIntroCardData.shownTime)..expiryDate &&
                                                !pulseIntroCardData.cardOpened &&
                                                form?.let { !it.isCompletedInCurrentCycle && it.currentCycleNumber == 0 } == true
                                    }
                                )
                            } else {
                                // Records the first-seen time and emits nothing now, so the
                                // 72-hour window starts from the first emission that had no
                                // shownTime.
                                pulseRepo.setPulseIntroCardData(
                                    pulseIntroCardData.copy(shownTime = clock.dateTime)
                                )
                                emptyList()
                            }
                        }
                    } else {
                        // For any other curriculum type, no card is offered.
                        flowOf(emptyList())
                    }
                }
                .onStart { emit(emptyList()) }
        } else {
            // With the parameter off, the curriculum is never queried.
            return flowOf(emptyList())
        }
    }
}

/**
 * Used as the card's id.
 */
private const val MESSAGE_ID = "PulseSurveyIntro"
private const val PRIMARY_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/FIAMImages%2Fthunder.png?alt=media&token=PRIMARY_IMAGE_TOKEN_PLACEHOLDER"
private const val SECONDARY_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/FIAMImages%2Fstars.png?alt=media&token=SECONDARY_IMAGE_TOKEN_PLACEHOLDER"
private const val EXPIRATION_TIME_HOURS = 72L
