/*
 * Maps activity definitions and their choice definitions between the domain model and the stored
 * data model, copying fields one to one and rewrapping ids in the other side's Id types. Reading
 * accepts incomplete stored data: missing keywords become an empty list, and a missing choice type
 * is inferred. The two choice-type mappings are inverses of each other.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.assignments.ActivityChoiceDefinitionData
import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.createSpaceAudio

fun ActivityDefinition.toData() = ActivityDefinitionData(
    id = this.id.value.let(ActivityDefinitionData::Id),
    articleTrigger = this.articleTrigger,
    name = this.name,
    descriptor = this.descriptor,
    goal = this.goal,
    estimatedDurationInMinutes = this.estimatedDurationInMinutes,
    targetActionCount = this.targetActionCount,
    keywords = this.keywords,
    ordinal = this.ordinal,
    choices = this.choices.map { it.toData() }
)

/**
 * Stored keywords may be null and are read as an empty list. Choices are converted one by one,
 * keeping their order.
 */
fun ActivityDefinitionData.toDefinition() = ActivityDefinition(
    id = this.id.value.let(ActivityDefinition::Id),
    articleTrigger = this.articleTrigger,
    name = this.name,
    descriptor = this.descriptor,
    goal = this.goal,
    estimatedDurationInMinutes = this.estimatedDurationInMinutes,
    targetActionCount = this.targetActionCount,
    keywords = this.keywords.orEmpty(),
    ordinal = this.ordinal,
    choices = this.choices.map { it.toDefinition() }
)

/**
 * The stored id keeps both the owning activity id and the choice value, so a choice's activity
 * survives the round trip.
 */
fun ActivityChoiceDefinition.toData() = ActivityChoiceDefinitionData(
    id = ActivityChoiceDefinitionData.Id(
        activityId = ActivityDefinitionData.Id(id.activityId.value),
        value = id.value,
    ),
    name = this.name,
    descriptor = this.descriptor,
    goal = this.goal,
    type = this.type.toData(),
)

/**
 * A stored choice without a type gets fallbackType. For example, an untyped choice whose id value
 * equals that of any create-space audio choice becomes Audio, and any other becomes Default. Only
 * the choice value is compared, not its activity id.
 */
fun ActivityChoiceDefinitionData.toDefinition() = ActivityChoiceDefinition(
    id = ActivityChoiceDefinition.Id(
        activityId = ActivityDefinition.Id(id.activityId.value),
        value = id.value,
    ),
    name = this.name,
    descriptor = this.descriptor,
    goal = this.goal,
    type = this.type?.toType() ?: this.fallbackType()
)

/**
 * Every domain type maps to the data type of the same name, and toType below reverses it. Because
 * both when expressions must be exhaustive, adding a type fails to compile until both are updated.
 */
fun ActivityChoiceDefinition.Type.toData() = when(this) {
    ActivityChoiceDefinition.Type.Audio -> ActivityChoiceDefinitionData.Type.Audio
    ActivityChoiceDefinition.Type.Meditation -> ActivityChoiceDefinitionData.Type.Meditation
    ActivityChoiceDefinition.Type.Breathing -> ActivityChoiceDefinitionData.Type.Breathing
    ActivityChoiceDefinition.Type.Article -> ActivityChoiceDefinitionData.Type.Article
    ActivityChoiceDefinition.Type.Default -> ActivityChoiceDefinitionData.Type.Default
}

// Untyped data: choices of the create-space audio activity are audio, anything else is default.
private fun ActivityChoiceDefinitionData.fallbackType() =
    if (createSpaceAudio
            .choices
            .any { it.id.value == id.value }
    ) ActivityChoiceDefinition.Type.Audio else ActivityChoiceDefinition.Type.Default

private fun ActivityChoiceDefinitionData.Type.toType() = when(this) {
    ActivityChoiceDefinitionData.Type.Audio -> ActivityChoiceDefinition.Type.Audio
    ActivityChoiceDefinitionData.Type.Meditation -> ActivityChoiceDefinition.Type.Meditation
    ActivityChoiceDefinitionData.Type.Breathing -> ActivityChoiceDefinition.Type.Breathing
    ActivityChoiceDefinitionData.Type.Article -> ActivityChoiceDefinition.Type.Article
    ActivityChoiceDefinitionData.Type.Default -> ActivityChoiceDefinition.Type.Default
}
