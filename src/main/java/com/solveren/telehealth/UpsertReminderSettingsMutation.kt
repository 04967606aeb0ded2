/*
 * Describes a GraphQL mutation that sends a reminder's settings together with an access code, then
 * reads back the stored reminder fields. The constructor properties become the operation's
 * variables and are written by the variables adapter. The reply is parsed by the response adapter
 * into Data, whose one field holds the returned values. rootField and the companion's fake Data
 * builder use the same generated selections, so both match the document text.
 */
package com.solveren.telehealth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.UpsertReminderSettingsMutation_ResponseAdapter
import com.solveren.telehealth.adapter.UpsertReminderSettingsMutation_VariablesAdapter
import com.solveren.telehealth.selections.UpsertReminderSettingsMutationSelections
import java.time.LocalTime
import java.util.UUID

/**
 * Each property maps to a non-null variable of the same name in OPERATION_DOCUMENT; accessCode is
 * sent but is not part of the response.
 */
data class UpsertReminderSettingsMutation(
    val accessCode: String,
    val reminderUuid: UUID,
    val reminderType: ReminderType,
    val reminderSubtype: String,
    val reminderTime: LocalTime,
    val enabled: Boolean
) : Mutation<UpsertReminderSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes all six variables through the generated adapter, passing withDefaultValues through
    // unchanged.
    UpsertReminderSettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so the top-level JSON object is read as Data.
   */
  override fun adapter(): Adapter<Data> = UpsertReminderSettingsMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as field "data" of the schema's Mutation type, with the generated
   * selections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
  )
      .selections(
    UpsertReminderSettingsMutationSelections.__root
      ).build()

  data class Data(
    val upsertReminderSettings: UpsertReminderSettings
  ) : Mutation.Data

  /**
   * Mirrors the five fields selected under upsertReminderSettings; accessCode is not among them.
   */
  data class UpsertReminderSettings(
    val reminderUuid: UUID,
    val reminderType: ReminderType,
    val reminderSubtype: String,
    val reminderTime: LocalTime,
    val enabled: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "2c81d2cb85c0be19b101ad7ba6dd4dbfc9f6d165f5721f5c460a5ae34829fd4e"

    const val OPERATION_NAME: String = "UpsertReminderSettings"

    /**
     * Variable names and field order here must stay in step with the adapters and selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertReminderSettings(\$accessCode: String!, \$reminderUuid: UUID!, \$reminderType: ReminderType!, \$reminderSubtype: String!, \$reminderTime: LocalTime!, \$enabled: Boolean!) { upsertReminderSettings(accessCode: \$accessCode, reminderUuid: \$reminderUuid, reminderType: \$reminderType, reminderSubtype: \$reminderSubtype, reminderTime: \$reminderTime, enabled: \$enabled) { reminderUuid reminderType reminderSubtype reminderTime enabled } }"

    // Builds fake response data from the resolver and the given builder block.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
        com.solveren.contracts.graphql.android.schema.type.Mutation,
        block,
        UpsertReminderSettingsMutation_ResponseAdapter.Data,
        UpsertReminderSettingsMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
      )
  }
}
