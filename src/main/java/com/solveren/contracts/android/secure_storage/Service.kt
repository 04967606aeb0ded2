/*
 * Decodes, merges and null-defaults the secure-storage request and response messages on top of
 * pbandk. Each message type gets three functions. decodeWithImpl starts every field at its default
 * and lets MessageDecoder.readMessage call back once per field, casting each value to the field's
 * type. protoMergeImpl combines a message with another of the same type. orDefault swaps null for
 * the type's defaultInstance. Merges start from a copy of the incoming message, so its plain
 * fields win, while nested messages merge recursively and repeated fields and unknown fields are
 * combined.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

/**
 * Decodes a [ResourceTypeEnumProto] from [u]; the message has no known fields, so only unknown fields are kept.
 */
internal fun ResourceTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ResourceTypeEnumProto {
    return ResourceTypeEnumProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

/**
 * Lets callers read fields from a possibly null message without null checks; the distinct JsName
 * on each orDefault keeps the overloads apart in JavaScript, which has no overloading.
 */
@Export
@JsName("orDefaultResourceTypeEnumProto")
public fun ResourceTypeEnumProto?.orDefault(): ResourceTypeEnumProto = this ?: ResourceTypeEnumProto.defaultInstance

/**
 * The result is a copy of plus carrying the unknown fields of both messages; if plus is null or
 * another type, the receiver comes back unchanged. The !! cannot throw because the let block only
 * runs after the safe cast succeeded.
 */
internal fun ResourceTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): ResourceTypeEnumProto = (plus as? ResourceTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? ResourceTypeEnumProto)!!.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSecureStorageGetRequestProto")
public fun SecureStorageGetRequestProto?.orDefault(): SecureStorageGetRequestProto =
    this ?: SecureStorageGetRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun SecureStorageGetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageGetRequestProto {
    var key: String = ""
    // Starts at the enum's zero value, so a message without field 2 still yields a type.
    var type: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0)

    // The map that readMessage returns becomes unknownFields; if field 1 or 2 occurs more than
    // once, the later value overwrites the earlier.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> type = fieldValue as ResourceTypeEnumProto.Value
        }
    }

    return SecureStorageGetRequestProto(key, type, unknownFields)
}

/**
 * Because copy is called on plus, key and type always come from plus, even when the receiver set
 * them and plus left them at their defaults; only unknownFields are combined.
 */
internal fun SecureStorageGetRequestProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageGetRequestProto = (plus as? SecureStorageGetRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? SecureStorageGetRequestProto)!!.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSecureStorageGetResponseProto")
public fun SecureStorageGetResponseProto?.orDefault(): SecureStorageGetResponseProto =
    this ?: SecureStorageGetResponseProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun SecureStorageGetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageGetResponseProto {
    // Nullable with no default, so an absent field stays null rather than becoming an empty value.
    var resource: SecureStorageValueProto? = null
    var resourceKey: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 is resourceKey and field 2 is resource, while the constructor below takes
            // resource first, so the order differs here.
            1 -> resourceKey = fieldValue as String
            2 -> resource = fieldValue as SecureStorageValueProto
        }
    }

    return SecureStorageGetResponseProto(resource, resourceKey, unknownFields)
}

internal fun SecureStorageGetResponseProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageGetResponseProto = (plus as? SecureStorageGetResponseProto)?.let {
    // resource merges recursively when the receiver has one, otherwise plus's is used. resourceKey
    // takes plus's value unless it is null, so a response with key "a" merged with one lacking a
    // key keeps "a".
    it.copy(
        resource = resource?.plus((plus as? SecureStorageGetResponseProto)!!.resource) ?: (plus as? SecureStorageGetResponseProto)!!.resource,
        resourceKey = (plus as? SecureStorageGetResponseProto)!!.resourceKey ?: resourceKey,
        unknownFields = unknownFields + (plus as? SecureStorageGetResponseProto)!!.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSecureStorageSetRequestProto")
public fun SecureStorageSetRequestProto?.orDefault(): SecureStorageSetRequestProto =
    this ?: SecureStorageSetRequestProto.defaultInstance

@Export
@JsName("orDefaultSecureStorageSetResponseProto")
public fun SecureStorageSetResponseProto?.orDefault(): SecureStorageSetResponseProto =
    this ?: SecureStorageSetResponseProto.defaultInstance

/**
 * Same layout as the get response: field 1 is the key and field 2 the value, handed to the
 * constructor in reverse order.
 */
@Suppress("UNCHECKED_CAST")
internal fun SecureStorageSetResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageSetResponseProto {
    var resource: SecureStorageValueProto? = null
    var resourceKey: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> resourceKey = fieldValue as String
            2 -> resource = fieldValue as SecureStorageValueProto
        }
    }

    return SecureStorageSetResponseProto(resource, resourceKey, unknownFields)
}

/**
 * Follows the same rules as the get-response merge: nested resource merged, non-null key from plus
 * wins, unknown fields combined.
 */
internal fun SecureStorageSetResponseProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageSetResponseProto = (plus as? SecureStorageSetResponseProto)?.let {
    it.copy(
        resource = resource?.plus((plus as? SecureStorageSetResponseProto)!!.resource) ?: (plus as? SecureStorageSetResponseProto)!!.resource,
        resourceKey = (plus as? SecureStorageSetResponseProto)!!.resourceKey ?: resourceKey,
        unknownFields = unknownFields + (plus as? SecureStorageSetResponseProto)!!.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSecureStorageGetBulkRequestBodyProto")
public fun SecureStorageGetBulkRequestBodyProto?.orDefault(): SecureStorageGetBulkRequestBodyProto =
    this ?: SecureStorageGetBulkRequestBodyProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun SecureStorageGetBulkRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageGetBulkRequestBodyProto {
    // The builder is created lazily on the first occurrence of field 2.
    var resourceKeys: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each callback delivers a sequence, and addAll appends it, so keys spread over
            // several occurrences of field 2 accumulate in wire order.
            2 -> resourceKeys = (resourceKeys ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<String>) }
        }
    }

    // fixed turns the builder into the list the message stores.
    return SecureStorageGetBulkRequestBodyProto(ListWithSize.Builder.fixed(resourceKeys), unknownFields)
}

internal fun SecureStorageGetBulkRequestBodyProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageGetBulkRequestBodyProto = (plus as? SecureStorageGetBulkRequestBodyProto)?.let {
    // Lists concatenate with the receiver first, so ["a", "b"] merged with ["c"] gives ["a", "b",
    // "c"]; duplicates are kept.
    it.copy(
        resourceKeys = resourceKeys + (plus as? SecureStorageGetBulkRequestBodyProto)!!.resourceKeys,
        unknownFields = unknownFields + (plus as? SecureStorageGetBulkRequestBodyProto)!!.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSecureStorageGetBulkRequestProto")
public fun SecureStorageGetBulkRequestProto?.orDefault(): SecureStorageGetBulkRequestProto =
    this ?: SecureStorageGetBulkRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun SecureStorageGetBulkRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageGetBulkRequestProto {
    // type defaults to the enum's zero value; body stays null when field 2 is absent.
    var type: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0)
    var body: SecureStorageGetBulkRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as ResourceTypeEnumProto.Value
            2 -> body = fieldValue as SecureStorageGetBulkRequestBodyProto
        }
    }

    return SecureStorageGetBulkRequestProto(type, body, unknownFields)
}

/**
 * type is taken from plus; body merges recursively when the receiver has one, otherwise plus's
 * body, possibly null, is used.
 */
internal fun SecureStorageGetBulkRequestProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageGetBulkRequestProto = (plus as? SecureStorageGetBulkRequestProto)?.let {
    it.copy(
        body = body?.plus((plus as? SecureStorageGetBulkRequestProto)!!.body) ?: (plus as? SecureStorageGetBulkRequestProto)!!.body,
        unknownFields = unknownFields + (plus as? SecureStorageGetBulkRequestProto)!!.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSecureStorageGetBulkResponseProto")
public fun SecureStorageGetBulkResponseProto?.orDefault(): SecureStorageGetBulkResponseProto =
    this ?: SecureStorageGetBulkResponseProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun SecureStorageGetBulkResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageGetBulkResponseProto {
    var resources: ListWithSize.Builder<SecureStorageGetResponseProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 may arrive several times; every occurrence's responses are appended to one
            // builder in order.
            1 -> resources = (resources ?: ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<SecureStorageGetResponseProto>) }
        }
    }

    return SecureStorageGetBulkResponseProto(ListWithSize.Builder.fixed(resources), unknownFields)
}

internal fun SecureStorageGetBulkResponseProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageGetBulkResponseProto = (plus as? SecureStorageGetBulkResponseProto)?.let {
    // Combines both messages' response lists, receiver's entries first.
    it.copy(
        resources = resources + (plus as? SecureStorageGetBulkResponseProto)!!.resources,
        unknownFields = unknownFields + (plus as? SecureStorageGetBulkResponseProto)!!.unknownFields
    )
} ?: this
/**
 * Fields 1 to 3 map to key, type and body; key and type start at defaults and body at null.
 */
@Suppress("UNCHECKED_CAST")
internal fun SecureStorageSetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageSetRequestProto {
    var key: String = ""
    var type: ResourceTypeEnumProto.Value = ResourceTypeEnumProto.Value.fromValue(0)
    var body: SecureStorageValueProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> type = fieldValue as ResourceTypeEnumProto.Value
            3 -> body = fieldValue as SecureStorageValueProto
        }
    }

    return SecureStorageSetRequestProto(key, type, body, unknownFields)
}

/**
 * key and type come from plus as in the get-request merge; only body is merged recursively,
 * falling back to plus's body when the receiver has none.
 */
internal fun SecureStorageSetRequestProto.protoMergeImpl(plus: pbandk.Message?): SecureStorageSetRequestProto = (plus as? SecureStorageSetRequestProto)?.let {
    it.copy(
        body = body?.plus((plus as? SecureStorageSetRequestProto)!!.body) ?: (plus as? SecureStorageSetRequestProto)!!.body,
        unknownFields = unknownFields + (plus as? SecureStorageSetRequestProto)!!.unknownFields
    )
} ?: this
