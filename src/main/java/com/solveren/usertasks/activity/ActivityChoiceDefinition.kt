package com.solveren.usertasks.activity

data class ActivityChoiceDefinition(
    val id: Id,
    val name: String,
    val descriptor: String,
    val goal: String?,
    val type: Type = Type.Default,
) {
    /**
     * Scoped by parent activity: equal values under different activities differ.
     */
    data class Id(val activityId: ActivityDefinition.Id, val value: String)

    enum class Type {
        Audio, Meditation, Breathing, Article, Default,
    }
}
