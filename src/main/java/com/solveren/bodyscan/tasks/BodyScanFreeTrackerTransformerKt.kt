/*
 * Variant list shared by every freemium body scan card.
 */
package com.solveren.bodyscan.tasks

import com.solveren.curriculum.TrackerData

internal val FreemiumVariants =
    listOf(TrackerData.BodyScan.Variants.Freemium)
