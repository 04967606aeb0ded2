/*
 * Defines the fixed list of body scan mode options, pairing each mode with the title string shown
 * for it.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.res.domain.StringValue

/**
 * Holds exactly two entries, NORMAL and then ATHLETE, each title wrapped as a StringValue resource
 * reference.
 */
internal val bodyScanModeOptions: List<BodyScanFlowStepMode.BodyScanModeOption> = listOf(
    BodyScanFlowStepMode.BodyScanModeOption(
        mode = BodyScanMode.NORMAL,
        text = StringValue.of(R.string.body_scan_mode_normal_option_title),
    ),
    BodyScanFlowStepMode.BodyScanModeOption(
        mode = BodyScanMode.ATHLETE,
        text = StringValue.of(R.string.body_scan_mode_athlete_option_title),
    ),
)
