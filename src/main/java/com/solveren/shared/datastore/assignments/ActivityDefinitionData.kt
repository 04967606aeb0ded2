/*
 * Holds one activity definition: an id, optional article trigger, name, descriptor and goal,
 * optional duration and keywords, a target action count, an ordinal and its choices.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.program.curriculum.ArticleTrigger

data class ActivityDefinitionData(
    val id: Id,
    val articleTrigger: ArticleTrigger?,
    val name: String,
    val descriptor: String,
    val goal: String?,
    val estimatedDurationInMinutes: Int?,
    val targetActionCount: Int,
    val keywords: List<String>?,
    val ordinal: Int,
    val choices: List<ActivityChoiceDefinitionData>
) {

    /**
     * Wraps the string identifier in its own type, so a plain string cannot be passed where an Id
     * is expected.
     */
    data class Id(val value: String)

}
