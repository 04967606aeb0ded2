/*
 * Pairs a criterion with a message builder. generate runs the builder only when the criterion
 * accepts the arguments, and it returns null when the criterion rejects them or when the builder
 * itself returns null.
 */
@file:JvmName("MealReminderMessageGeneratorKt")
@file:JvmMultifileClass

package com.solveren.mealreminders.message

import android.content.Context

typealias MessagesBuilder = (context: Context, arguments: MealReminderGenerationArguments) -> GenerationResult?

abstract class MealReminderMessageGenerator(
  private val criterion: MealReminderMessageCriterion
) {

  protected abstract val messagesBuilder: MessagesBuilder

  fun generate(
    context: Context,
    args: MealReminderGenerationArguments
  ): GenerationResult? =
    if (criterion.isSatisfied(args)) {
      messagesBuilder(context, args)
    } else {
      null
    }
}
