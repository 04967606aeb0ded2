/*
 * Maps each trial warning level to its string resource ids and its analytics event, so a screen
 * can render and log a prompt from the warning alone. Each getter is an exhaustive when over the
 * three levels, so adding a level fails to compile until every getter covers it. The JvmName sets
 * the class name Java callers use for these extensions.
 */
@file:JvmName("TrialKickoutPromptKt")

package com.solveren.model.program

import androidx.annotation.StringRes

import com.solveren.android.metrics.MixpanelEvent

val TrialKickoutWarning.titleId: Int
    @StringRes
    get() = when (this) {
        TrialKickoutWarning.First -> R.string.trial_kickout_first_warning_title
        TrialKickoutWarning.Second -> R.string.trial_kickout_second_warning_title
        TrialKickoutWarning.Final -> R.string.trial_kickout_final_warning_title
    }

val TrialKickoutWarning.bodyId: Int
    @StringRes
    get() = when (this) {
        TrialKickoutWarning.First -> R.string.trial_kickout_first_warning_body
        TrialKickoutWarning.Second -> R.string.trial_kickout_second_warning_body
        TrialKickoutWarning.Final -> R.string.trial_kickout_final_warning_body
    }

val TrialKickoutWarning.continueButtonTextId: Int
    @StringRes
    get() = when (this) {
        TrialKickoutWarning.First -> R.string.trial_kickout_first_warning_continue
        TrialKickoutWarning.Second -> R.string.trial_kickout_second_warning_continue
        TrialKickoutWarning.Final -> R.string.trial_kickout_final_warning_continue
    }

/**
 * Only Final has a cancel button; First and Second give null, so callers must handle null, for
 * example by showing no cancel button.
 */
val TrialKickoutWarning.cancelButtonTextId: Int?
    @StringRes
    get() = when (this) {
        TrialKickoutWarning.First, TrialKickoutWarning.Second -> null
        TrialKickoutWarning.Final -> R.string.trial_kickout_final_warning_cancel
    }

/**
 * The type is inferred from the MixpanelEvent constants returned.
 */
val TrialKickoutWarning.mixpanelEvent
    get() = when (this) {
        TrialKickoutWarning.First -> MixpanelEvent.TRIAL_KICKOUT_FIRST_WARNING
        TrialKickoutWarning.Second -> MixpanelEvent.TRIAL_KICKOUT_SECOND_WARNING
        TrialKickoutWarning.Final -> MixpanelEvent.TRIAL_KICKOUT_FINAL_WARNING
    }
