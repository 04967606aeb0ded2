/*
 * Defines fixed articles as sealed subtypes, each with a pattern for related content ids, optional
 * disabling or enabling feature keys, and a starting program day.
 */
package com.solveren.programdelivery.articles.hardcoded

import com.solveren.parameters.FeatureParameterKey
import com.solveren.program.ProgramDay
import com.solveren.program.experiment.meetYourGroupDisabled

sealed class HardcodedArticle(
    val relatedContentIdsRegex: Regex,
    val disablingFeature: FeatureParameterKey? = null,
    val enablingFeature: FeatureParameterKey? = null,
    val validFrom: ProgramDay = ProgramDay(0),
) {
    /**
     * Matches whole ids ending in dynamicgroup or day15group in any case, such as
     * intro_Day15Group, and sets validFrom to day 15.
     */
    object MeetYourGroup : HardcodedArticle(
        relatedContentIdsRegex = Regex(pattern = ".*(?:dynamicgroup|day15group)\$", RegexOption.IGNORE_CASE),
        disablingFeature = meetYourGroupDisabled,
        validFrom = ProgramDay(15),
    )
}
