/*
 * Turns mood-logging screen actions into new Content state and starts the async effects for saving
 * and for error timeouts. Selecting a mood records the level, and tapping save sets isSaving while
 * an effect either reports an invalid save or stores the level through the repository. That effect
 * feeds back SaveSucceeded or SaveFailed. Both error paths show a message and schedule
 * ClearErrorMessage three seconds later under the same ErrorMessage key.
 */
package com.solveren.moodlogging.domain.logging

import com.solveren.moodlogging.data.MoodLoggingActionRepo
import com.solveren.moodlogging.domain.logging.Content.ContentActions
import com.solveren.moodlogging.domain.logging.Content.ContentActions.ClearErrorMessage
import com.solveren.moodlogging.domain.logging.Content.ContentActions.InvalidSaveRequested
import com.solveren.moodlogging.domain.logging.Content.ContentActions.MoodSelected
import com.solveren.moodlogging.domain.logging.Content.ContentActions.OnboardingCtaTapped
import com.solveren.moodlogging.domain.logging.Content.ContentActions.SaveFailed
import com.solveren.moodlogging.domain.logging.Content.ContentActions.SaveSucceeded
import com.solveren.moodlogging.domain.logging.Content.ContentActions.SaveTapped
import com.solveren.moodlogging.domain.logging.Content.ErrorMessage
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await

class ContentReducer @Inject constructor(
    private val moodLoggingActionRepo: MoodLoggingActionRepo,
    private val clock: Clock
) : Reducer<Content, ContentActions> {

    override fun EffectBuilder<ContentActions>.reduce(
        state: Content,
        action: ContentActions
    ) =
        when (action) {
            is MoodSelected -> {
                state.copy(
                    currentLevel = action.value
                )
            }
            SaveTapped -> {
                single {
                    // The state is captured when reduce runs, so the effect saves the level, date
                    // and isToday as they were at the tap, not any later edits.
                    val currentLevel = state.currentLevel
                    if (currentLevel == null) {
                        InvalidSaveRequested
                    } else {
                        // Any Throwable from storeAction or from awaiting it becomes SaveFailed
                        // carrying that error, so the effect returns an action instead of
                        // throwing.
                        try {
                            moodLoggingActionRepo.storeAction(
                                level = currentLevel.level,
                                forDate = state.forDate,
                                isToday = state.isToday
                            ).await()
                            // dateTime is read after await returns, so it marks when the save
                            // completed, not when it was tapped.
                            SaveSucceeded(
                                value = currentLevel,
                                dateTime = clock.zonedDateTime
                            )
                        } catch (error: Throwable) {
                            SaveFailed(error)
                        }
                    }
                }
                // isSaving becomes true even when no level is chosen; the InvalidSaveRequested
                // that follows then sets it back to false.
                state.copy(
                    isSaving = true
                )
            }
            InvalidSaveRequested -> {
                // Clear the error message after a few seconds
                cancellable(ErrorMessage::class.java) {
                    single {
                        delay(3_000)
                        ClearErrorMessage
                    }
                }
                state.copy(
                    isSaving = false,
                    errorMessage = ErrorMessage.InvalidSaveData
                )
            }
            is SaveFailed -> {
                // This uses the same cancellable key as the invalid-save path, so both error
                // timeouts are tied to the one ErrorMessage key.
                cancellable(ErrorMessage::class.java) {
                    single {
                        delay(3_000)
                        ClearErrorMessage
                    }
                }
                state.copy(
                    isSaving = false,
                    errorMessage = ErrorMessage.SaveFailed
                )
            }
            is SaveSucceeded -> {
                // Only isSaving is reset, and the selected level stays in state after a successful
                // save.
                state.copy(
                    isSaving = false
                )
            }
            ClearErrorMessage -> {
                // The message is cleared whichever path set it.
                state.copy(
                    errorMessage = null
                )
            }
            // This action leaves the state unchanged and starts no effect here.
            OnboardingCtaTapped -> state
        }
}
