/*
 * Implements Vico's ChartEntryModel as a plain data class, so every x and y extent and xGcd are
 * passed in directly rather than computed from the entries.
 */
package com.solveren.graphing

import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

data class FixedSizeEntryModel(
    override val entries: List<List<ChartEntry>>,
    override val maxX: Float,
    override val maxY: Float,
    override val minX: Float,
    override val minY: Float,
    override val stackedNegativeY: Float,
    override val stackedPositiveY: Float,
    override val xGcd: Float
) : ChartEntryModel
