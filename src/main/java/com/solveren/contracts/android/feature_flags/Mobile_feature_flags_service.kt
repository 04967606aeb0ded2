/*
 * Decodes and merges the mobile flag request message and its nested Body, and turns a null
 * reference to either type into that type's shared default instance. Each decoder gathers values
 * from readMessage's callback into locals, then builds the immutable message once reading ends.
 * Field numbers that the when does not handle are kept as unknown fields. Merging the outer
 * message merges the two bodies through Body's merge, which appends the flag lists.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decodes GetMobileFlagsRequestProto from the given decoder
 */
internal fun GetMobileFlagsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetMobileFlagsRequestProto {
    // These defaults remain when field 1 or 2 is absent; a repeated field 2 overwrites the earlier
    // body rather than merging it.
    var userId = ""
  var body: GetMobileFlagsRequestProto.Body? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
        1 -> userId = fieldValue as String
        2 -> body = fieldValue as GetMobileFlagsRequestProto.Body
    }
  }
  
  return GetMobileFlagsRequestProto(userId, body, unknownFields)
}

@Export
@JsName("orDefaultGetMobileFlagsRequest")
public fun GetMobileFlagsRequestProto?.orDefault(): GetMobileFlagsRequestProto = this ?: GetMobileFlagsRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another type. Otherwise plus's userId wins, the two
 * bodies are merged when both exist, and plus's unknown fields replace entries that have the same
 * number.
 */
internal fun GetMobileFlagsRequestProto.protoMergeImpl(plus: Message?): GetMobileFlagsRequestProto = (plus as? GetMobileFlagsRequestProto)?.copy(
  body = body?.plus(plus.body) ?: plus.body,
  unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Decodes GetMobileFlagsRequestProto.Body from the given decoder
 */
internal fun GetMobileFlagsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetMobileFlagsRequestProto.Body {
    // The builder is created only when field 1 first appears, and every later occurrence appends
    // to it, so flags split across several entries are all kept.
    var flags: ListWithSize.Builder<FeatureFlagKeyProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                (flags ?: ListWithSize.Builder<FeatureFlagKeyProto>().also { flags = it }).addAll(fieldValue as Sequence<FeatureFlagKeyProto>)
            }
        }
    }

    return GetMobileFlagsRequestProto.Body(
        flags = ListWithSize.Builder.fixed(flags),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetMobileFlagsRequestBody")
public fun GetMobileFlagsRequestProto.Body?.orDefault(): GetMobileFlagsRequestProto.Body = this ?: GetMobileFlagsRequestProto.Body.defaultInstance

/**
 * Flags are concatenated with this message's flags first, e.g. [a] merged with [b, c] gives [a, b,
 * c].
 */
internal fun GetMobileFlagsRequestProto.Body.protoMergeImpl(plus: Message?): GetMobileFlagsRequestProto.Body = (plus as? GetMobileFlagsRequestProto.Body)?.copy(
  flags = this.flags + plus.flags,
  unknownFields = this.unknownFields + plus.unknownFields
) ?: this
