/*
 * Shows reading-goal and reading-streak dialogs on the home screen and turns each one into a
 * Single that finishes when the user closes it. The goal dialog fills its title with minutes read
 * and its body with the user's name. The streak dialog maps the user's button choice to a tracker
 * call. Disposing either Single dismisses its dialog. render runs the automatic sequence: an
 * optional goal dialog, then the streak dialog, recording each as shown only after it closes.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.account.UserStatusRepo
import com.solveren.home.ReadingStreak
import com.solveren.home.ui.R
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.ReadingStreakViewState
import com.solveren.readingstreaks.StreakLength
import com.solveren.readingstreaks.ui.DisplayMode
import com.solveren.readingstreaks.ui.ReadingStreakOnGoingInterstitialDialog
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo
import com.solveren.service.readingstreaks.ReadingStreaksTracker
import com.solveren.util.arrow.component1
import com.lorbebex.common.android.ui.simpledialog.SimpleDialogImage
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class ReadingStreakRenderer @Inject constructor(
    private val userStatusRepo: UserStatusRepo,
    private val interstitialRepo: ReadingStreaksInterstitialRepo,
    private val tracker: ReadingStreaksTracker
) {
    /**
     * The Single succeeds on any dismissal, whatever the reason.
     */
    private fun renderGoalInterstitial(
        context: Context,
        achievedTimeMinutes: Long,
        userName: String,
        isUserTriggered: Boolean,
    ): Single<Unit> =
        context.simpleDialog(
            title = context.getString(
                R.string.reading_goal_interstitial_title,
                achievedTimeMinutes
            ),
            text = context.getString(
                R.string.reading_goal_interstitial_body,
                userName
            ),
            image = SimpleDialogImage.Image(
                com.solveren.readingstreaks.ui.R.drawable.reading_goal_interstitial_illustration
            ),
            positiveButtonId = if (isUserTriggered) {
                // User-opened dialogs get a different positive-button label from automatic ones.
                R.string.reading_goal_interstitial_by_user_button
            } else {
                R.string.reading_goal_interstitial_button
            },
        ).let { dialog ->
            Single.create<Unit> { emitter ->
                dialog.setOnDismissListener { emitter.onSuccess(Unit) }

                // The listener is attached before show so that no dismissal can be missed.
                dialog.show()
            }.doOnDispose { dialog.dismiss() }
        }

    /**
     * Minutes are truncated, so 90 seconds is shown as 1, and a null name becomes an empty string.
     */
    private fun renderGoalInterstitial(context: Context, achieved: Duration): Single<Unit> =
        userStatusRepo.getUserName().firstOrError().flatMap { (userName) ->
            renderGoalInterstitial(context, achieved.inWholeMinutes, userName.orEmpty(), false)
        }

    /**
     * Returns a Single that ends only after the response has been tracked, or at once on cancel.
     */
    private fun renderStreakInterstitial(
        context: Context,
        streakLength: StreakLength,
        forDate: LocalDate,
        isAchievedToday: Boolean,
        isUserTriggered: Boolean
    ) = ReadingStreakOnGoingInterstitialDialog(
        context = context,
        streakLength = streakLength,
        currentDayOfWeek = forDate.dayOfWeek,
        hasFinishedGoalToday = isAchievedToday,
        displayMode = if (isUserTriggered) {
            DisplayMode.Mini
        } else {
            DisplayMode.Standard
        }
    ).let { dialog ->
        Single.create<DialogResponse> { emitter ->
            dialog.setNegativeButtonClickListener {
                // Emits before dismissing, so the choice is recorded before the dialog closes.
                emitter.onSuccess(DialogResponse.Negative)
                dialog.dismiss()
            }
            dialog.setPositiveButtonClickListener {
                emitter.onSuccess(DialogResponse.Positive)
                dialog.dismiss()
            }
            // A cancel, such as back or an outside tap, is not reported to the tracker.
            dialog.setOnCancelListener { emitter.onSuccess(DialogResponse.Cancelled) }

            dialog.show()
        }.flatMap { response ->
            when (response) {
                DialogResponse.Cancelled -> Single.just(Unit)
                DialogResponse.Positive -> tracker.trackStreakInterstitialResponse(true)
                DialogResponse.Negative -> tracker.trackStreakInterstitialResponse(false)
            }
        }.doOnDispose {
            // Dismisses the dialog if the subscriber drops it, for example when the awaiting
            // coroutine is cancelled.
            dialog.dismiss()
        }
    }

    suspend fun render(context: Context, interstitial: ReadingStreak) {
        // The goal dialog appears only on the first day of a streak, and before the streak dialog.
        if (interstitial.length.value == 1) {
            renderGoalInterstitial(context, interstitial.achieved).await()
            // Runs only after the dialog closes, so a cancelled coroutine leaves the goal
            // unmarked.
            withContext(Dispatchers.IO) { interstitialRepo.markGoalInterstitialShown() }
        }

        // The automatic path always treats today's goal as achieved and uses Standard mode.
        renderStreakInterstitial(
            context,
            interstitial.length,
            interstitial.forDate,
            true,
            false
        ).await()
        withContext(Dispatchers.IO) { interstitialRepo.markStreakInterstitialShown(interstitial.length) }
    }

    /**
     * Same as the automatic goal dialog, but with the user-triggered button label.
     */
    fun renderUserTriggeredGoalInterstitial(
        context: Context,
        achievedState: HomeItemViewState.ReadingGoalAchieved
    ): Single<Unit> =
        userStatusRepo.getUserName().firstOrError().flatMap { (userName) ->
            renderGoalInterstitial(context, achievedState.achieved.inWholeMinutes, userName.orEmpty(), true)
        }

    /**
     * Uses the view state's own achieved-today flag and Mini mode.
     */
    fun renderUserTriggeredStreakInterstitial(context: Context, readingStreak: ReadingStreakViewState): Single<Unit> =
        renderStreakInterstitial(context, readingStreak.length, readingStreak.forDate, readingStreak.isAchievedToday, true)

    /**
     * Cancelled stands for a dismissal without a button press.
     */
    private enum class DialogResponse { Cancelled, Positive, Negative }
}
