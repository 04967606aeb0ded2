package com.solveren.activities.domain.start

/**
 * Sealed: a new case breaks every exhaustive when over these actions.
 */
sealed interface SelectMeditationAudioActions {

    object BackgroundImageLoadingFailed : SelectMeditationAudioActions

    object CollapseDrawer : SelectMeditationAudioActions

    data class ExpandDrawer(val selection: SelectMeditationAudio.Selection) : SelectMeditationAudioActions

    object PlayMeditations : SelectMeditationAudioActions

    data class SelectOption(val meditationOption: MeditationOption) : SelectMeditationAudioActions

    /**
     * Empty companion lets extension members be declared on SelectMeditationAudioActions itself.
     */
    companion object
}
