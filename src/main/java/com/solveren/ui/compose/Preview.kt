/*
 * Helpers for previews and sample data: lorem text cut to a word count, a random past date, and a
 * modifier applied only in inspection mode.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import java.time.LocalDate
import kotlin.random.Random

/**
 * The generated text is split on spaces and newlines and cut to the count, so lorem(3) gives the
 * first three words joined by single spaces.
 */
internal fun lorem(words: Int) = LoremIpsum(words).values.flatMap {
	it.split(' ', '\n')
}.take(words).joinToString(" ")

/**
 * Subtracts a random day count in 0 until offset, so the result falls within the offset days up to
 * and including start. An offset of zero or less makes nextLong throw.
 */
internal fun Random.nextDate(start: LocalDate, offset: Long) = start.minusDays(nextLong(offset))

/**
 * Утилита для применения [Modifier] только во время отрисовки превью
 */
internal fun Modifier.onPreview(
	block: @Composable Modifier.() -> Modifier
) = composed {
	// In a running app LocalInspectionMode is false, so the receiver is returned unchanged.
	if (LocalInspectionMode.current) this.block() else this
}
