/*
 * Decodes, merges and null-defaults the protobuf messages of a batch document query: a request
 * body holds a list of parameter messages (a numeric vector, two counts and a string filter map),
 * and a response holds one list of scored documents per query plus a page token. Each
 * decodeWithImpl gathers fields from the MessageDecoder's callback into locals and builds the
 * message only after readMessage returns. Each protoMergeImpl copies the incoming message,
 * concatenates lists, sums maps and merges nested messages. Each orDefault replaces null with the
 * type's shared defaultInstance.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Each field reaches the callback by number; locals start at proto3 defaults, so a field absent
 * from the input stays 0, empty or null.
 */
internal fun GetDocumentRequestParametersProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetDocumentRequestParametersProto {
  // Builders stay null until their field first appears, so messages without that field allocate
  // nothing.
  var vector: ListWithSize.Builder<Double>? = null
  var topK: Long = 0L
  var neighborTopK: Long = 0L
  var metadataFilter: MessageMap.Builder<String, String>? = null 
  // Numbers the when does not match are not assigned here; readMessage returns them as
  // unknownFields, which are carried into the built message.
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Repeated values can arrive in several chunks; each chunk is appended, so chunks [0.1, 0.2]
      // then [0.3] give a three-element vector.
      1 -> vector = (vector ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
      // Scalars are overwritten per occurrence, so if field 2 appears twice the last value read
      // wins.
      2 -> topK = _fieldValue as Long
      3 -> neighborTopK = _fieldValue as Long
      // Map entries accumulate across occurrences into one builder.
      4 -> metadataFilter = (metadataFilter ?: MessageMap.Builder<String, String>()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>> }
    }
  }
  // fixed turns the builders into the read-only collections the constructor takes; arguments
  // follow the constructor's parameter order.
  return GetDocumentRequestParametersProto(ListWithSize.Builder.fixed(vector), topK, neighborTopK, MessageMap.Builder.fixed(metadataFilter), unknownFields)
}
@Export
@JsName("GetDocumentRequestParametersProtoOrDefault")
fun GetDocumentRequestParametersProto?.orDefault(): GetDocumentRequestParametersProto = this ?: GetDocumentRequestParametersProto.defaultInstance
/**
 * When plus is the same type, the result is a copy of plus, so topK and neighborTopK come from
 * plus; the receiver's vector [1.0] with plus's [2.0] gives [1.0, 2.0], and metadataFilter is a
 * Kotlin map sum in which plus's value wins for a duplicate key. A null or other-typed plus
 * returns the receiver unchanged.
 */
internal fun GetDocumentRequestParametersProto.protoMergeImpl(plus: pbandk.Message?): GetDocumentRequestParametersProto = (plus as? GetDocumentRequestParametersProto)?.let {
  it.copy(
    vector = vector + plus.vector,
    metadataFilter = metadataFilter + plus.metadataFilter,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
@Export
@JsName("GetDocumentRequestParametersProtoMetadataFilterEntryOrDefault")
fun GetDocumentRequestParametersProto.MetadataFilterEntry?.orDefault(): GetDocumentRequestParametersProto.MetadataFilterEntry = this ?: GetDocumentRequestParametersProto.MetadataFilterEntry.defaultInstance
/**
 * Key and value come from plus; only unknown fields are combined.
 */
internal fun GetDocumentRequestParametersProto.MetadataFilterEntry.protoMergeImpl(plus: pbandk.Message?): GetDocumentRequestParametersProto.MetadataFilterEntry = (plus as? GetDocumentRequestParametersProto.MetadataFilterEntry)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
/**
 * A missing key or value field leaves that string empty.
 */
internal fun GetDocumentRequestParametersProto.MetadataFilterEntry.Companion.decodeWithImpl(decoder: MessageDecoder): GetDocumentRequestParametersProto.MetadataFilterEntry {
  var key: String = ""
  var value: String = ""
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> key = _fieldValue as String
      2 -> value = _fieldValue as String
    }
  }
  return GetDocumentRequestParametersProto.MetadataFilterEntry(key, value, unknownFields)
}
@Export
@JsName("DocumentProtoOrDefault")
fun DocumentProto?.orDefault(): DocumentProto = this ?: DocumentProto.defaultInstance
/**
 * id comes from plus; metadata maps are summed with plus's values winning for duplicate keys.
 */
internal fun DocumentProto.protoMergeImpl(plus: pbandk.Message?): DocumentProto = (plus as? DocumentProto)?.let {
  it.copy(
    metadata = metadata + plus.metadata,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
/**
 * Repeated id fields keep the last one read, while metadata entries from every occurrence
 * accumulate.
 */
internal fun DocumentProto.Companion.decodeWithImpl(decoder: MessageDecoder): DocumentProto {
  var id: String = ""
  var metadata: MessageMap.Builder<String, String>? = null 
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> metadata = (metadata ?: MessageMap.Builder<String, String>()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>> }
    }
  }
  return DocumentProto(id, MessageMap.Builder.fixed(metadata), unknownFields)
}
@Export
@JsName("DocumentProtoMetadataEntryOrDefault")
fun DocumentProto.MetadataEntry?.orDefault(): DocumentProto.MetadataEntry = this ?: DocumentProto.MetadataEntry.defaultInstance
internal fun DocumentProto.MetadataEntry.protoMergeImpl(plus: pbandk.Message?): DocumentProto.MetadataEntry = (plus as? DocumentProto.MetadataEntry)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
/**
 * Decodes one metadata entry the same way as the filter entry, with empty strings when a field is
 * absent.
 */
internal fun DocumentProto.MetadataEntry.Companion.decodeWithImpl(decoder: MessageDecoder): DocumentProto.MetadataEntry {
  var key: String = ""
  var value: String = ""
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> key = _fieldValue as String
      2 -> value = _fieldValue as String
    }
  }
  return DocumentProto.MetadataEntry(key, value, unknownFields)
}
@Export
@JsName("RankedDocumentProtoOrDefault")
fun RankedDocumentProto?.orDefault(): RankedDocumentProto = this ?: RankedDocumentProto.defaultInstance
/**
 * If the receiver has no document, plus's is taken as is; otherwise the receiver's document is
 * merged with plus's through its own plus, combining both metadata maps. score comes from plus.
 */
internal fun RankedDocumentProto.protoMergeImpl(plus: pbandk.Message?): RankedDocumentProto = (plus as? RankedDocumentProto)?.let {
  it.copy(
    document = document?.let { it.plus(plus.document) } ?: plus.document,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
internal fun RankedDocumentProto.Companion.decodeWithImpl(decoder: MessageDecoder): RankedDocumentProto {
  var document: DocumentProto? = null
  var score: Double = 0.0
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // A second occurrence of field 1 replaces the earlier document here rather than merging with
      // it.
      1 -> document = _fieldValue as DocumentProto
      2 -> score = _fieldValue as Double
    }
  }
  return RankedDocumentProto(document, score, unknownFields)
}
@Export
@JsName("VectorStoreQueryResponseProtoOrDefault")
fun VectorStoreQueryResponseProto?.orDefault(): VectorStoreQueryResponseProto = this ?: VectorStoreQueryResponseProto.defaultInstance
/**
 * Lists concatenate receiver first with no deduplication, so merging a response with itself
 * doubles its ranked documents.
 */
internal fun VectorStoreQueryResponseProto.protoMergeImpl(plus: pbandk.Message?): VectorStoreQueryResponseProto = (plus as? VectorStoreQueryResponseProto)?.let {
  it.copy(
    rankedDocuments = rankedDocuments + plus.rankedDocuments,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
internal fun VectorStoreQueryResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): VectorStoreQueryResponseProto {
  var rankedDocuments: ListWithSize.Builder<RankedDocumentProto>? = null
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Documents keep the order they were read in, which is the order callers see in
      // rankedDocuments.
      1 -> rankedDocuments = (rankedDocuments ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<RankedDocumentProto> }
    }
  }
  return VectorStoreQueryResponseProto(ListWithSize.Builder.fixed(rankedDocuments), unknownFields)
}
@Export
@JsName("GetDocumentsBatchV1RequestProtoOrDefault")
fun GetDocumentsBatchV1RequestProto?.orDefault(): GetDocumentsBatchV1RequestProto = this ?: GetDocumentsBatchV1RequestProto.defaultInstance
/**
 * The body merges as a nested message; both identifier strings come from plus.
 */
internal fun GetDocumentsBatchV1RequestProto.protoMergeImpl(plus: pbandk.Message?): GetDocumentsBatchV1RequestProto = (plus as? GetDocumentsBatchV1RequestProto)?.let {
  it.copy(
    body = body?.let { it.plus(plus.body) } ?: plus.body,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
/**
 * body is decoded as a whole nested message; the two identifier strings keep their last
 * occurrence.
 */
internal fun GetDocumentsBatchV1RequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetDocumentsBatchV1RequestProto {
  var body: GetDocumentsBatchV1RequestProto.Body? = null
  var vector_store_identifier: String = ""
  var entity_entry_name: String = ""
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> body = _fieldValue as GetDocumentsBatchV1RequestProto.Body
      2 -> vector_store_identifier = _fieldValue as String
      3 -> entity_entry_name = _fieldValue as String
    }
  }
  return GetDocumentsBatchV1RequestProto(body, vector_store_identifier, entity_entry_name, unknownFields)
}
@Export
@JsName("GetDocumentsBatchV1RequestProtoBodyOrDefault")
fun GetDocumentsBatchV1RequestProto.Body?.orDefault(): GetDocumentsBatchV1RequestProto.Body = this ?: GetDocumentsBatchV1RequestProto.Body.defaultInstance
internal fun GetDocumentsBatchV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetDocumentsBatchV1RequestProto.Body = (plus as? GetDocumentsBatchV1RequestProto.Body)?.let {
  it.copy(
    getDocumentsBatchInput = getDocumentsBatchInput + plus.getDocumentsBatchInput,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
/**
 * The body carries only the list of parameter messages, one per query in the batch.
 */
internal fun GetDocumentsBatchV1RequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): GetDocumentsBatchV1RequestProto.Body {
  var getDocumentsBatchInput: ListWithSize.Builder<com.solveren.contracts.android.data_eng.ml_platform.GetDocumentRequestParametersProto>? = null
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> getDocumentsBatchInput = (getDocumentsBatchInput ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<com.solveren.contracts.android.data_eng.ml_platform.GetDocumentRequestParametersProto> }
    }
  }
  return GetDocumentsBatchV1RequestProto.Body(ListWithSize.Builder.fixed(getDocumentsBatchInput), unknownFields)
}
@Export
@JsName("GetDocumentsBatchV1ResponseProtoOrDefault")
fun GetDocumentsBatchV1ResponseProto?.orDefault(): GetDocumentsBatchV1ResponseProto = this ?: GetDocumentsBatchV1ResponseProto.defaultInstance
/**
 * results concatenate while nextPageToken comes from plus, so merging page one into page two keeps
 * both pages' results and page two's token.
 */
internal fun GetDocumentsBatchV1ResponseProto.protoMergeImpl(plus: pbandk.Message?): GetDocumentsBatchV1ResponseProto = (plus as? GetDocumentsBatchV1ResponseProto)?.let {
  it.copy(
    results = results + plus.results,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
internal fun GetDocumentsBatchV1ResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetDocumentsBatchV1ResponseProto {
  var results: ListWithSize.Builder<VectorStoreQueryResponseProto>? = null
  var nextPageToken: String = ""
  val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // results accumulate across chunks in read order; nextPageToken keeps its last occurrence.
      1 -> results = (results ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<VectorStoreQueryResponseProto> }
      2 -> nextPageToken = _fieldValue as String
    }
  }
  // An input without field 2 leaves nextPageToken empty.
  return GetDocumentsBatchV1ResponseProto(ListWithSize.Builder.fixed(results), nextPageToken, unknownFields)
}
