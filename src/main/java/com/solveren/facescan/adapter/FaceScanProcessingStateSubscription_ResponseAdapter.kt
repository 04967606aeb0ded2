/*
 * Converts the JSON payload of the face-scan processing-state subscription to and from its Kotlin
 * model, with one Adapter object per selection. Data reads processingState. ProcessingState reads
 * only __typename, then rewinds the buffered object so that the matching state adapter (not
 * started, processing, error or results) can parse the same fields again. Item does the same for
 * the three shareable kinds. The image-and-background and processing selections hand the whole
 * rewound object to shared fragment adapters. Required fields fail through missingField when
 * absent, nullable ones stay null, and every toJson writes names only, leaving its caller to open
 * and close the surrounding JSON object.
 */
package com.solveren.facescan.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType
import com.solveren.contracts.graphql.android.schema.type.adapter.FaceScanErrorType_ResponseAdapter
import com.solveren.facescan.FaceScanProcessingStateSubscription
import com.solveren.facescan.fragment.FaceScanProcessingFragmentImpl_ResponseAdapter
import com.solveren.facescan.fragment.ImageAndBackgroundFragmentImpl_ResponseAdapter

/**
 * Holds no mutable state: each nested adapter is a singleton whose only field is a fixed name
 * list, so one instance serves every parse.
 */
public object FaceScanProcessingStateSubscription_ResponseAdapter {
  /**
   * Item: resolves the ShareableImage, ShareableVideo and ShareableToggleImage inline fragments
   * by __typename.
   */
  public data object Item : Adapter<FaceScanProcessingStateSubscription.Item> {
    /**
     * Only __typename is read in this pass. Every other field of the item is skipped by selectName
     * here and read later by the fragment adapters after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.Item {
      // Each local stays null until its name is seen. The fragment slots are filled only after the
      // name loop has finished, never inside it.
      var __typename: String? = null
      var onShareableImage: FaceScanProcessingStateSubscription.OnShareableImage? = null
      var onShareableVideo: FaceScanProcessingStateSubscription.OnShareableVideo? = null
      var onShareableToggleImage: FaceScanProcessingStateSubscription.OnShareableToggleImage? = null
      // selectName returns the index of the next name that is in RESPONSE_NAMES, skipping the
      // values of names not in the list. It returns -1 once the object has no more names, which
      // reaches the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An item without __typename cannot be matched to any fragment, so parsing stops with an
      // IllegalStateException carrying this message rather than a missingField error.
      check(__typename != null) {
        "__typename was not found"
      }

      // The type condition is true when __typename equals ShareableImage. Each of the three checks
      // names a different single type, so at most one fragment is set. Example: __typename
      // ShareableVideo skips this block and the next one fills onShareableVideo. An unknown type
      // leaves all three null and still returns an Item.
      if (possibleTypes("ShareableImage").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The name loop has already read to the end of the object, so rewind goes back to its
        // start. This works because Shareable reads Item through obj(true), which buffers the
        // object.
        reader.rewind()
        onShareableImage = OnShareableImage.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ShareableVideo").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onShareableVideo = OnShareableVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ShareableToggleImage").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onShareableToggleImage = OnShareableToggleImage.fromJson(reader, customScalarAdapters)
      }

      return FaceScanProcessingStateSubscription.Item(
        __typename = __typename,
        onShareableImage = onShareableImage,
        onShareableVideo = onShareableVideo,
        onShareableToggleImage = onShareableToggleImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.Item,
    ) {
      // __typename goes first and the fragment fields follow in the same JSON object, matching the
      // single flat object that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so an item whose type matched no fragment serializes as
      // its __typename alone.
      if (value.onShareableImage != null) {
        OnShareableImage.toJson(writer, customScalarAdapters, value.onShareableImage)
      }
      if (value.onShareableVideo != null) {
        OnShareableVideo.toJson(writer, customScalarAdapters, value.onShareableVideo)
      }
      if (value.onShareableToggleImage != null) {
        OnShareableToggleImage.toJson(writer, customScalarAdapters, value.onShareableToggleImage)
      }
    }
  }

  /**
   * FaceScanResults inline fragment
   */
  public data object OnFaceScanResults :
      Adapter<FaceScanProcessingStateSubscription.OnFaceScanResults> {
    /**
     * The indexes in the when branches below match positions in this list, so adding or reordering
     * a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "goodHabitsSwitchButton",
        "badHabitsSwitchButton", "goodHabitsImageAndBackground", "badHabitsImageAndBackground",
        "goodHabitsMarkdownHeader", "badHabitsMarkdownHeader", "goodHabitsItems", "badHabitsItems",
        "choiceButton", "shareables")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnFaceScanResults {
      var title: String? = null
      var subtitle: String? = null
      var goodHabitsSwitchButton: String? = null
      var badHabitsSwitchButton: String? = null
      var goodHabitsImageAndBackground:
          FaceScanProcessingStateSubscription.GoodHabitsImageAndBackground? = null
      var badHabitsImageAndBackground:
          FaceScanProcessingStateSubscription.BadHabitsImageAndBackground? = null
      var goodHabitsMarkdownHeader: String? = null
      var badHabitsMarkdownHeader: String? = null
      var goodHabitsItems: List<String>? = null
      var badHabitsItems: List<String>? = null
      var choiceButton: String? = null
      var shareables: List<FaceScanProcessingStateSubscription.Shareable>? = null
      // Field order in the JSON does not matter: selectName matches each listed name wherever it
      // appears, and the loop runs until the object is exhausted.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> goodHabitsSwitchButton = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> badHabitsSwitchButton = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is read through obj(true) because its adapter rewinds it to hand the
          // same object to the image-and-background fragment adapter.
          4 -> goodHabitsImageAndBackground =
              GoodHabitsImageAndBackground.obj(true).fromJson(reader, customScalarAdapters)
          5 -> badHabitsImageAndBackground =
              BadHabitsImageAndBackground.obj(true).fromJson(reader, customScalarAdapters)
          6 -> goodHabitsMarkdownHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> badHabitsMarkdownHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through StringAdapter, which expects a non-null string for every
          // entry.
          8 -> goodHabitsItems = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> badHabitsItems = StringAdapter.list().fromJson(reader, customScalarAdapters)
          10 -> choiceButton = StringAdapter.fromJson(reader, customScalarAdapters)
          // Like the habit item lists, the shareables list is required, and an empty list is
          // accepted.
          11 -> shareables = Shareable.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of this fragment is required. Arguments are evaluated in order, so the first
      // field still null raises missingField with its name and later fields are not checked.
      // Example: a payload missing only subtitle and choiceButton fails on subtitle.
      return FaceScanProcessingStateSubscription.OnFaceScanResults(
        title = title ?: missingField(reader, "title"),
        subtitle = subtitle ?: missingField(reader, "subtitle"),
        goodHabitsSwitchButton = goodHabitsSwitchButton ?: missingField(reader,
            "goodHabitsSwitchButton"),
        badHabitsSwitchButton = badHabitsSwitchButton ?: missingField(reader,
            "badHabitsSwitchButton"),
        goodHabitsImageAndBackground = goodHabitsImageAndBackground ?: missingField(reader,
            "goodHabitsImageAndBackground"),
        badHabitsImageAndBackground = badHabitsImageAndBackground ?: missingField(reader,
            "badHabitsImageAndBackground"),
        goodHabitsMarkdownHeader = goodHabitsMarkdownHeader ?: missingField(reader,
            "goodHabitsMarkdownHeader"),
        badHabitsMarkdownHeader = badHabitsMarkdownHeader ?: missingField(reader,
            "badHabitsMarkdownHeader"),
        goodHabitsItems = goodHabitsItems ?: missingField(reader, "goodHabitsItems"),
        badHabitsItems = badHabitsItems ?: missingField(reader, "badHabitsItems"),
        choiceButton = choiceButton ?: missingField(reader, "choiceButton"),
        shareables = shareables ?: missingField(reader, "shareables")
      )
    }

    /**
     * Writes the same names in the same order as RESPONSE_NAMES, so the output can be read back by
     * fromJson with every required field present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnFaceScanResults,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("goodHabitsSwitchButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.goodHabitsSwitchButton)

      writer.name("badHabitsSwitchButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.badHabitsSwitchButton)

      writer.name("goodHabitsImageAndBackground")
      // Uses obj(true) to match fromJson. The wrapper supplies the braces around the __typename
      // and fragment fields that the nested adapter writes.
      GoodHabitsImageAndBackground.obj(true).toJson(writer, customScalarAdapters,
          value.goodHabitsImageAndBackground)

      writer.name("badHabitsImageAndBackground")
      BadHabitsImageAndBackground.obj(true).toJson(writer, customScalarAdapters,
          value.badHabitsImageAndBackground)

      writer.name("goodHabitsMarkdownHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.goodHabitsMarkdownHeader)

      writer.name("badHabitsMarkdownHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.badHabitsMarkdownHeader)

      writer.name("goodHabitsItems")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.goodHabitsItems)

      writer.name("badHabitsItems")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.badHabitsItems)

      writer.name("choiceButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.choiceButton)

      writer.name("shareables")
      Shareable.obj().list().toJson(writer, customScalarAdapters, value.shareables)
    }
  }

  /**
   * FaceScanError inline fragment
   */
  public data object OnFaceScanError :
      Adapter<FaceScanProcessingStateSubscription.OnFaceScanError> {
    /**
     * Only faceScanErrorType is required. The two message fields are read with
     * NullableStringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("messageTitle", "messageBody",
        "faceScanErrorType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnFaceScanError {
      // messageTitle and messageBody end up null both when sent as JSON null and when absent.
      // Example: an object holding only faceScanErrorType yields an error value with both messages
      // null.
      var messageTitle: String? = null
      var messageBody: String? = null
      var faceScanErrorType: FaceScanErrorType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by FaceScanErrorType_ResponseAdapter, and its handling of
          // unrecognized strings is decided there.
          2 -> faceScanErrorType = FaceScanErrorType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FaceScanProcessingStateSubscription.OnFaceScanError(
        messageTitle = messageTitle,
        messageBody = messageBody,
        faceScanErrorType = faceScanErrorType ?: missingField(reader, "faceScanErrorType")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnFaceScanError,
    ) {
      // The nullable messages are always written, as JSON null when absent, so both keys are
      // present in the output.
      writer.name("messageTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageTitle)

      writer.name("messageBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageBody)

      writer.name("faceScanErrorType")
      FaceScanErrorType_ResponseAdapter.toJson(writer, customScalarAdapters, value.faceScanErrorType)
    }
  }

  /**
   * FaceScanProcessing inline fragment
   */
  public data object OnFaceScanProcessing :
      Adapter<FaceScanProcessingStateSubscription.OnFaceScanProcessing> {
    /**
     * Like the image-and-background adapters, this reads only __typename itself and lets a named
     * fragment adapter read the rest of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnFaceScanProcessing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds again because the name loop above has consumed the object, so
      // FaceScanProcessingFragment can parse it from the start. This relies on the buffering
      // requested by Data through ProcessingState.obj(true).
      reader.rewind()
      val faceScanProcessingFragment =
          FaceScanProcessingFragmentImpl_ResponseAdapter.FaceScanProcessingFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment has parsed, so a failure inside the fragment
      // is reported before a missing __typename would be.
      return FaceScanProcessingStateSubscription.OnFaceScanProcessing(
        __typename = __typename ?: missingField(reader, "__typename"),
        faceScanProcessingFragment = faceScanProcessingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnFaceScanProcessing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object directly after __typename, keeping the
      // flat shape that fromJson expects.
      FaceScanProcessingFragmentImpl_ResponseAdapter.FaceScanProcessingFragment.toJson(writer,
          customScalarAdapters, value.faceScanProcessingFragment)
    }
  }

  /**
   * FaceScanNotStarted inline fragment
   */
  public data object OnFaceScanNotStarted :
      Adapter<FaceScanProcessingStateSubscription.OnFaceScanNotStarted> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnFaceScanNotStarted {
      // message is nullable and has no missingField check, so an empty object still produces a
      // FaceScanNotStarted value with message null.
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FaceScanProcessingStateSubscription.OnFaceScanNotStarted(
        message = message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnFaceScanNotStarted,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads one shareable entry. text may be null, while type and the polymorphic item are required.
   */
  public data object Shareable : Adapter<FaceScanProcessingStateSubscription.Shareable> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "type", "item")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.Shareable {
      var text: String? = null
      var type: String? = null
      var item: FaceScanProcessingStateSubscription.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Item.obj(true) buffers the nested object because Item rewinds it once for each
          // fragment whose type matches.
          2 -> item = Item.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A shareable missing both type and item fails on type, since the arguments are checked in
      // order.
      return FaceScanProcessingStateSubscription.Shareable(
        text = text,
        type = type ?: missingField(reader, "type"),
        item = item ?: missingField(reader, "item")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.Shareable,
    ) {
      // text is written even when null, as a JSON null, so the key always appears.
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("item")
      Item.obj(true).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * ProcessingState: resolves the FaceScanNotStarted, FaceScanProcessing, FaceScanError and
   * FaceScanResults inline fragments by __typename.
   */
  public data object ProcessingState :
      Adapter<FaceScanProcessingStateSubscription.ProcessingState> {
    /**
     * Only __typename is listed. The four state fragments are parsed afterwards from the same
     * buffered object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.ProcessingState {
      var __typename: String? = null
      var onFaceScanNotStarted: FaceScanProcessingStateSubscription.OnFaceScanNotStarted? = null
      var onFaceScanProcessing: FaceScanProcessingStateSubscription.OnFaceScanProcessing? = null
      var onFaceScanError: FaceScanProcessingStateSubscription.OnFaceScanError? = null
      var onFaceScanResults: FaceScanProcessingStateSubscription.OnFaceScanResults? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename none of the four states can be chosen, so a missing one throws
      // IllegalStateException rather than returning an empty state.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each check compares __typename with one state name, so for a given payload at most one of
      // the four fragments is filled. Example: __typename FaceScanResults passes only the last
      // check, and OnFaceScanResults then reads its twelve required fields from the rewound
      // object.
      if (possibleTypes("FaceScanNotStarted").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each block rewinds before parsing, because the name loop has left the reader at the end
        // of the object.
        reader.rewind()
        onFaceScanNotStarted = OnFaceScanNotStarted.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("FaceScanProcessing").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFaceScanProcessing = OnFaceScanProcessing.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("FaceScanError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFaceScanError = OnFaceScanError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("FaceScanResults").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFaceScanResults = OnFaceScanResults.fromJson(reader, customScalarAdapters)
      }

      // Consumers must test which fragment is non-null. A __typename outside the four names yields
      // a state whose fragments are all null, with no error.
      return FaceScanProcessingStateSubscription.ProcessingState(
        __typename = __typename,
        onFaceScanNotStarted = onFaceScanNotStarted,
        onFaceScanProcessing = onFaceScanProcessing,
        onFaceScanError = onFaceScanError,
        onFaceScanResults = onFaceScanResults
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.ProcessingState,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragments are written in the same order that fromJson checks them, and each non-null one
      // adds its fields to the shared object after __typename.
      if (value.onFaceScanNotStarted != null) {
        OnFaceScanNotStarted.toJson(writer, customScalarAdapters, value.onFaceScanNotStarted)
      }
      if (value.onFaceScanProcessing != null) {
        OnFaceScanProcessing.toJson(writer, customScalarAdapters, value.onFaceScanProcessing)
      }
      if (value.onFaceScanError != null) {
        OnFaceScanError.toJson(writer, customScalarAdapters, value.onFaceScanError)
      }
      if (value.onFaceScanResults != null) {
        OnFaceScanResults.toJson(writer, customScalarAdapters, value.onFaceScanResults)
      }
    }
  }

  public data object BadHabitsImageAndBackground :
      Adapter<FaceScanProcessingStateSubscription.BadHabitsImageAndBackground> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.BadHabitsImageAndBackground {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that ImageAndBackgroundFragment reads the full object, including fields this
      // adapter skipped. The rewind relies on OnFaceScanResults reading this object through
      // obj(true).
      reader.rewind()
      val imageAndBackgroundFragment =
          ImageAndBackgroundFragmentImpl_ResponseAdapter.ImageAndBackgroundFragment.fromJson(reader,
          customScalarAdapters)

      // The missing __typename check happens only after the fragment adapter has parsed the
      // object.
      return FaceScanProcessingStateSubscription.BadHabitsImageAndBackground(
        __typename = __typename ?: missingField(reader, "__typename"),
        imageAndBackgroundFragment = imageAndBackgroundFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.BadHabitsImageAndBackground,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same JSON object, with the braces written
      // by the obj wrapper in OnFaceScanResults.
      ImageAndBackgroundFragmentImpl_ResponseAdapter.ImageAndBackgroundFragment.toJson(writer,
          customScalarAdapters, value.imageAndBackgroundFragment)
    }
  }

  /**
   * ShareableToggleImage inline fragment
   */
  public data object OnShareableToggleImage :
      Adapter<FaceScanProcessingStateSubscription.OnShareableToggleImage> {
    /**
     * All four fields are required: two media URLs, each paired with a toggle button title, at
     * indexes zero to three in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mediaUrl1", "toggleButtonTitle1", "mediaUrl2",
        "toggleButtonTitle2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnShareableToggleImage {
      var mediaUrl1: String? = null
      var toggleButtonTitle1: String? = null
      var mediaUrl2: String? = null
      var toggleButtonTitle2: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaUrl1 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> toggleButtonTitle1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediaUrl2 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> toggleButtonTitle2 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first null among mediaUrl1, toggleButtonTitle1, mediaUrl2 and toggleButtonTitle2,
      // checked in that order, raises missingField.
      return FaceScanProcessingStateSubscription.OnShareableToggleImage(
        mediaUrl1 = mediaUrl1 ?: missingField(reader, "mediaUrl1"),
        toggleButtonTitle1 = toggleButtonTitle1 ?: missingField(reader, "toggleButtonTitle1"),
        mediaUrl2 = mediaUrl2 ?: missingField(reader, "mediaUrl2"),
        toggleButtonTitle2 = toggleButtonTitle2 ?: missingField(reader, "toggleButtonTitle2")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnShareableToggleImage,
    ) {
      writer.name("mediaUrl1")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaUrl1)

      writer.name("toggleButtonTitle1")
      StringAdapter.toJson(writer, customScalarAdapters, value.toggleButtonTitle1)

      writer.name("mediaUrl2")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaUrl2)

      writer.name("toggleButtonTitle2")
      StringAdapter.toJson(writer, customScalarAdapters, value.toggleButtonTitle2)
    }
  }

  /**
   * ShareableImage inline fragment
   */
  public data object OnShareableImage :
      Adapter<FaceScanProcessingStateSubscription.OnShareableImage> {
    public val RESPONSE_NAMES: List<String> = listOf("mediaUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnShareableImage {
      var mediaUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mediaUrl is required, so an image object without it fails with missingField rather than
      // producing an empty value.
      return FaceScanProcessingStateSubscription.OnShareableImage(
        mediaUrl = mediaUrl ?: missingField(reader, "mediaUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnShareableImage,
    ) {
      writer.name("mediaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaUrl)
    }
  }

  public data object GoodHabitsImageAndBackground :
      Adapter<FaceScanProcessingStateSubscription.GoodHabitsImageAndBackground> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.GoodHabitsImageAndBackground {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same flow as BadHabitsImageAndBackground: read __typename, rewind the buffered object,
      // then let ImageAndBackgroundFragment parse it. The two adapters differ only in the model
      // type they build.
      reader.rewind()
      val imageAndBackgroundFragment =
          ImageAndBackgroundFragmentImpl_ResponseAdapter.ImageAndBackgroundFragment.fromJson(reader,
          customScalarAdapters)

      return FaceScanProcessingStateSubscription.GoodHabitsImageAndBackground(
        __typename = __typename ?: missingField(reader, "__typename"),
        imageAndBackgroundFragment = imageAndBackgroundFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.GoodHabitsImageAndBackground,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageAndBackgroundFragmentImpl_ResponseAdapter.ImageAndBackgroundFragment.toJson(writer,
          customScalarAdapters, value.imageAndBackgroundFragment)
    }
  }

  /**
   * ShareableVideo inline fragment
   */
  public data object OnShareableVideo :
      Adapter<FaceScanProcessingStateSubscription.OnShareableVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("mediaUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.OnShareableVideo {
      var mediaUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Parsed the same way as OnShareableImage. Only the model class differs, and Item tells the
      // two apart by __typename alone.
      return FaceScanProcessingStateSubscription.OnShareableVideo(
        mediaUrl = mediaUrl ?: missingField(reader, "mediaUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.OnShareableVideo,
    ) {
      writer.name("mediaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaUrl)
    }
  }

  /**
   * Entry point for the subscription payload. It reads processingState and delegates everything
   * beneath it.
   */
  public data object Data : Adapter<FaceScanProcessingStateSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("processingState")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FaceScanProcessingStateSubscription.Data {
      var processingState: FaceScanProcessingStateSubscription.ProcessingState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers processingState, and the rewinds inside ProcessingState and its
          // fragment adapters depend on that buffer.
          0 -> processingState = ProcessingState.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // processingState is required, so a payload without it fails with missingField. An unknown
      // state type still parses, as a ProcessingState that holds only __typename.
      return FaceScanProcessingStateSubscription.Data(
        processingState = processingState ?: missingField(reader, "processingState")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FaceScanProcessingStateSubscription.Data,
    ) {
      writer.name("processingState")
      // Serializes through the same buffered wrapper that fromJson uses, so the nested adapters
      // write into an object that the wrapper opens and closes.
      ProcessingState.obj(true).toJson(writer, customScalarAdapters, value.processingState)
    }
  }
}
