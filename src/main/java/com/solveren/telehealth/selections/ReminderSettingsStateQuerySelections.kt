/*
 * Tells the Apollo runtime which fields the reminderSettingsState query selects and how they nest,
 * as a tree of compiled fields rather than query text. The private lists are built bottom-up. The
 * five scalar reminder fields sit under reminderSettings, and reminderSettings sits under the root
 * field, which carries the accessCode and reminderType variables.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalTime
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.ReminderSettings
import com.solveren.contracts.graphql.android.schema.type.ReminderSettingsList
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.UUID

/**
 * Only __root is public; the other lists exist only to be nested into it.
 */
public object ReminderSettingsStateQuerySelections {
  /**
   * All five leaves are notNull(), so a settings item missing any one of them does not fit this
   * shape.
   */
  private val __reminderSettings: List<CompiledSelection> = listOf(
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
   * Read inside-out, the type is [ReminderSettings!]!: neither the list nor its elements may be
   * null, though the list may be empty.
   */
  private val __reminderSettingsState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reminderSettings",
      type = ReminderSettings.type.notNull().list().notNull()
    ).selections(__reminderSettings).build()
  )

  /**
   * Must stay below the lists it nests, because object properties initialize in text order and a
   * list declared later would still be null here. Each CompiledVariable takes its argument's value
   * from the operation's variables at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reminderSettingsState",
      type = ReminderSettingsList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__reminderSettingsState_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Query.__reminderSettingsState_reminderType
      ).value(CompiledVariable("reminderType")).build()
    )).selections(__reminderSettingsState).build()
  )
}
