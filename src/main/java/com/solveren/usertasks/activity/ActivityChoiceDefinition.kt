/*
 * Describes one selectable option inside an activity, keyed by the parent activity's id plus a
 * local string, with an optional goal text and a category that falls back to Default when none is
 * given.
 */
package com.solveren.usertasks.activity

data class ActivityChoiceDefinition(
    val id: Id,
    val name: String,
    val descriptor: String,
    val goal: String?,
    val type: Type = Type.Default,
) {
    data class Id(val activityId: ActivityDefinition.Id, val value: String) {
        companion object {
            /**
             * Lets callers label the second argument choiceId; it builds the same Id, storing that
             * string as value.
             */
            operator fun invoke(activityId: ActivityDefinition.Id, choiceId: String) = Id(activityId = activityId, value = choiceId)
        }
    }

    enum class Type {
        Audio, Meditation, Breathing, Article, Default,
    }

    // The legacy definitions (LegacyDefinitions.kt) are written in this form.
    companion object {
        /**
         * Maps title to name, subtitle to descriptor and content to goal; type keeps the Default
         * fallback.
         */
        operator fun invoke(id: Id, title: String, subtitle: String, content: String?, type: Type = Type.Default) =
            ActivityChoiceDefinition(id = id, name = title, descriptor = subtitle, goal = content, type = type)
    }
}
