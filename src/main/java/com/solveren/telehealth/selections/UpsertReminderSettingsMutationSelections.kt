/*
 * Tells the Apollo runtime which arguments the upsertReminderSettings mutation sends and which
 * fields it reads back. All six arguments take their values from operation variables of the same
 * names. The result is one non-null ReminderSettings object whose five scalar fields are listed in
 * the private selection.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalTime
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.ReminderSettings
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.UUID

/**
 * The private list must be declared above __root, because object properties initialize in text
 * order and __root nests it.
 */
public object UpsertReminderSettingsMutationSelections {
  /**
   * Each of the five leaves is notNull(), so a returned object lacking any of them does not fit
   * this shape.
   */
  private val __upsertReminderSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reminderUuid",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reminderType",
      type = ReminderType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reminderSubtype",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reminderTime",
      type = LocalTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Unlike a list field, the root returns a single non-null object. The arguments are listed
   * alphabetically, and each takes its definition from Mutation and its value from the same-named
   * variable at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertReminderSettings",
      type = ReminderSettings.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__upsertReminderSettings_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Mutation.__upsertReminderSettings_enabled
      ).value(CompiledVariable("enabled")).build(),
      CompiledArgument.Builder(
        Mutation.__upsertReminderSettings_reminderSubtype
      ).value(CompiledVariable("reminderSubtype")).build(),
      CompiledArgument.Builder(
        Mutation.__upsertReminderSettings_reminderTime
      ).value(CompiledVariable("reminderTime")).build(),
      CompiledArgument.Builder(
        Mutation.__upsertReminderSettings_reminderType
      ).value(CompiledVariable("reminderType")).build(),
      CompiledArgument.Builder(
        Mutation.__upsertReminderSettings_reminderUuid
      ).value(CompiledVariable("reminderUuid")).build()
    )).selections(__upsertReminderSettings).build()
  )
}
