/*
 * Binds one criterion and one body collection, then turns a theme into a generator through infix
 * calls. default produces a generator whose messages come from the collection's default body, and
 * specifiedBy hands the criterion, collection, theme and text to MessageSpecification.
 */
package com.solveren.mealreminders.message

import android.content.Context

internal class BuildMessages(
  private val criterion: MealReminderMessageCriterion,
  private val collection: MealReminderBodyCollection,
) {

  @JvmName("defaultMessage")
  infix fun MealReminderMessageTheme.default(replace: String): MealReminderMessageGenerator =
    object : MealReminderMessageGenerator(criterion) {

      // The getter builds a new lambda on every access. this@default captures the receiving theme,
      // so each result is tagged with the theme that default was called on.
      override val messagesBuilder:
        (context: Context, arguments: MealReminderGenerationArguments) -> GenerationResult?
        get() = {
          context: Context,
          args: MealReminderGenerationArguments,
        ->
          GenerationResult(
            messages = collection.defaultBody.invoke(context, args),
            theme = this@default,
          )
        }
    }

  @JvmName("specificMessages")
  infix fun MealReminderMessageTheme.specifiedBy(
    replace: String,
  ) = MessageSpecification(criterion, collection, this, replace)
}
