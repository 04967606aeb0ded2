/*
 * Maps rule protos into domain rules. The top-level mapping takes the first set field, in the
 * order article, water, meal, composite. An absent value gives NoRule. A branch that yields null,
 * or no matching field, gives UnknownRule. Composites map each child through that same top-level
 * mapping, so nested composites recurse.
 */
package com.solveren.configurableui.rules

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.RuleProto
import com.solveren.usertasks.MealSlot

internal fun RuleProto.toDomain(): ConfigurableRule = when {
    value == null ->
        NoRule
    articleCompleted != null ->
        articleCompleted?.toDomain()
    waterLogged != null ->
        waterLogged?.toDomain()
    mealLogged != null ->
        mealLogged?.toDomain()
    composite != null ->
        composite?.toDomain()
    else ->
        null
} ?: UnknownRule

internal fun RuleProto.ArticleCompleted.toDomain() = ArticleCompletedRule(
    articleId,
    minDaysElapsedSinceCompleted ?: 0,
)

internal fun RuleProto.WaterLogged.toDomain() = WaterLoggedRule

internal fun RuleProto.MealLogged.toDomain(): MealLoggedRule? {
    // One unmappable meal type rejects the whole rule. For example, [BREAKFAST, UNKNOWN_MEAL_TYPE]
    // maps to [Breakfast, null], which fails the check, so the parent mapping gives UnknownRule.
    val mealSlots = mealTypes
        .map { it.toDomain() }
        .takeIf { list -> list.all { it != null } } ?: return null

    return MealLoggedRule(
        mealSlots = mealSlots.filterNotNull(),
    )
}

@Suppress("CyclomaticComplexMethod")
private fun RuleProto.MealLogged.MealType.toDomain(): MealSlot? = when (value) {
    RuleProto.MealLogged.MealType.Value.BREAKFAST -> MealSlot.Main.Breakfast
    RuleProto.MealLogged.MealType.Value.LUNCH -> MealSlot.Main.Lunch
    RuleProto.MealLogged.MealType.Value.DINNER -> MealSlot.Main.Dinner
    RuleProto.MealLogged.MealType.Value.MORNING_SNACK -> MealSlot.Snack.Morning
    RuleProto.MealLogged.MealType.Value.AFTERNOON_SNACK -> MealSlot.Snack.Afternoon
    RuleProto.MealLogged.MealType.Value.EVENING_SNACK -> MealSlot.Snack.Evening
    RuleProto.MealLogged.MealType.Value.UNKNOWN_MEAL_TYPE -> null
    is RuleProto.MealLogged.MealType.Value.UNRECOGNIZED -> null
    // The value may be null when it comes through Java interop.
    null -> null
}

internal fun RuleProto.Composite.toDomain(): CompositeRule? {
    val type = toDomainType() ?: return null

    // One UnknownRule child rejects the whole composite, but NoRule children pass the check.
    val rules = rules
        .map { rule -> rule.toDomain() }
        .takeIf { list -> list.all { rule -> rule != UnknownRule } }
        ?: return null

    return CompositeRule(
        rules = rules,
        type = type,
    )
}

/**
 * All is checked before Any, so All wins when both are set.
 */
private fun RuleProto.Composite.toDomainType() = when {
    all != null -> CompositeRule.Type.All
    any != null -> CompositeRule.Type.Any
    else -> null
}
