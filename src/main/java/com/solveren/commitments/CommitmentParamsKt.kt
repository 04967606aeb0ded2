/*
 * Exposes commitment settings as read-only Parameters extensions. Each config-derived property
 * goes through commitmentsConfig, so a missing JSON parameter gives DEFAULT_COMMITMENTS_CONFIG
 * instead of null.
 */
package com.solveren.commitments

import com.solveren.contracts.android.noom_configuration.CommitmentsConfigProto
import com.solveren.parameters.Parameters
import com.solveren.util.time.Days

val Parameters.commitmentsEnabled: Boolean
    get() = get(CommitmentParams.ENABLED)

/**
 * Nothing is cached: every access re-reads the parameter, so each derived property below does one
 * lookup per read.
 */
val Parameters.commitmentsConfig: CommitmentsConfigProto
    get() = get(CommitmentParams.COMMITMENTS_CONFIG_KEY) ?: DEFAULT_COMMITMENTS_CONFIG

/**
 * Wraps the raw day count in Days; the start offset below comes from a separate field of the same
 * config.
 */
val Parameters.commitmentPeriod: Days
    get() = Days(commitmentsConfig.periodDays)

val Parameters.commitmentPeriodOffset: Days
    get() = Days(commitmentsConfig.startOffsetDays)

val Parameters.alwaysShowCommitmentSetModal: Boolean
    get() = commitmentsConfig.alwaysShowSetModal

val Parameters.toggleIncompleteEnabled: Boolean
    get() = commitmentsConfig.toggleIncompleteEnabled

/** Whether a commitment can be saved as private. */
val Parameters.privateSaveEnabled: Boolean
    get() = commitmentsConfig.privateEnabled

// Fallback when the config parameter is absent.
val DEFAULT_COMMITMENTS_CONFIG = CommitmentsConfigProto(
    true,
    1,
    7,
    false,
    false,
)
