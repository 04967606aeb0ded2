/*
 * Declares a GraphQL subscription that, given a scan UUID, streams that scan's processing state to
 * the client through the Apollo Kotlin runtime. The runtime reads the document, id and name from
 * this class, writes the single variable through serializeVariables, and parses each pushed
 * payload into Data with the response adapter. The nested data classes mirror the selection set:
 * unions become a class holding __typename plus one nullable property per inline fragment. The
 * companion also builds fake Data from the schema for tests.
 */
package com.solveren.facescan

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
import com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType
import com.solveren.contracts.graphql.android.schema.type.SubscriptionBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.facescan.adapter.FaceScanProcessingStateSubscription_ResponseAdapter
import com.solveren.facescan.adapter.FaceScanProcessingStateSubscription_VariablesAdapter
import com.solveren.facescan.fragment.FaceScanProcessingFragment
import com.solveren.facescan.fragment.ImageAndBackgroundFragment
import com.solveren.facescan.selections.FaceScanProcessingStateSubscriptionSelections
import java.util.UUID

/**
 * scanId is the only variable and is sent as $scanId; as a data class, two subscriptions with
 * equal scanId compare equal.
 */
data class FaceScanProcessingStateSubscription(
  val scanId: UUID
) : Subscription<FaceScanProcessingStateSubscription.Data> {
  /**
   * obj() wraps the generated Data adapter as an object adapter, which the runtime applies to
   * every subscription event.
   */
  override fun adapter(): Adapter<Data> = FaceScanProcessingStateSubscription_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * This field tree, named "data" and typed as the schema's Subscription root, is what the runtime
   * walks over the response, so its selections must match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.solveren.contracts.graphql.android.schema.type.Subscription.type
    ).selections(FaceScanProcessingStateSubscriptionSelections.__root).build()
  }

  /**
   * Delegates to the generated variables adapter; customScalarAdapters is passed along so the UUID
   * can be written as the UUID! scalar.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    FaceScanProcessingStateSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  companion object {
    const val OPERATION_ID: String =
        "df8b79d97bfc499ce74ba51de4fdab98e9d96d1af85d88b99588a199505867ac"

    const val OPERATION_NAME: String = "FaceScanProcessingState"

    /**
     * The \$ escapes stop Kotlin string templating so $scanId reaches the server literally; the
     * two fragment definitions are appended because the body spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription FaceScanProcessingState(\$scanId: UUID!) { processingState(scanId: \$scanId) { __typename ... on FaceScanNotStarted { message } ... on FaceScanProcessing { __typename ...FaceScanProcessingFragment } ... on FaceScanError { messageTitle messageBody faceScanErrorType } ... on FaceScanResults { title subtitle goodHabitsSwitchButton badHabitsSwitchButton goodHabitsImageAndBackground { __typename ...ImageAndBackgroundFragment } badHabitsImageAndBackground { __typename ...ImageAndBackgroundFragment } goodHabitsMarkdownHeader badHabitsMarkdownHeader goodHabitsItems badHabitsItems choiceButton shareables { text type item { __typename ... on ShareableImage { mediaUrl } ... on ShareableVideo { mediaUrl } ... on ShareableToggleImage { mediaUrl1 toggleButtonTitle1 mediaUrl2 toggleButtonTitle2 } } } } } }  fragment FaceScanProcessingFragment on FaceScanProcessing { image loadingScreenTips { topLine otherLines } loadingScreenAnalysisMessages }  fragment ImageAndBackgroundFragment on FaceScanImageAndBackground { imageDownloadUrl imageBackgroundDownloadUrl }"

    /**
     * Fields not set in block are filled by resolver, which by default invents values for any type
     * in the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: SubscriptionBuilder.() -> Unit = {},
    ): FaceScanProcessingStateSubscription.Data = buildData(com.solveren.contracts.graphql.android.schema.type.Subscription, block,
        FaceScanProcessingStateSubscription_ResponseAdapter.Data, FaceScanProcessingStateSubscriptionSelections.__root,
        "Subscription", resolver, __CustomScalarAdapters)
  }

  data class Data(
    val processingState: ProcessingState
  ) : Subscription.Data

  /**
   * __typename tells which inline fragment applied; for example a "FaceScanError" event is meant
   * to carry its fields in onFaceScanError, while the properties of non-matching variants stay
   * null.
   */
  data class ProcessingState(
    val __typename: String,
    val onFaceScanNotStarted: OnFaceScanNotStarted?,
    val onFaceScanProcessing: OnFaceScanProcessing?,
    val onFaceScanError: OnFaceScanError?,
    val onFaceScanResults: OnFaceScanResults?
  )

  data class OnFaceScanNotStarted(
    val message: String?
  )

  /**
   * __typename is kept here because the document requests it right before spreading
   * FaceScanProcessingFragment.
   */
  data class OnFaceScanProcessing(
    val __typename: String,
    val faceScanProcessingFragment: FaceScanProcessingFragment
  )

  /**
   * Title and body may be absent, but the error type is always present.
   */
  data class OnFaceScanError(
    val messageTitle: String?,
    val messageBody: String?,
    val faceScanErrorType: FaceScanErrorType
  )

  /**
   * Every field is required; good and bad habits come as parallel pairs of button label, image,
   * markdown header and item list.
   */
  data class OnFaceScanResults(
    val title: String,
    val subtitle: String,
    val goodHabitsSwitchButton: String,
    val badHabitsSwitchButton: String,
    val goodHabitsImageAndBackground: GoodHabitsImageAndBackground,
    val badHabitsImageAndBackground: BadHabitsImageAndBackground,
    val goodHabitsMarkdownHeader: String,
    val badHabitsMarkdownHeader: String,
    val goodHabitsItems: List<String>,
    val badHabitsItems: List<String>,
    val choiceButton: String,
    val shareables: List<Shareable>
  )

  /**
   * type is a plain string sent by the server, separate from item's __typename, which chooses the
   * media variant.
   */
  data class Shareable(
    val text: String?,
    val type: String,
    val item: Item
  )

  /**
   * Same union pattern as ProcessingState, with three possible variants.
   */
  data class Item(
    val __typename: String,
    val onShareableImage: OnShareableImage?,
    val onShareableVideo: OnShareableVideo?,
    val onShareableToggleImage: OnShareableToggleImage?
  )

  data class OnShareableImage(
    val mediaUrl: String
  )

  data class OnShareableVideo(
    val mediaUrl: String
  )

  /**
   * Suffixes pair each media URL with its toggle button title: mediaUrl1 goes with
   * toggleButtonTitle1.
   */
  data class OnShareableToggleImage(
    val mediaUrl1: String,
    val toggleButtonTitle1: String,
    val mediaUrl2: String,
    val toggleButtonTitle2: String
  )

  /**
   * Good and bad images use separate classes of identical shape, one per field in the document,
   * both spreading ImageAndBackgroundFragment.
   */
  data class GoodHabitsImageAndBackground(
    val __typename: String,
    val imageAndBackgroundFragment: ImageAndBackgroundFragment
  )

  data class BadHabitsImageAndBackground(
    val __typename: String,
    val imageAndBackgroundFragment: ImageAndBackgroundFragment
  )
}
