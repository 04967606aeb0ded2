/*
 * Decodes and merges the address service's request and response messages, and gives each type a
 * null-to-default helper. Every decodeWithImpl fills locals from decoder callbacks, then passes
 * them to constructor parameters whose names often differ from the locals. Every protoMergeImpl
 * starts from a copy of the incoming message. It combines only unknown fields and, where a type
 * has them, the nested address or the address list with the receiver's.
 */
package com.solveren.contracts.android.billing.address

@kotlin.jvm.JvmSynthetic
internal fun CreateAddressRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateAddressRequestProto {
    // Field 1 is read into id but handed on as accessCode. If the field is missing, it stays the
    // empty string.
    var id = ""
    var address: AddressProto? = null

    val unknownFields = u.readMessage<CreateAddressRequestProto>(this) { fieldNum, message ->
        when(fieldNum) {
            1 -> id = message as String
            2 -> address = message as AddressProto
            else -> { }
        }
    }

    return CreateAddressRequestProto(
        accessCode = id,
        address = address,
        unknownFields = unknownFields
    )
}


@kotlin.jvm.JvmName("orDefault")
@pbandk.Export
@pbandk.JsName("orDefaultCreateAddressRequestProto")
public fun CreateAddressRequestProto?.orDefault(): CreateAddressRequestProto = this ?: CreateAddressRequestProto.defaultInstance

/**
 * Apart from address and unknown fields, every field of the result comes from plus, because the
 * copy starts from it.
 */
@kotlin.jvm.JvmSynthetic
internal fun CreateAddressRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateAddressRequestProto = (plus as? CreateAddressRequestProto)?.let {
    it.copy(
        address = address?.plus(it.address) ?: it.address,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@kotlin.jvm.JvmName("orDefault")
@pbandk.Export
@pbandk.JsName("orDefaultGetAddressRequestProto")
public fun GetAddressRequestProto?.orDefault(): GetAddressRequestProto = this ?: GetAddressRequestProto.defaultInstance

@kotlin.jvm.JvmName("orDefault")
@pbandk.Export
@pbandk.JsName("orDefaultDeleteAddressRequestProto")
public fun DeleteAddressRequestProto?.orDefault(): DeleteAddressRequestProto = this ?: DeleteAddressRequestProto.defaultInstance

@kotlin.jvm.JvmName("orDefault")
@pbandk.Export
@pbandk.JsName("orDefaultListAddressesRequestProto")
public fun ListAddressesRequestProto?.orDefault(): ListAddressesRequestProto = this ?: ListAddressesRequestProto.defaultInstance

@kotlin.jvm.JvmSynthetic
internal fun GetAddressRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetAddressRequestProto {
    var id = ""
    var accessCode = ""

    val unknownFields = u.readMessage<GetAddressRequestProto>(this) { fieldNum, message ->
        when(fieldNum) {
            // Field 1 ends up in accessCode and field 2 in addressId, despite the local names.
            // DeleteAddressRequestProto below uses the same mapping.
            1 -> id = message as String
            2 -> accessCode = message as String
        }
    }

    return GetAddressRequestProto(
        accessCode = id,
        addressId = accessCode,
        unknownFields = unknownFields
    )
}


@kotlin.jvm.JvmName("orDefault")
@pbandk.Export
@pbandk.JsName("orDefaultListAddressesResponseProto")
public fun ListAddressesResponseProto?.orDefault(): ListAddressesResponseProto = this ?: ListAddressesResponseProto.defaultInstance

@kotlin.jvm.JvmSynthetic
internal fun GetAddressRequestProto.protoMergeImpl(plus: pbandk.Message?): GetAddressRequestProto = (plus as? GetAddressRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@kotlin.jvm.JvmSynthetic
internal fun DeleteAddressRequestProto.protoMergeImpl(plus: pbandk.Message?): DeleteAddressRequestProto = (plus as? DeleteAddressRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@kotlin.jvm.JvmSynthetic
internal fun DeleteAddressRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeleteAddressRequestProto {
    var id = ""
    var accessCode = ""

    val unknownFields = u.readMessage<DeleteAddressRequestProto>(this) { fieldNum, message ->
        when(fieldNum) {
            1 -> id = message as String
            2 -> accessCode = message as String
        }
    }

    return DeleteAddressRequestProto(
        accessCode = id,
        addressId = accessCode,
        unknownFields = unknownFields
    )
}


@kotlin.jvm.JvmSynthetic
internal fun ListAddressesRequestProto.protoMergeImpl(plus: pbandk.Message?): ListAddressesRequestProto = (plus as? ListAddressesRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@kotlin.jvm.JvmSynthetic
internal fun ListAddressesRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListAddressesRequestProto {
    var id = ""
    // When absent, pageSize stays 0 and includeDeleted stays false. includeDeleted is passed on as
    // showDeleted.
    var pageSize = 0
    var pageToken = ""
    var includeDeleted = false

    val unknownFields = u.readMessage<ListAddressesRequestProto>(this) { fieldNum, message ->
        when(fieldNum) {
            1 -> id = message as String
            2 -> pageSize = message as Int
            3 -> pageToken = message as String
            4 -> includeDeleted = message as Boolean
        }
    }

    return ListAddressesRequestProto(
        accessCode = id,
        pageSize = pageSize,
        pageToken = pageToken,
        showDeleted = includeDeleted,
        unknownFields = unknownFields
    )
}


@kotlin.jvm.JvmSynthetic
internal fun ListAddressesResponseProto.protoMergeImpl(plus: pbandk.Message?): ListAddressesResponseProto = (plus as? ListAddressesResponseProto)?.let {
    it.copy(
        addresses = addresses + it.addresses,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@kotlin.jvm.JvmSynthetic
internal fun ListAddressesResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListAddressesResponseProto {
    // The builder is created on the first field-1 callback and reused afterwards, so repeated
    // entries spread over several records collect into one list. It stays null if field 1 never
    // appears.
    var addresses: pbandk.ListWithSize.Builder<AddressProto>? = null
    var nextPageToken = ""

    val unknownFields = u.readMessage<ListAddressesResponseProto>(this) { fieldNum, message ->
        when(fieldNum) {
            1 -> addresses = (addresses ?: pbandk.ListWithSize.Builder()).apply { this.addAll(message as kotlin.sequences.Sequence<AddressProto>) }
            2 -> nextPageToken = message as String
        }
    }

    return ListAddressesResponseProto(
        addresses = pbandk.ListWithSize.Builder.fixed(addresses),
        nextPageToken = nextPageToken,
        unknownFields = unknownFields
    )
}
