/*
 * Decodes and merges the protobuf messages for requesting, storing and returning PHQ-4 survey
 * results, as pbandk extension functions on each message type. Each decodeWithImpl starts every
 * field at its default, lets the decoder's readMessage callback overwrite fields by field number,
 * and builds the message with the unknown fields the decoder gathered. Each protoMergeImpl
 * combines a message with another of the same type: scalars come from the other message, repeated
 * lists are concatenated, nested messages are merged in turn, and unknown fields are joined. The
 * orDefault functions replace a null reference with the type's default instance. A store request
 * holds a body of responses, a get response holds results, and each result holds its own
 * responses.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Fields missing from the wire keep these starting values, so a request that omits field 2 decodes
 * with limit 0.
 */
internal fun GetPhq4ResultsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPhq4ResultsRequestProto {
 var userId: String = ""
 var limit: Int = 0

 // The lambda runs once per decoded field, so if a field number appears twice the later value
 // overwrites the earlier one.
 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     1 -> userId = fieldValue as String
     2 -> limit = fieldValue as Int
   }
 }
 return GetPhq4ResultsRequestProto(userId, limit, unknownFields)
}

/**
 * JsName gives each orDefault overload its own exported name, because they all share one Kotlin
 * name.
 */
@Export
@JsName("orDefault_GetPhq4ResultsRequestProto")
public fun GetPhq4ResultsRequestProto?.orDefault(): GetPhq4ResultsRequestProto = this ?: GetPhq4ResultsRequestProto.defaultInstance

/**
 * Copying from the incoming message already takes its userId and limit, so only unknown fields
 * need joining; a null or differently typed plus returns this message unchanged.
 */
internal fun GetPhq4ResultsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetPhq4ResultsRequestProto = (plus as? GetPhq4ResultsRequestProto)?.let {
 it.copy(
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this
@Export
@JsName("orDefault_StorePhq4ResultsRequestProto")
public fun StorePhq4ResultsRequestProto?.orDefault(): StorePhq4ResultsRequestProto = this ?: StorePhq4ResultsRequestProto.defaultInstance

@Export
@JsName("orDefault_StorePhq4ResultsRequestProto_StorePhq4ResultsBody")
public fun StorePhq4ResultsRequestProto.StorePhq4ResultsBody?.orDefault(): StorePhq4ResultsRequestProto.StorePhq4ResultsBody = this ?: StorePhq4ResultsRequestProto.StorePhq4ResultsBody.defaultInstance

@Export
@JsName("orDefault_GetPhq4ResultsResponseProto")
public fun GetPhq4ResultsResponseProto?.orDefault(): GetPhq4ResultsResponseProto = this ?: GetPhq4ResultsResponseProto.defaultInstance

/**
 * When both sides have a body, the two bodies are merged through their own plus. When this side
 * has none, the incoming body is used as is, and it may also be null.
 */
internal fun StorePhq4ResultsRequestProto.protoMergeImpl(plus: pbandk.Message?): StorePhq4ResultsRequestProto = (plus as? StorePhq4ResultsRequestProto)?.let {
 it.copy(
   responses = responses?.plus(it.responses) ?: it.responses,
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this

internal fun StorePhq4ResultsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StorePhq4ResultsRequestProto {
 var userId: String = ""
 var responses: StorePhq4ResultsRequestProto.StorePhq4ResultsBody? = null

 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     1 -> userId = fieldValue as String
     // The body arrives as an already decoded nested message, and it stays null if field 2 is
     // absent.
     2 -> responses = fieldValue as StorePhq4ResultsRequestProto.StorePhq4ResultsBody
   }
 }
 return StorePhq4ResultsRequestProto(userId, responses, unknownFields)
}

/**
 * Lists are joined with this message's entries first, so 2 existing responses plus 3 incoming give
 * 5 in that order.
 */
internal fun StorePhq4ResultsRequestProto.StorePhq4ResultsBody.protoMergeImpl(plus: pbandk.Message?): StorePhq4ResultsRequestProto.StorePhq4ResultsBody = (plus as? StorePhq4ResultsRequestProto.StorePhq4ResultsBody)?.let {
 it.copy(
   responses = responses + it.responses,
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this
@Export
@JsName("orDefault_Phq4ResultProto")
public fun Phq4ResultProto?.orDefault(): Phq4ResultProto = this ?: Phq4ResultProto.defaultInstance
internal fun StorePhq4ResultsRequestProto.StorePhq4ResultsBody.Companion.decodeWithImpl(u: MessageDecoder): StorePhq4ResultsRequestProto.StorePhq4ResultsBody {
 var responses: ListWithSize.Builder<Phq4ResponseProto>? = null

 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     // A repeated field can reach the callback as several sequences. The builder is created on the
     // first one and appended to on later ones, which keeps wire order.
     1 -> { responses = (responses ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<Phq4ResponseProto>) } }
   }
 }
 // fixed is also reached with a null builder when no field 1 was read.
 return StorePhq4ResultsRequestProto.StorePhq4ResultsBody(ListWithSize.Builder.fixed(responses), unknownFields)
}
@Export
@JsName("orDefault_StorePhq4ResultsResponseProto")
public fun StorePhq4ResultsResponseProto?.orDefault(): StorePhq4ResultsResponseProto = this ?: StorePhq4ResultsResponseProto.defaultInstance
internal fun GetPhq4ResultsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPhq4ResultsResponseProto {
 var phq4Results: ListWithSize.Builder<Phq4ResultProto>? = null

 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     // Results are read only from field number 2, and no other number is handled here.
     2 -> { phq4Results = (phq4Results ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<Phq4ResultProto>) } }
   }
 }
 return GetPhq4ResultsResponseProto(ListWithSize.Builder.fixed(phq4Results), unknownFields)
}

/**
 * Concatenation keeps this message's results first, followed by the incoming ones.
 */
internal fun GetPhq4ResultsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetPhq4ResultsResponseProto = (plus as? GetPhq4ResultsResponseProto)?.let {
 it.copy(
   phq4Results = phq4Results + it.phq4Results,
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this
/**
 * The result stays null unless field 1 is present.
 */
internal fun StorePhq4ResultsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): StorePhq4ResultsResponseProto {
 var phq4Result: Phq4ResultProto? = null

 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     1 -> phq4Result = fieldValue as Phq4ResultProto
   }
 }
 return StorePhq4ResultsResponseProto(phq4Result, unknownFields)
}

/**
 * A nested result is merged only when this side has one; otherwise the incoming result is used,
 * null or not.
 */
internal fun StorePhq4ResultsResponseProto.protoMergeImpl(plus: pbandk.Message?): StorePhq4ResultsResponseProto = (plus as? StorePhq4ResultsResponseProto)?.let {
 it.copy(
   phq4Result = phq4Result?.plus(it.phq4Result) ?: it.phq4Result,
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this
@Export
@JsName("orDefault_Phq4ResponseProto")
public fun Phq4ResponseProto?.orDefault(): Phq4ResponseProto = this ?: Phq4ResponseProto.defaultInstance
internal fun Phq4ResultProto.Companion.decodeWithImpl(u: MessageDecoder): Phq4ResultProto {
 var id: String = ""
 var name: String = ""
 // Unlike the scalar fields, the timestamp has no default value and remains null unless field 3
 // appears.
 var completedDate: Timestamp? = null
 var score: Int = 0
 var severity: Int = 0
 var responses: ListWithSize.Builder<Phq4ResponseProto>? = null

 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     1 -> id = fieldValue as String
     2 -> name = fieldValue as String
     3 -> completedDate = fieldValue as Timestamp
     4 -> score = fieldValue as Int
     5 -> severity = fieldValue as Int
     // Field 6 repeats, so it uses the same accumulating builder as the body's responses.
     6 -> { responses = (responses ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<Phq4ResponseProto>) } }
   }
 }
 return Phq4ResultProto(id, name, completedDate, score, severity, ListWithSize.Builder.fixed(responses), unknownFields)
}

/**
 * id, name, score and severity come from the incoming result. completedDate is merged when this
 * side has one, and responses are concatenated with this side's first.
 */
internal fun Phq4ResultProto.protoMergeImpl(plus: pbandk.Message?): Phq4ResultProto = (plus as? Phq4ResultProto)?.let {
 it.copy(
   completedDate = completedDate?.plus(it.completedDate) ?: it.completedDate,
   responses = responses + it.responses,
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this
/**
 * The response holds only scalar strings, so apart from unknown fields the incoming copy wins
 * outright.
 */
internal fun Phq4ResponseProto.protoMergeImpl(plus: pbandk.Message?): Phq4ResponseProto = (plus as? Phq4ResponseProto)?.let {
 it.copy(
   unknownFields = unknownFields + it.unknownFields
 )
} ?: this

/**
 * Field 1 is read into questionId and field 2 into answer; each keeps its starting value when
 * absent.
 */
internal fun Phq4ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): Phq4ResponseProto {
 var questionId: String = ""
 var answer: String = ""

 val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
   when (fieldNumber) {
     1 -> questionId = fieldValue as String
     2 -> answer = fieldValue as String
   }
 }
 return Phq4ResponseProto(questionId, answer, unknownFields)
}
