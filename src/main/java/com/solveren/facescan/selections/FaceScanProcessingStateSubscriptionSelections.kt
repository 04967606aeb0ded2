/*
 * Builds the response shape of the processingState subscription, keyed by the scanId variable, as
 * static Apollo CompiledSelection trees. Data is read from __root downward: processingState
 * resolves to one of four fragments chosen by __typename, for not started, processing, error and
 * results. The results branch nests image-and-background selections and shareable media
 * selections. Each list is declared after the lists it embeds, because the object's properties
 * initialize top to bottom and a forward reference would read an unset value. Only __root is
 * visible outside the object.
 */
package com.solveren.facescan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType
import com.solveren.contracts.graphql.android.schema.type.FaceScanImageAndBackground
import com.solveren.contracts.graphql.android.schema.type.FaceScanImageProcessingState
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.ShareableMedia
import com.solveren.contracts.graphql.android.schema.type.ShareableMediaItem
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.facescan.fragment.selections.FaceScanProcessingFragmentSelections
import com.solveren.facescan.fragment.selections.ImageAndBackgroundFragmentSelections

/**
 * Holds no mutable state: every list is built once when the object is first accessed and is then
 * shared by all readers.
 */
internal object FaceScanProcessingStateSubscriptionSelections {
  /**
   * Applied when processingState is FaceScanNotStarted; it selects only a nullable message string.
   */
  private val __onFaceScanNotStarted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Requests __typename alongside the shared FaceScanProcessingFragmentSelections spread. This
   * branch and processingScreenData in the initialize query therefore read the same fields.
   */
  private val __onFaceScanProcessing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanProcessing",
      possibleTypes = listOf("FaceScanProcessing")
    ).selections(
      selections = FaceScanProcessingFragmentSelections.__root
    ).build()
  )

  /**
   * The title and body strings are nullable, while faceScanErrorType is marked non-null.
   */
  private val __onFaceScanError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messageTitle", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "messageBody", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "faceScanErrorType", 
      type = FaceScanErrorType.type.notNull()
    ).build()
  )

  /**
   * Requests __typename plus the ImageAndBackgroundFragmentSelections spread, applied only when
   * the object's type is FaceScanImageAndBackground.
   */
  private val __goodHabitsImageAndBackground: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanImageAndBackground",
      possibleTypes = listOf("FaceScanImageAndBackground")
    ).selections(
      selections = ImageAndBackgroundFragmentSelections.__root
    ).build()
  )

  /**
   * Same contents as the good-habits list. Both point at
   * ImageAndBackgroundFragmentSelections.__root, so an edit to that fragment changes both sides at
   * once.
   */
  private val __badHabitsImageAndBackground: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanImageAndBackground",
      possibleTypes = listOf("FaceScanImageAndBackground")
    ).selections(
      selections = ImageAndBackgroundFragmentSelections.__root
    ).build()
  )

  /**
   * ShareableImage and ShareableVideo each select one non-null mediaUrl. They are kept as separate
   * lists because __item matches them under distinct type conditions.
   */
  private val __onShareableImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaUrl", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onShareableVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaUrl", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The toggle variant carries two URL-and-title pairs, such as mediaUrl1 with toggleButtonTitle1,
   * and all four fields are non-null.
   */
  private val __onShareableToggleImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaUrl1", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toggleButtonTitle1", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaUrl2", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toggleButtonTitle2", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename decides which of the three fragments applies. An item of any other type gets only
   * __typename.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShareableImage",
      possibleTypes = listOf("ShareableImage")
    ).selections(
      selections = __onShareableImage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShareableVideo",
      possibleTypes = listOf("ShareableVideo")
    ).selections(
      selections = __onShareableVideo
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShareableToggleImage",
      possibleTypes = listOf("ShareableToggleImage")
    ).selections(
      selections = __onShareableToggleImage
    ).build()
  )

  /**
   * One shareable entry: optional text, a required type string, and a required item whose concrete
   * fields come from __item.
   */
  private val __shareables: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "item", 
      type = ShareableMediaItem.type.notNull()
    ).selections(
      selections = __item
    ).build()
  )

  /**
   * Every field here is non-null. goodHabitsItems and badHabitsItems are non-null lists of
   * non-null strings, so neither the list nor any element may be null. shareables, by contrast, is
   * a non-null list whose ShareableMedia elements may be null.
   */
  private val __onFaceScanResults: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goodHabitsSwitchButton", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "badHabitsSwitchButton", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goodHabitsImageAndBackground", 
      type = FaceScanImageAndBackground.type.notNull()
    ).selections(
      selections = __goodHabitsImageAndBackground
    ).build(),
    CompiledField.Builder(
      name = "badHabitsImageAndBackground", 
      type = FaceScanImageAndBackground.type.notNull()
    ).selections(
      selections = __badHabitsImageAndBackground
    ).build(),
    CompiledField.Builder(
      name = "goodHabitsMarkdownHeader", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "badHabitsMarkdownHeader", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goodHabitsItems", 
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "badHabitsItems", 
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "choiceButton", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shareables", 
      type = ShareableMedia.type.list().notNull()
    ).selections(
      selections = __shareables
    ).build()
  )

  /**
   * Dispatches on __typename across four type conditions. Each possibleTypes list holds just its
   * own type name, so at most one fragment applies to a given object.
   */
  private val __processingState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanNotStarted",
      possibleTypes = listOf("FaceScanNotStarted")
    ).selections(
      selections = __onFaceScanNotStarted
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanProcessing",
      possibleTypes = listOf("FaceScanProcessing")
    ).selections(
      selections = __onFaceScanProcessing
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanError",
      possibleTypes = listOf("FaceScanError")
    ).selections(
      selections = __onFaceScanError
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanResults",
      possibleTypes = listOf("FaceScanResults")
    ).selections(
      selections = __onFaceScanResults
    ).build()
  )

  /**
   * The single processingState field takes its scanId argument from the operation variable named
   * scanId rather than from a literal. That name must match the variable the operation supplies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "processingState", 
      type = FaceScanImageProcessingState.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Subscription.__processingState_scanId).value(CompiledVariable("scanId")).build()
    )).selections(
      selections = __processingState
    ).build()
  )
}
