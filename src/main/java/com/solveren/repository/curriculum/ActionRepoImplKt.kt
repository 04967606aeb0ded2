/*
 * Holds helpers for action type rules and type-name lookup.
 */
package com.solveren.repository.curriculum

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.actions.WeighInAction

/**
 * This is true for every action except weigh-ins, blood pressure and daily steps. For example, a
 * DailyStepAction gives false.
 */
internal val Action.canHaveMultipleActions: Boolean
  get() = this !is WeighInAction && this !is BloodPressureAction && this !is DailyStepAction

/**
 * The two activity classes map to their TYPE_NAMES lists, and any other class maps to a
 * one-element list.
 */
internal fun typeNamesFor(type: Class<out Action>): List<String> {
  return if (type == ActivityAction::class.java) {
    ActivityAction.TYPE_NAMES
  } else if (type == ActivitySimpleAction::class.java) {
    ActivitySimpleAction.TYPE_NAMES
  } else listOf(Action.getTypeName(type))
}

/**
 * Only builds the exception, so the caller must throw it.
 */
internal fun unsupportedTypeExceptionFor(action: Action) =
  IllegalArgumentException("Unsupported action of type '${action.type}' and class ${action::class.simpleName}")
