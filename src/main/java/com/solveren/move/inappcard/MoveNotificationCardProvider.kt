/*
 * Decides whether to show one in-app card introducing Move, and builds it. cards() merges today's
 * Move status, the program day and three stored preferences (first-shown time, dismissal, slides
 * done) into a list holding the card or nothing. The first qualifying emission stores the current
 * time, starting a fixed display window; the card's button opens the slides and marks it
 * dismissed.
 */
package com.solveren.move.inappcard

import android.content.Context
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.move.R
import com.solveren.move.model.MoveStatus
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.move.slides.MoveSlidesActivity
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.LocalDateTimes
import java.net.URI
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

public class MoveNotificationCardProvider @Inject constructor(
  private val moveRepo: MoveRepo,
  private val programRepo: ProgramRepo,
  private val clock: Clock,
  private val movePreferencesRepo: MovePreferencesRepo,
  private val context: Context,
  @IoSupervisor private val scope: CoroutineScope
) : NotificationCardProvider {

  /**
   * Built once on first use, since it reads strings and colors from the context; every emission
   * that shows the card reuses this instance.
   */
  private val notificationCard: NotificationCard by lazy {
    NotificationCard(
      id = "NoomMove",
      title = NotificationCard.Title(
        text = context.resources.getString(R.string.move_in_app_card_title),
        color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black))
      ),
      body = NotificationCard.Body(
        text = context.resources.getString(R.string.move_in_app_card_body),
        color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black))
      ),
      background = NotificationCard.Color(RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.salmon))),
      primaryImage = NotificationCard.RemoteImage(URI.create(PRIMARY_IMAGE_URL)),
      secondaryImage = NotificationCard.ImageWithOpacity(
        NotificationCard.RemoteImage(URI.create(SECONDARY_IMAGE_URL)),
        1f
      ),
      primaryButton = NotificationCard.Button(
        text = context.resources.getString(R.string.move_in_app_card_action_label),
        textColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.white)),
        backgroundColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.tarocco)),
        action = NotificationCard.Button.LocalActivity(MoveSlidesActivity.intent(context)) {
          // Runs on the injected IO scope, so the button callback does not wait for the write; the
          // dismissed flag then flows back into cards() and hides the card.
          scope.launch { movePreferencesRepo.setInAppCardDismissed(true) }
        },
        true
      ),
      secondaryButton = null,
      priority = NotificationCard.Priority.HIGH
    )
  }

  override fun cards(): Flow<List<NotificationCard>> {
    return combine(
      moveRepo.moveStatus(clock.date),
      programRepo.programDay(clock.date).asFlow().map { it.orNull() }.map { day -> day?.value ?: 0 },
      movePreferencesRepo.inAppCardShownTime(),
      movePreferencesRepo.inAppCardDismissed(),
      movePreferencesRepo.slidesCompleted()
    ) { status, programDay, inAppCardTime, inAppCardDismissed, slideDone ->
      val hours = ChronoUnit.HOURS.between(inAppCardTime ?: LocalDateTimes.distantFuture, clock.dateTime)
      val showCard =
        status is MoveStatus.Active &&
          status.shouldIntroduce &&
          !inAppCardDismissed &&
          programDay >= SHOW_ON_PROGRAM_DAY &&
          hours < CARD_DURATION_HOURS &&
          !slideDone

      // Recording only when unset keeps the window anchored to the first qualifying emission.
      if (showCard && inAppCardTime == null) {
        movePreferencesRepo.setInAppCardShownTime(clock.dateTime)
      }
      if (showCard) {
        listOf(notificationCard)
      } else {
        emptyList()
      }
    }
  }
}
