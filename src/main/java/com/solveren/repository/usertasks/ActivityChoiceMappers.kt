/*
 * Converts between stored activity choices and domain choices. A predefined choice is stored as
 * its choice id string and resolved against the definition's choices when read. An open-ended
 * choice is stored as its text.
 */
package com.solveren.repository.usertasks

import arrow.core.continuations.nullable
import com.solveren.shared.datastore.assignments.ActivityChoiceData
import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityChoice

/**
 * Each bind() ends the block with null at the first null value. The result is null if the payload
 * for the stored type is missing, or if no predefined choice in the definition has that id.
 */
fun ActivityChoiceData.toChoice(definition: ActivityDefinition): ActivityChoice? = nullable.eager {
    when (this@toChoice.type) {
        ActivityChoiceData.Type.PREDEFINED -> this@toChoice.payloadPredefined?.value
            .bind()
            .let(definition::parsePredefinedChoice)
            .bind()
            .let { ActivityChoice.Predefined(choice = it) }
        ActivityChoiceData.Type.OPEN_ENDED -> this@toChoice.payloadOpenEnded?.value
                .bind()
                .let { ActivityChoice.OpenEnded(choice = it) }
    }
}

fun ActivityChoice.toData(): ActivityChoiceData = when (val choice = this) {
    is ActivityChoice.Predefined -> ActivityChoiceData(
        type = ActivityChoiceData.Type.PREDEFINED,
        payloadPredefined = choice.choice.id.value
                .let(ActivityChoiceData::StringPayload),
    )
    is ActivityChoice.OpenEnded -> ActivityChoiceData(
        type = ActivityChoiceData.Type.OPEN_ENDED,
        payloadOpenEnded = choice.choice.let(ActivityChoiceData::StringPayload),
    )
    // /!\ when changing this, please also change [toChoice]
}

/**
 * Returns the first choice whose id value equals dataString exactly, or null if none does.
 */
private fun ActivityDefinition.parsePredefinedChoice(dataString: String?) =
        this.choices
            .find { it.id.value == dataString }
