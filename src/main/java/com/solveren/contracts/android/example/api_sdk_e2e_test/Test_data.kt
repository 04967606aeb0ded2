/*
 * Decodes, defaults and merges TestDataProto, whose twelve repeated fields come in pairs: a list
 * of request messages and a matching list of strings with a Base64 suffix. decodeWithImpl collects
 * wire fields into per-field builders and then freezes them into a new instance. protoMergeImpl
 * concatenates two instances field by field. orDefault turns a null reference into the shared
 * default instance.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun TestDataProto.Companion.decodeWithImpl(u: MessageDecoder): TestDataProto {
    // Builders start null and are created only when their field number first appears, so a field
    // absent from the input reaches fixed as null.
    var emptyGet: ListWithSize.Builder<EmptyRequestProto>? = null
    var emptyPost: ListWithSize.Builder<EmptyPostRequestProto>? = null
    var getWithPathParam: ListWithSize.Builder<GetRequestProto>? = null
    var getWithUrlParam: ListWithSize.Builder<GetRequestProto>? = null
    var getVariousTypes: ListWithSize.Builder<GetVariousTypesRequestProto>? = null
    var post: ListWithSize.Builder<PostRequestProto>? = null
    var emptyGetBase64: ListWithSize.Builder<String>? = null
    var emptyPostBase64: ListWithSize.Builder<String>? = null
    var getWithPathParamBase64: ListWithSize.Builder<String>? = null
    var getWithUrlParamBase64: ListWithSize.Builder<String>? = null
    var getVariousTypesBase64: ListWithSize.Builder<String>? = null
    var postBase64: ListWithSize.Builder<String>? = null

    // Each callback delivers one field occurrence as a Sequence, and repeated occurrences of the
    // same number append to one builder, e.g. two field-1 records of 2 and 1 items give a 3-item
    // emptyGet. Numbers not listed fall through the when and come back as unknownFields.
    val unknownFields = u.readMessage(TestDataProto) { fieldNumber, value ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            // Odd numbers carry the message lists and the next even number carries the matching
            // string list, unlike the grouping the constructor uses below.
            1 -> (emptyGet ?: ListWithSize.Builder()).also { emptyGet = it }.addAll(value as Sequence<EmptyRequestProto>)
            2 -> (emptyGetBase64 ?: ListWithSize.Builder()).also { emptyGetBase64 = it }.addAll(value as Sequence<String>)
            3 -> (emptyPost ?: ListWithSize.Builder()).also { emptyPost = it }.addAll(value as Sequence<EmptyPostRequestProto>)
            4 -> (emptyPostBase64 ?: ListWithSize.Builder()).also { emptyPostBase64 = it }.addAll(value as Sequence<String>)
            5 -> (getWithPathParam ?: ListWithSize.Builder()).also { getWithPathParam = it }.addAll(value as Sequence<GetRequestProto>)
            6 -> (getWithPathParamBase64 ?: ListWithSize.Builder()).also { getWithPathParamBase64 = it }.addAll(value as Sequence<String>)
            7 -> (getWithUrlParam ?: ListWithSize.Builder()).also { getWithUrlParam = it }.addAll(value as Sequence<GetRequestProto>)
            8 -> (getWithUrlParamBase64 ?: ListWithSize.Builder()).also { getWithUrlParamBase64 = it }.addAll(value as Sequence<String>)
            9 -> (getVariousTypes ?: ListWithSize.Builder()).also { getVariousTypes = it }.addAll(value as Sequence<GetVariousTypesRequestProto>)
            10 -> (getVariousTypesBase64 ?: ListWithSize.Builder()).also { getVariousTypesBase64 = it }.addAll(value as Sequence<String>)
            11 -> (post ?: ListWithSize.Builder()).also { post = it }.addAll(value as Sequence<PostRequestProto>)
            12 -> (postBase64 ?: ListWithSize.Builder()).also { postBase64 = it }.addAll(value as Sequence<String>)
        }
    }

    // Arguments are positional: the six message lists first, then the six string lists, then
    // unknown fields, so reordering the string builders would silently swap fields of the same
    // type.
    return TestDataProto(
        ListWithSize.Builder.fixed(emptyGet),
        ListWithSize.Builder.fixed(emptyPost),
        ListWithSize.Builder.fixed(getWithPathParam),
        ListWithSize.Builder.fixed(getWithUrlParam),
        ListWithSize.Builder.fixed(getVariousTypes),
        ListWithSize.Builder.fixed(post),
        ListWithSize.Builder.fixed(emptyGetBase64),
        ListWithSize.Builder.fixed(emptyPostBase64),
        ListWithSize.Builder.fixed(getWithPathParamBase64),
        ListWithSize.Builder.fixed(getWithUrlParamBase64),
        ListWithSize.Builder.fixed(getVariousTypesBase64),
        ListWithSize.Builder.fixed(postBase64),
        unknownFields
    )
}

/**
 * Every null receiver maps to the same defaultInstance object.
 */
@Export
@JsName("orDefaultTestDataProto")
fun TestDataProto?.orDefault(): TestDataProto = this ?: TestDataProto.defaultInstance

/**
 * An argument that is not a TestDataProto, null included, returns this unchanged. Lists
 * concatenate with this first, e.g. emptyGet [a] plus [b] gives [a, b], and for unknownFields the
 * right-hand map wins on a shared key.
 */
internal fun TestDataProto.protoMergeImpl(plus: Message?): TestDataProto = (plus as? TestDataProto)?.let {
    it.copy(
        emptyGet = this.emptyGet + it.emptyGet,
        emptyPost = this.emptyPost + it.emptyPost,
        getWithPathParam = this.getWithPathParam + it.getWithPathParam,
        getWithUrlParam = this.getWithUrlParam + it.getWithUrlParam,
        getVariousTypes = this.getVariousTypes + it.getVariousTypes,
        post = this.post + it.post,
        emptyGetBase64 = this.emptyGetBase64 + it.emptyGetBase64,
        emptyPostBase64 = this.emptyPostBase64 + it.emptyPostBase64,
        getWithPathParamBase64 = this.getWithPathParamBase64 + it.getWithPathParamBase64,
        getWithUrlParamBase64 = this.getWithUrlParamBase64 + it.getWithUrlParamBase64,
        getVariousTypesBase64 = this.getVariousTypesBase64 + it.getVariousTypesBase64,
        postBase64 = this.postBase64 + it.postBase64,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
