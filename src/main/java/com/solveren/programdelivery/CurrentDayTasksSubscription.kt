package com.solveren.programdelivery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.TaskListSubscriptionInput
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.programdelivery.adapter.CurrentDayTasksSubscription_ResponseAdapter
import com.solveren.programdelivery.adapter.CurrentDayTasksSubscription_VariablesAdapter
import com.solveren.programdelivery.fragment.AnyAssignmentFragment
import com.solveren.programdelivery.selections.CurrentDayTasksSubscriptionSelections
import java.util.UUID

/**
 * Subscription whose two variables are both declared non-null (String! and
 * TaskListSubscriptionInput!) in the document, which is why neither property is nullable.
 */
data class CurrentDayTasksSubscription(
  val accessCode: String,
  val taskListInput: TaskListSubscriptionInput
) : Subscription<CurrentDayTasksSubscription.Data> {
  /**
   * Stays paired with OPERATION_DOCUMENT, so editing the document without the id makes the two
   * disagree.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CurrentDayTasksSubscription_ResponseAdapter.Data.obj()

  /**
   * The selections here must list the same fields as the document text, or fake data and cache
   * reads lose fields the response holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
  ).selections(CurrentDayTasksSubscriptionSelections.__root).build()

  /**
   * Writes accessCode and taskListInput under the names $accessCode and $taskListInput that the
   * document declares.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = CurrentDayTasksSubscription_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  data class Data(
    val taskList: TaskList
  ) : Subscription.Data

  data class TaskList(
    val tasks: kotlin.collections.List<Task>,
    val additionalMetadata: AdditionalMetadata?
  )

  data class Task(
    val taskCompletedEventMetadata: String?,
    val assignment: Assignment?,
    val programUuid: UUID?
  )

  data class AdditionalMetadata(
    val usedDayOffsetStrategy: Boolean?,
    val enableClientPostCore: Boolean?
  )

  /**
   * The __typename is needed to tell which assignment fragment (article, tracker or standalone
   * content) the fields belong to.
   */
  data class Assignment(
    val __typename: String,
    val anyAssignmentFragment: AnyAssignmentFragment
  )

  companion object {
    const val OPERATION_ID: String = "34bac8bb8f4baf8f77a2c2a869e786d768ab23a8a9a574981cfe0b22c575e168"

    /**
     * The fragments are appended in full because AnyAssignmentFragment spreads the other three;
     * dropping one leaves a spread with no definition. The ${'$'} form puts a literal dollar sign
     * in the text.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "subscription currentDayTasks(${'$'}accessCode: String!, ${'$'}taskListInput: TaskListSubscriptionInput!) { taskList(accessCode: ${'$'}accessCode, taskListInput: ${'$'}taskListInput) { tasks { taskCompletedEventMetadata assignment { __typename ...AnyAssignmentFragment } programUuid } additionalMetadata { usedDayOffsetStrategy enableClientPostCore } } }  fragment ArticleAssignmentFragment on ArticleAssignment { contentId contentUrl title titleCompleted feedbackText articleDurationInSeconds targetPlatform hideMenuButton moduleId audioResource { url } articleTriggers repeatable }  fragment TrackerAssignmentFragment on TrackerAssignment { type title titleCompleted multiDayAssignment { uuid startDate endDate } payload { __typename ... on ActivityDefaultPayload { targetActionCount keywords } ... on WaterLoggingPayload { targetInLiters } ... on MedicationPayload { medicationName } ... on MedicationTrackerPayload { doseStatus title subTitle lastTakenDoseDateTime lastTakenDoseStrength lastTakenDoseUnit lastScheduledDoseDateTime } ... on BloodGlucoseTrackerPayload { minGlucoseReadingsCountAchieved title subTitle } } enabledOn }  fragment StandaloneContentSectionAssignmentFragment on StandaloneContentSectionAssignment { section { title refreshLabel standaloneContentList { contentId contentUrl title label imageUrl audioSourceUrl completed contentConsumedPayload } } }  fragment AnyAssignmentFragment on Assignment { __typename ...ArticleAssignmentFragment ...TrackerAssignmentFragment ...StandaloneContentSectionAssignmentFragment }"

    const val OPERATION_NAME: String = "currentDayTasks"

    /**
     * Builds fake response data for this subscription from the given resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {}
    ): Data = buildData(
      com.solveren.contracts.graphql.android.schema.type.Subscription,
      block,
      CurrentDayTasksSubscription_ResponseAdapter.Data,
      CurrentDayTasksSubscriptionSelections.__root,
      "Subscription",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
