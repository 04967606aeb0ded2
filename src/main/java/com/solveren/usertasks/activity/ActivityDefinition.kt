/*
 * Holds one activity's definition: its id, optional article trigger, display text, optional
 * duration, target action count, keywords, ordinal and the list of choices. Each choice's id
 * carries an activity id, but nothing here checks that it matches this activity's own id.
 */
package com.solveren.usertasks.activity

import com.solveren.program.curriculum.ArticleTrigger
import java.io.Serializable

data class ActivityDefinition(
    val id: Id,
    val articleTrigger: ArticleTrigger?,
    val name: String,
    val descriptor: String,
    val goal: String?,
    val estimatedDurationInMinutes: Int?,
    val targetActionCount: Int,
    val keywords: List<String>,
    val ordinal: Int,
    val choices: List<ActivityChoiceDefinition>,
) {
    /**
     * Implements java.io.Serializable, so the id can pass through Java object serialization.
     */
    data class Id(val value: String) : Serializable

    // The legacy definitions (LegacyDefinitions.kt) are written in this form.
    companion object {
        /**
         * Maps the older parameter names onto the fields, most notably impactfulnessScore onto
         * ordinal and recommendedCategories onto keywords, with the other names mapping one to
         * one.
         */
        operator fun invoke(
            id: Id,
            triggers: ArticleTrigger?,
            defaultTitle: String,
            defaultSubtitle: String,
            description: String?,
            recommendedDurationMinutes: Int?,
            defaultTargetActionCount: Int,
            recommendedCategories: List<String>,
            impactfulnessScore: Int,
            choices: List<ActivityChoiceDefinition>,
        ) = ActivityDefinition(
            id = id,
            articleTrigger = triggers,
            name = defaultTitle,
            descriptor = defaultSubtitle,
            goal = description,
            estimatedDurationInMinutes = recommendedDurationMinutes,
            targetActionCount = defaultTargetActionCount,
            keywords = recommendedCategories,
            ordinal = impactfulnessScore,
            choices = choices,
        )
    }
}
