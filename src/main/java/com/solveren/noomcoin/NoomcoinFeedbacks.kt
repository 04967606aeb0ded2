package com.solveren.noomcoin

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.userevents.NoomcoinEarned
import com.solveren.usertasks.ArticleDayTask

/**
 * Coach-assigned articles never qualify through triggers; without triggers, the content id is
 * matched case-insensitively.
 */
internal fun ArticleDayTask.enablesNoomcoinWhenRead(useArticleTrigger: Boolean): Boolean {
    return if (useArticleTrigger) {
        when (val taskConfig = config) {
            is ArticleDayTask.CurriculumAssigned ->
                taskConfig.articleTriggers.contains(ArticleTrigger.NOOM_COIN_INTRO)
            is ArticleDayTask.CoachAssigned -> false
        }
    } else {
        id.contentId.contains("noomcoinintro", ignoreCase = true)
    }
}

/**
 * Reads only the first item; an empty list or null requirements yield an empty set.
 */
internal fun List<NoomcoinEarned>.metDomainRequirements(): Set<NoomcoinRequirement> {
    return firstOrNull()?.metRequirements?.map { it.toDomainRequirement() }?.toSet()
        ?: emptySet()
}
