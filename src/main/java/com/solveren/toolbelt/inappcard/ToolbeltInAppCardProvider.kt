/*
 * Supplies up to two toolbelt intro notification cards, one for audio and one for meditations, and
 * shows them only to users on the HealthyMind structured curriculum. cards() follows the
 * curriculum type and, for that type, combines two per-card flows. Each of those flows reads a
 * seen flag from the preferences repository and yields either the lazily built card or null.
 * Tapping a card's primary button opens the toolbelt screen and then launches a write on the IO
 * scope that marks that card seen. Its flow then emits null, which drops the card from the list.
 */
package com.solveren.toolbelt.inappcard

import android.content.Context
import android.content.Intent
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.toolbelt.R
import com.solveren.toolbelt.ui.mood.ToolbeltFragment
import com.solveren.util.coroutines.IoSupervisor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.net.URI
import javax.inject.Inject

//* InAppMessage constants *//
private const val INTRO_PRIMARY_IMAGE_URL =
    "https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fthunder.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
private const val INTRO_SECONDARY_IMAGE_URL =
    "https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fstars.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"

/**
 * context is a plain constructor parameter rather than a field; only the lazy card builders and
 * their intents capture it.
 */
class ToolbeltInAppCardProvider @Inject constructor(
    private val parameters: Parameters,
    private val curriculumRepo: CurriculumRepo,
    private val preferencesRepo: ToolbeltInAppCardPreferencesRepo,
    @IoSupervisor private val ioScope: CoroutineScope,
    context: Context,
) : NotificationCardProvider {

    /**
     * Built once on first read, so strings and colors resolve against the context at that moment
     * and are reused afterwards; the positional null fills the parameter that follows
     * primaryButton.
     */
    private val audioInToolbeltIntroCard: NotificationCard by lazy {
        NotificationCard(
            id = "SX937AudioToolbeltIntro",
            title = NotificationCard.Title(
                text = context.getString(R.string.toolbelt_new_improved),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black)),
            ),
            body = NotificationCard.Body(
                text = context.getString(R.string.toolbelt_audio_intro_card_description),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black)),
            ),
            background = NotificationCard.Color(
                value = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.sky)),
            ),
            primaryImage = NotificationCard.RemoteImage(
                url = URI.create("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/FIAMImages%2Fthunder.png?alt=media&token=THUNDER_IMAGE_TOKEN"),
            ),
            secondaryImage = NotificationCard.ImageWithOpacity(
                image = NotificationCard.RemoteImage(
                    url = URI.create("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/FIAMImages%2Fstars.png?alt=media&token=STARS_IMAGE_TOKEN"),
                ),
                opacity = 1f,
            ),
            primaryButton = NotificationCard.Button(
                text = context.getString(R.string.toolbelt_listen_now),
                textColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.white)),
                backgroundColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.lagoon)),
                action = NotificationCard.Button.LocalActivity(
                    intent = ToolbeltFragment.intent(context),
                    afterIntent = {
                        ioScope.launch {
                            // Runs after the toolbelt intent is handled, launched on the IO
                            // supervisor scope so the suspend write is not tied to the click
                            // callback; once it lands, audioInToolbeltIntroCard() emits null.
                            preferencesRepo.setAudioInToolbeltIntroCardSeen()
                        }
                    }
                ),
                dismissesMessage = true,
            ),
            null,
            priority = NotificationCard.Priority.HIGH,
        )
    }

    /**
     * A false flag yields the cached card instance and a true flag yields null, which cards()
     * removes.
     */
    private fun audioInToolbeltIntroCard(): Flow<NotificationCard?> =
        preferencesRepo.audioInToolbeltIntroCardSeen().map { seen ->
            if (seen) {
                null
            } else {
                audioInToolbeltIntroCard
            }
        }

    /**
     * Has the same shape as the audio card but its own id, texts, mint background and seen flag;
     * its button also opens the toolbelt screen.
     */
    private val meditationsIntroCard: NotificationCard by lazy {
        NotificationCard(
            id = "SX939MoodMeditationsFeatureIntro",
            title = NotificationCard.Title(
                text = context.getString(R.string.toolbelt_new_tool_available),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black)),
            ),
            body = NotificationCard.Body(
                text = context.getString(R.string.toolbelt_meditations_intro_card_description),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black)),
            ),
            background = NotificationCard.Color(
                value = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.mint)),
            ),
            primaryImage = NotificationCard.RemoteImage(
                url = URI.create("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/FIAMImages%2Fthunder.png?alt=media&token=THUNDER_IMAGE_TOKEN"),
            ),
            secondaryImage = NotificationCard.ImageWithOpacity(
                image = NotificationCard.RemoteImage(
                    url = URI.create("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/FIAMImages%2Fstars.png?alt=media&token=STARS_IMAGE_TOKEN"),
                ),
                opacity = 1f,
            ),
            primaryButton = NotificationCard.Button(
                text = context.getString(R.string.toolbelt_listen_now),
                textColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.white)),
                backgroundColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.lagoon)),
                action = NotificationCard.Button.LocalActivity(
                    intent = ToolbeltFragment.intent(context),
                    afterIntent = {
                        ioScope.launch {
                            // Sets only the meditations flag, so the audio card stays visible if
                            // it was not yet used.
                            preferencesRepo.setMeditationsIntroCardSeen()
                        }
                    }
                ),
                dismissesMessage = true,
            ),
            null,
            priority = NotificationCard.Priority.HIGH,
        )
    }

    /**
     * An unset flag reads as false, so this card shows until its button has been used.
     */
    private fun meditationsIntroCard(): Flow<NotificationCard?> =
        preferencesRepo.meditationsIntroCardSeen().map { seen ->
            if (seen) {
                    null
            } else {
                    meditationsIntroCard
            }
        }

    /**
     * The list keeps a fixed order, audio card first and meditations second. For example, audio
     * seen and meditations unseen gives a one-element list holding the meditations card, and both
     * seen gives an empty list.
     */
    override fun cards(): Flow<List<NotificationCard>> {
        // flatMapLatest cancels the previous inner flow whenever the curriculum type changes, so
        // switching away from HealthyMind stops the preference flows and switches to an empty
        // list.
        return curriculumRepo.type().flatMapLatest { curriculumType ->
            if (curriculumType == CurriculumType.Structured.HealthyMind) {
                // combine emits only after both flag flows have emitted once, then emits again
                // whenever either one changes.
                combine(
                    audioInToolbeltIntroCard(),
                    meditationsIntroCard(),
                ) { audioIntroCardOptional, meditationsIntroCardOptional ->
                    listOfNotNull(audioIntroCardOptional, meditationsIntroCardOptional)
                }
            } else {
                // Any other curriculum type gets a single empty list, whatever the seen flags say.
                flowOf(emptyList())
            }
        }
    }
}
