package com.solveren.userevents

import java.time.ZonedDateTime

/**
 * Represents the user being shown the weight graph introduction.
 */
data class WeightGraphIntroductionDisplayed(
	override val time: ZonedDateTime,
) : UserEvent()
