/*
 * Describes one GraphQL query for Apollo Kotlin that fetches reminder settings for an access code
 * and reminder type. The query object carries the two variables and hands them to the variables
 * adapter when the request is written. It also names a response adapter that parses the reply into
 * the nested Data, ReminderSettingsState and ReminderSetting classes. The companion holds the
 * operation text, name and identifier returned by the three accessor methods, plus a builder that
 * fills Data through a fake resolver without a server.
 */
package com.solveren.telehealth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.ReminderSettingsStateQuery_ResponseAdapter
import com.solveren.telehealth.adapter.ReminderSettingsStateQuery_VariablesAdapter
import com.solveren.telehealth.selections.ReminderSettingsStateQuerySelections
import java.time.LocalTime
import java.util.UUID

/**
 * Both properties become the query's variables, and as a data class two queries with equal values
 * compare equal.
 */
data class ReminderSettingsStateQuery(
  val accessCode: String,
  val reminderType: ReminderType,
) : Query<ReminderSettingsStateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing is delegated to the variables adapter, which receives this query and the
    // flag saying whether default values are included.
    ReminderSettingsStateQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReminderSettingsStateQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the field tree under the root data object on the schema's Query type, using the same
   * root selections the companion builder uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Query.type
  ).selections(selections = ReminderSettingsStateQuerySelections.__root).build()

  data class Data(
    val reminderSettingsState: ReminderSettingsState,
  ) : Query.Data

  data class ReminderSettingsState(
    val reminderSettings: List<ReminderSetting>,
  )

  data class ReminderSetting(
    val reminderUuid: UUID,
    val reminderType: ReminderType,
    val reminderSubtype: String,
    val reminderTime: LocalTime,
    val enabled: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "1888f2b2cda7af0c567d853c78150e125ab52cbb3db45fea8e9f7a8de4d1ae9f"

    /**
     * Each ${'$'} escape puts a literal dollar sign into the text, giving the GraphQL variables
     * $accessCode and $reminderType.
     */
    val OPERATION_DOCUMENT: String =
        "query ReminderSettingsState(${'$'}accessCode: String!, ${'$'}reminderType: ReminderType!) { reminderSettingsState(accessCode: ${'$'}accessCode, reminderType: ${'$'}reminderType) { reminderSettings { reminderUuid reminderType reminderSubtype reminderTime enabled } } }"

    const val OPERATION_NAME: String = "ReminderSettingsState"

    /**
     * Builds a Data without a server. The block sets fields through QueryBuilder, and the resolver
     * supplies values for any field left unset, by default drawing on the full schema. The result
     * is read through the same response adapter and root selections as a real reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Query, block,
        ReminderSettingsStateQuery_ResponseAdapter.Data,
        ReminderSettingsStateQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
