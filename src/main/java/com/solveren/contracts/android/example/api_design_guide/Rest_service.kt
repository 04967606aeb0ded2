/*
 * Null-safe defaulting, merging and wire decoding for a set of request/response messages around
 * one resource type, built on pbandk's Message and MessageDecoder. Each message has three helpers.
 * orDefault swaps null for the type's defaultInstance. protoMergeImpl folds a second message of
 * the same type into a copy. decodeWithImpl fills local variables from the callbacks of
 * MessageDecoder.readMessage and then calls the constructor once. Response messages that hold a
 * resource merge it by calling that resource's own plus, so the same rules reach nested values.
 * Decoding shares no state across calls: every decodeWithImpl starts from fresh locals.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor


















@Export
@JsName("orDefaultExampleResourceProto")
public fun ExampleResourceProto?.orDefault(): ExampleResourceProto = this ?: ExampleResourceProto.defaultInstance

/**
 * If plus is null or not an ExampleResourceProto, the receiver comes back unchanged; merging never
 * mixes message types.
 */
internal fun ExampleResourceProto.protoMergeImpl(plus: Message?): ExampleResourceProto = (plus as? ExampleResourceProto)?.let {
    // The copy is taken from plus, not from the receiver, so any field not listed here (name)
    // always ends up as plus's value, even when it is empty. Example: receiver(name "a", value
    // "x") merged with plus(name "b", value null) gives name "b" and value "x".
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes field 1 as the name and field 2 as the optional value; each local starts at the value
 * used when that field is absent from the input.
 */
internal fun ExampleResourceProto.Companion.decodeWithImpl(u: MessageDecoder): ExampleResourceProto {
    // An absent name stays the empty string, while an absent value stays null, so a caller can
    // tell a missing value from an empty one but not a missing name.
    var name = ""
    var value: String? = null

    // readMessage invokes the callback once per decoded field and returns the unknownFields
    // collection, which is passed straight to the constructor. A field number that appears twice
    // simply overwrites the earlier local.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast throws ClassCastException if the decoder hands back something other than a
            // String for this field number.
            1 -> name = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }

    // The message is built only after the whole input has been read, so a decoding failure
    // produces no partial object.
    return ExampleResourceProto(name, value, unknownFields)
}

/**
 * Same null-to-default pattern. The returned default is the shared defaultInstance, not a new
 * object.
 */
@Export
@JsName("orDefaultGetRequestProto")
public fun GetRequestProto?.orDefault(): GetRequestProto = this ?: GetRequestProto.defaultInstance

/**
 * Only unknownFields are combined. Because the copy starts from plus, the merged name is always
 * plus's name.
 */
internal fun GetRequestProto.protoMergeImpl(plus: Message?): GetRequestProto = (plus as? GetRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A single string field, number 1. Any other field number is ignored by the callback.
 */
internal fun GetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRequestProto {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return GetRequestProto(name, unknownFields)
}

@Export
@JsName("orDefaultGetResponseProto")
public fun GetResponseProto?.orDefault(): GetResponseProto = this ?: GetResponseProto.defaultInstance

/**
 * Nested merge: when both sides carry a resource, the receiver's resource is merged with plus's
 * through its plus operator. When the receiver has none, plus's resource is taken as is, and when
 * plus has none the nested plus receives null.
 */
internal fun GetResponseProto.protoMergeImpl(plus: Message?): GetResponseProto = (plus as? GetResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The resource field stays null unless field 1 is present; it is never replaced by a default
 * instance here.
 */
internal fun GetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 occurs more than once, the last decoded value replaces the earlier one;
            // no merging happens here.
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return GetResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefaultListRequestProto")
public fun ListRequestProto?.orDefault(): ListRequestProto = this ?: ListRequestProto.defaultInstance

/**
 * The message has no declared fields, so merging only concatenates unknownFields, the receiver's
 * first.
 */
internal fun ListRequestProto.protoMergeImpl(plus: Message?): ListRequestProto = (plus as? ListRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The callback ignores every field, so all content the message carries survives only in what
 * readMessage returns.
 */
internal fun ListRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListRequestProto {
    // The empty lambda must still be passed, because readMessage drives the read and collects
    // unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ListRequestProto(unknownFields)
}

@Export
@JsName("orDefaultListResponseProto")
public fun ListResponseProto?.orDefault(): ListResponseProto = this ?: ListResponseProto.defaultInstance

/**
 * Repeated field merge appends: receiver resources [r1] merged with plus resources [r2, r3] gives
 * [r1, r2, r3], with no removal of duplicates.
 */
internal fun ListResponseProto.protoMergeImpl(plus: Message?): ListResponseProto = (plus as? ListResponseProto)?.let {
    it.copy(
        resources = resources + plus.resources,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The unchecked cast to Sequence is what triggers the suppressed warning: the decoder delivers
 * repeated values as an untyped Sequence.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListResponseProto {
    // The builder is created lazily, so it stays null when field 1 never appears in the input.
    var resources: ListWithSize.Builder<ExampleResourceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 appends its whole Sequence to the same builder. Several
            // occurrences therefore accumulate in wire order instead of overwriting each other.
            1 -> resources = (resources ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExampleResourceProto> }
        }
    }

    // fixed takes the possibly null builder as it is, so this call handles the case where no
    // resources were decoded.
    return ListResponseProto(ListWithSize.Builder.fixed(resources), unknownFields)
}

@Export
@JsName("orDefaultListFilteringRequestProto")
public fun ListFilteringRequestProto?.orDefault(): ListFilteringRequestProto = this ?: ListFilteringRequestProto.defaultInstance

/**
 * The ids are concatenated like the resources in the response types: receiver entries first, then
 * plus entries.
 */
internal fun ListFilteringRequestProto.protoMergeImpl(plus: Message?): ListFilteringRequestProto = (plus as? ListFilteringRequestProto)?.let {
    it.copy(
        ids = ids + plus.ids,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListFilteringRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListFilteringRequestProto {
    var ids: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The same lazy-builder accumulation as for resources, but with string elements. A
            // non-string element would only fail when the list is read, because the cast is
            // unchecked.
            1 -> ids = (ids ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    return ListFilteringRequestProto(ListWithSize.Builder.fixed(ids), unknownFields)
}

@Export
@JsName("orDefaultListFilteringResponseProto")
public fun ListFilteringResponseProto?.orDefault(): ListFilteringResponseProto = this ?: ListFilteringResponseProto.defaultInstance

/**
 * Same append-only list merge as the plain list response; the receiver's items keep their order at
 * the front.
 */
internal fun ListFilteringResponseProto.protoMergeImpl(plus: Message?): ListFilteringResponseProto = (plus as? ListFilteringResponseProto)?.let {
    it.copy(
        resources = resources + plus.resources,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListFilteringResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListFilteringResponseProto {
    var resources: ListWithSize.Builder<ExampleResourceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resources = (resources ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExampleResourceProto> }
        }
    }

    return ListFilteringResponseProto(ListWithSize.Builder.fixed(resources), unknownFields)
}

@Export
@JsName("orDefaultPostRequestProto")
public fun PostRequestProto?.orDefault(): PostRequestProto = this ?: PostRequestProto.defaultInstance

/**
 * The body is merged recursively through Body's plus when both sides have one; otherwise plus's
 * body is taken, even if it is null.
 */
internal fun PostRequestProto.protoMergeImpl(plus: Message?): PostRequestProto = (plus as? PostRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only field 1 is decoded, and it becomes the nested Body. The decoder is expected to supply a
 * fully decoded Body for it.
 */
internal fun PostRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostRequestProto {
    var body: PostRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PostRequestProto.Body
        }
    }

    return PostRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultPostRequestProtoBody")
public fun PostRequestProto.Body?.orDefault(): PostRequestProto.Body = this ?: PostRequestProto.Body.defaultInstance

/**
 * An optional value in plus overrides the receiver's only when it is non-null. A null in plus
 * keeps the receiver's value.
 */
internal fun PostRequestProto.Body.protoMergeImpl(plus: Message?): PostRequestProto.Body = (plus as? PostRequestProto.Body)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * An absent field 1 leaves value null, which is the same state as the Body default when no value
 * is set.
 */
internal fun PostRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PostRequestProto.Body {
    var value: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }

    return PostRequestProto.Body(value, unknownFields)
}

@Export
@JsName("orDefaultPostResponseProto")
public fun PostResponseProto?.orDefault(): PostResponseProto = this ?: PostResponseProto.defaultInstance

/**
 * Same nested-resource merge as the get response. The merged resource is null only when both sides
 * lack one.
 */
internal fun PostResponseProto.protoMergeImpl(plus: Message?): PostResponseProto = (plus as? PostResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PostResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PostResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return PostResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefaultPutRequestProto")
public fun PutRequestProto?.orDefault(): PutRequestProto = this ?: PutRequestProto.defaultInstance

/**
 * The name is not listed, so after the merge it is plus's name, while the bodies merge
 * recursively.
 */
internal fun PutRequestProto.protoMergeImpl(plus: Message?): PutRequestProto = (plus as? PutRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Two fields: 1 is the name string and 2 is the nested Body. They may arrive in any order because
 * each is kept in its own local.
 */
internal fun PutRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PutRequestProto {
    var name = ""
    var body: PutRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            // A repeated field 2 keeps only its last Body; earlier ones are dropped, not merged.
            2 -> body = _fieldValue as PutRequestProto.Body
        }
    }

    return PutRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefaultPutRequestProtoBody")
public fun PutRequestProto.Body?.orDefault(): PutRequestProto.Body = this ?: PutRequestProto.Body.defaultInstance

/**
 * The same non-null-wins rule as the other Body types: receiver value "x" with plus value "y"
 * gives "y", and with plus value null it gives "x".
 */
internal fun PutRequestProto.Body.protoMergeImpl(plus: Message?): PutRequestProto.Body = (plus as? PutRequestProto.Body)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PutRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PutRequestProto.Body {
    var value: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }

    return PutRequestProto.Body(value, unknownFields)
}

@Export
@JsName("orDefaultPutResponseProto")
public fun PutResponseProto?.orDefault(): PutResponseProto = this ?: PutResponseProto.defaultInstance

/**
 * Identical resource merge rule; the result of merging into a missing resource is plus's resource
 * unchanged.
 */
internal fun PutResponseProto.protoMergeImpl(plus: Message?): PutResponseProto = (plus as? PutResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PutResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PutResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return PutResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefaultPatchRequestProto")
public fun PatchRequestProto?.orDefault(): PatchRequestProto = this ?: PatchRequestProto.defaultInstance

/**
 * Mirrors the put request: the name comes from plus, and the body merges recursively or falls back
 * to plus's.
 */
internal fun PatchRequestProto.protoMergeImpl(plus: Message?): PatchRequestProto = (plus as? PatchRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PatchRequestProto {
    var name = ""
    var body: PatchRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as PatchRequestProto.Body
        }
    }

    // The name defaults to the empty string when field 1 is missing, so the constructor always
    // receives a non-null name.
    return PatchRequestProto(name, body, unknownFields)
}

@Export
@JsName("orDefaultPatchRequestProtoBody")
public fun PatchRequestProto.Body?.orDefault(): PatchRequestProto.Body = this ?: PatchRequestProto.Body.defaultInstance

/**
 * A null value in plus never clears a value already set on the receiver.
 */
internal fun PatchRequestProto.Body.protoMergeImpl(plus: Message?): PatchRequestProto.Body = (plus as? PatchRequestProto.Body)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PatchRequestProto.Body {
    var value: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }

    return PatchRequestProto.Body(value, unknownFields)
}

@Export
@JsName("orDefaultPatchResponseProto")
public fun PatchResponseProto?.orDefault(): PatchResponseProto = this ?: PatchResponseProto.defaultInstance

/**
 * Same nested merge; the receiver's unknownFields are placed before plus's in the result.
 */
internal fun PatchResponseProto.protoMergeImpl(plus: Message?): PatchResponseProto = (plus as? PatchResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PatchResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return PatchResponseProto(resource, unknownFields)
}

@Export
@JsName("orDefaultDeleteRequestProto")
public fun DeleteRequestProto?.orDefault(): DeleteRequestProto = this ?: DeleteRequestProto.defaultInstance

/**
 * Only unknownFields change. The name in the result is always taken from plus.
 */
internal fun DeleteRequestProto.protoMergeImpl(plus: Message?): DeleteRequestProto = (plus as? DeleteRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes just the name from field 1; everything else is left to readMessage's unknownFields.
 */
internal fun DeleteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteRequestProto {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return DeleteRequestProto(name, unknownFields)
}

@Export
@JsName("orDefaultDeleteResponseProto")
public fun DeleteResponseProto?.orDefault(): DeleteResponseProto = this ?: DeleteResponseProto.defaultInstance

internal fun DeleteResponseProto.protoMergeImpl(plus: Message?): DeleteResponseProto = (plus as? DeleteResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * There are no declared fields, so like the list request this returns a message holding only what
 * readMessage collected.
 */
internal fun DeleteResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteResponseProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return DeleteResponseProto(unknownFields)
}

@Export
@JsName("orDefaultCustomMethodRequestProto")
public fun CustomMethodRequestProto?.orDefault(): CustomMethodRequestProto = this ?: CustomMethodRequestProto.defaultInstance

/**
 * Same shape as the delete request: the name comes from plus and unknownFields are concatenated.
 */
internal fun CustomMethodRequestProto.protoMergeImpl(plus: Message?): CustomMethodRequestProto = (plus as? CustomMethodRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CustomMethodRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CustomMethodRequestProto {
    var name = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
        }
    }

    return CustomMethodRequestProto(name, unknownFields)
}

@Export
@JsName("orDefaultCustomMethodResponseProto")
public fun CustomMethodResponseProto?.orDefault(): CustomMethodResponseProto = this ?: CustomMethodResponseProto.defaultInstance

/**
 * Shares the resource merge rule of the other responses, including recursion into the nested
 * resource.
 */
internal fun CustomMethodResponseProto.protoMergeImpl(plus: Message?): CustomMethodResponseProto = (plus as? CustomMethodResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A single nested resource at field 1, cast the same way as in the other response decoders. A
 * wrong type delivered by the decoder throws at the cast.
 */
internal fun CustomMethodResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CustomMethodResponseProto {
    var resource: ExampleResourceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as ExampleResourceProto
        }
    }

    return CustomMethodResponseProto(resource, unknownFields)
}
