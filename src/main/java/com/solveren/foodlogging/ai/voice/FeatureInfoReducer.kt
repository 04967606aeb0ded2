/*
 * Turns feature-info sheet actions into a new FeatureInfo state by copying the current one;
 * neither branch queues an effect.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.foodlogging.featurefeedback.ui.FeedbackScreenState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class FeatureInfoReducer @Inject constructor() :
    Reducer<VoiceLogging.BottomSheetState.FeatureInfo, FeatureInfoAction> {

    override fun EffectBuilder<FeatureInfoAction>.reduce(
        state: VoiceLogging.BottomSheetState.FeatureInfo,
        action: FeatureInfoAction
    ): VoiceLogging.BottomSheetState.FeatureInfo {
        return when (action) {
            is FeatureInfoAction.SubmitClicked -> {
                // Keeps the submitted text and moves feedbackState to Finished; isOpen is left as
                // it was.
                state.copy(
                    feedback = action.userFeedback,
                    feedbackState = FeedbackScreenState.Finished
                )
            }


            FeatureInfoAction.CloseClicked -> {
                // Closing hides the sheet and clears any stored feedback text.
                state.copy(isOpen = false, feedback = "")
            }
        }
    }
}
