/*
 * Converts the JSON response of the face-scan initialization query to and from its Kotlin model,
 * using one nested adapter per object level. Data reads the top-level initializeFaceScan object
 * and hands it to InitializeFaceScan, which passes each upload header to UploadHeader and the
 * processingScreenData object to ProcessingScreenData. Each fromJson stores fields in local
 * nullable variables as keys arrive, in any order, and checks required ones only after the object
 * ends. ProcessingScreenData reads its object twice, first for __typename and then from the start
 * for the fragment adapter, so it must be read through a buffered wrapper.
 */
package com.solveren.facescan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationState
import com.solveren.contracts.graphql.android.schema.type.adapter.FaceScanInitializationState_ResponseAdapter
import com.solveren.facescan.InitializeFaceScanQuery
import com.solveren.facescan.fragment.FaceScanProcessingFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object InitializeFaceScanQuery_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  object Data : Adapter<InitializeFaceScanQuery.Data> {
    /**
     * Positions in this list are the numbers matched in fromJson's when branches; reordering
     * entries without changing the branches would send fields to the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("initializeFaceScan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitializeFaceScanQuery.Data {
      var initializeFaceScan: InitializeFaceScanQuery.InitializeFaceScan? = null
      // The loop runs until selectName returns something other than a handled index, and that ends
      // reading this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initializeFaceScan = InitializeFaceScan.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If initializeFaceScan is absent or null, missingField raises an error instead of producing
      // a model.
      return InitializeFaceScanQuery.Data(
        initializeFaceScan = initializeFaceScan ?: missingField(reader, "initializeFaceScan")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeFaceScanQuery.Data,
    ) {
      writer.name("initializeFaceScan")
      // obj() wraps the nested adapter so that its fields are written inside their own JSON
      // object.
      InitializeFaceScan.obj().toJson(writer, customScalarAdapters, value.initializeFaceScan)
    }
  }

  @StabilityInferred(parameters = 8)
  object InitializeFaceScan : Adapter<InitializeFaceScanQuery.InitializeFaceScan> {
    /**
     * These six names map to branches 0 to 5 below; for example, a key errorMessageBody selects
     * branch 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("state", "uploadUrl", "uploadHeaders",
        "errorMessageTitle", "errorMessageBody", "processingScreenData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitializeFaceScanQuery.InitializeFaceScan {
      var state: FaceScanInitializationState? = null
      var uploadUrl: String? = null
      var uploadHeaders: List<InitializeFaceScanQuery.UploadHeader>? = null
      var errorMessageTitle: String? = null
      var errorMessageBody: String? = null
      var processingScreenData: InitializeFaceScanQuery.ProcessingScreenData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = FaceScanInitializationState_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the array is read as its own object by UploadHeader. An empty array
          // gives an empty list, which still passes the required check.
          2 -> uploadHeaders = UploadHeader.obj().list().fromJson(reader,
              customScalarAdapters)
          // Both error message fields use the nullable string adapter, so a JSON null or an absent
          // key leaves them null without error.
          3 -> errorMessageTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> errorMessageBody = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole object, which lets ProcessingScreenData rewind and read it
          // a second time.
          5 -> processingScreenData = ProcessingScreenData.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // state, uploadUrl, uploadHeaders and processingScreenData are required, and any that stayed
      // null makes missingField stop construction. The two error fields pass through as null.
      return InitializeFaceScanQuery.InitializeFaceScan(
        state = state ?: missingField(reader, "state"),
        uploadUrl = uploadUrl ?: missingField(reader, "uploadUrl"),
        uploadHeaders = uploadHeaders ?: missingField(reader, "uploadHeaders"),
        errorMessageTitle = errorMessageTitle,
        errorMessageBody = errorMessageBody,
        processingScreenData = processingScreenData ?: missingField(reader, "processingScreenData")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeFaceScanQuery.InitializeFaceScan,
    ) {
      writer.name("state")
      FaceScanInitializationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("uploadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
      writer.name("uploadHeaders")
      // list() writes the headers as a JSON array, with each header as a separate object.
      UploadHeader.obj().list().toJson(writer, customScalarAdapters,
          value.uploadHeaders)
      writer.name("errorMessageTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessageTitle)
      writer.name("errorMessageBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessageBody)
      writer.name("processingScreenData")
      ProcessingScreenData.obj(true).toJson(writer, customScalarAdapters,
          value.processingScreenData)
    }
  }

  @StabilityInferred(parameters = 8)
  object UploadHeader : Adapter<InitializeFaceScanQuery.UploadHeader> {
    /**
     * Both key and value are required strings, so a header object that lacks either fails through
     * missingField.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitializeFaceScanQuery.UploadHeader {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeFaceScanQuery.UploadHeader(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeFaceScanQuery.UploadHeader,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @StabilityInferred(parameters = 8)
  object ProcessingScreenData : Adapter<InitializeFaceScanQuery.ProcessingScreenData> {
    /**
     * Only __typename is picked out on this first pass; the other keys are left for the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitializeFaceScanQuery.ProcessingScreenData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns the reader to the start of the buffered object, so the fragment adapter sees
      // every field, including those passed over above.
      reader.rewind()
      val faceScanProcessingFragment =
          FaceScanProcessingFragmentImpl_ResponseAdapter.FaceScanProcessingFragment.fromJson(reader,
          customScalarAdapters)
      return InitializeFaceScanQuery.ProcessingScreenData(
        __typename = __typename ?: missingField(reader, "__typename"),
        faceScanProcessingFragment = faceScanProcessingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeFaceScanQuery.ProcessingScreenData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested
      // wrapper, matching how they were read from a single flat object.
      FaceScanProcessingFragmentImpl_ResponseAdapter.FaceScanProcessingFragment.toJson(writer,
          customScalarAdapters, value.faceScanProcessingFragment)
    }
  }
}
