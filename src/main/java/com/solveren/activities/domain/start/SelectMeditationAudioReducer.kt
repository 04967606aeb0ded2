/*
 * Turns user actions on the meditation audio picker into new picker state and logs analytics for
 * most steps. Each branch of reduce returns a copy of the state, or the same state, and hands any
 * analytics call to fireAndForget. The closed-drawer tracker reads activeSelection from the state
 * as it was before the collapse, so CollapseDrawer is expected only while a drawer is open.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.start.SelectMeditationAudio.Selection
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class SelectMeditationAudioReducer @Inject constructor(
    private val analytics: ActivitiesAnalytics,
) :
    Reducer<SelectMeditationAudio, SelectMeditationAudioActions> {

    override fun EffectBuilder<SelectMeditationAudioActions>.reduce(
        state: SelectMeditationAudio,
        action: SelectMeditationAudioActions,
    ): SelectMeditationAudio = when (action) {
        is SelectMeditationAudioActions.ExpandDrawer -> {
            fireAndForget { trackModalExpanded(state, action.selection) }
            state.copy(activeSelection = action.selection)
        }
        is SelectMeditationAudioActions.CollapseDrawer -> {
            // trackModalClosed gets the pre-collapse state because the copy on the next line
            // clears activeSelection; passing the new state would fail its checkNotNull.
            fireAndForget { trackModalClosed(state) }
            state.copy(activeSelection = null)
        }
        is SelectMeditationAudioActions.SelectOption -> {
            fireAndForget { analytics.meditationOptionSelected(action.meditationOption) }
            // The option's concrete type decides which one of the three selected fields is
            // replaced; the other two keep their values.
            when (action.meditationOption) {
                is DurationOption -> state.copy(selectedDuration = action.meditationOption)
                is VoiceOption -> state.copy(selectedVoice = action.meditationOption)
                is MusicOption -> state.copy(selectedMusic = action.meditationOption)
            }
        }
        is SelectMeditationAudioActions.PlayMeditations -> state
        is SelectMeditationAudioActions.BackgroundImageLoadingFailed -> {
            fireAndForget {
                // Reports the failure with the tool, activity and source from the current state;
                // the state itself is returned unchanged.
                analytics.backgroundImageLoadFailure(
                    state.toolDefinition.id,
                    state.selectedActivity.id,
                    state.source,
                    null,
                )
            }
            state
        }
    }

    private suspend fun trackModalClosed(state: SelectMeditationAudio) {
        // Throws IllegalStateException when no drawer is open, for example when a second
        // CollapseDrawer follows the first.
        when (checkNotNull(state.activeSelection) { "Active selection must not be null" }) {
            Selection.Voice -> analytics.meditationOptionModalClosed(state.selectedVoice)
            Selection.Duration -> analytics.meditationOptionModalClosed(state.selectedDuration)
            Selection.Music -> analytics.meditationOptionModalClosed(state.selectedMusic)
        }
    }

    private suspend fun trackModalExpanded(state: SelectMeditationAudio, selection: Selection) {
        // Reports the value currently chosen in the category being opened, so Selection.Music logs
        // selectedMusic.
        when (selection) {
            Selection.Voice -> analytics.meditationOptionModalViewed(state.selectedVoice)
            Selection.Duration -> analytics.meditationOptionModalViewed(state.selectedDuration)
            Selection.Music -> analytics.meditationOptionModalViewed(state.selectedMusic)
        }
    }
}
