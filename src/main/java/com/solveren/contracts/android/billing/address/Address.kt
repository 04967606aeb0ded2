/*
 * Builds AddressProto messages from decoded protobuf fields and merges two AddressProto values.
 * decodeWithImpl gathers each field the decoder reports into a local and builds the message once
 * reading ends. protoMergeImpl combines a message with an incoming one, and incoming fields win
 * when set. orDefault gives callers a non-null instance.
 */
package com.solveren.contracts.android.billing.address

@kotlin.jvm.JvmSynthetic
internal fun AddressProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AddressProto {
    // Every local starts as null, so a field missing from the input stays null in the result
    // instead of taking a default value.
    var serverTimeCreated: pbandk.wkt.Timestamp? = null
    var serverTimeUpdated: pbandk.wkt.Timestamp? = null
    var serverTimeDeleted: pbandk.wkt.Timestamp? = null
    var id: String? = null
    var accessCode: String? = null
    var recipient: String? = null
    var phoneNumber: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var zoneCode: String? = null
    var postalCode: String? = null
    var city: String? = null
    var countryCode: String? = null
    var source: String? = null
    var sourceIdentifier: String? = null
    var status: AddressProto.StatusType? = null

    // readMessage calls this lambda once per decoded field and returns the leftover unknown
    // fields. A field seen twice keeps only its last value, because each branch just reassigns.
    // Each cast must match what the decoder produced for that number, or it throws
    // ClassCastException.
    val unknownFields = u.readMessage<AddressProto>(this) { fieldNum, message ->
        when(fieldNum) {
            1 -> id = message as String
            2 -> accessCode = message as String
            3 -> recipient = message as String
            4 -> addressLine1 = message as String
            5 -> addressLine2 = message as String
            6 -> zoneCode = message as String
            7 -> postalCode = message as String
            8 -> city = message as String
            9 -> countryCode = message as String
            10 -> source = message as String
            11 -> sourceIdentifier = message as String
            // Numbers 12, 13 and 16 carry timestamps, and 15 is phoneNumber, so these branches
            // follow wire numbers rather than constructor order.
            12 -> serverTimeCreated = message as pbandk.wkt.Timestamp
            13 -> serverTimeUpdated = message as pbandk.wkt.Timestamp
            14 -> status = message as AddressProto.StatusType
            15 -> phoneNumber = message as String
            16 -> serverTimeDeleted = message as pbandk.wkt.Timestamp
        }
    }

    return AddressProto(
        serverTimeCreated = serverTimeCreated,
        serverTimeUpdated = serverTimeUpdated,
        serverTimeDeleted = serverTimeDeleted,
        id = id,
        accessCode = accessCode,
        recipient = recipient,
        phoneNumber = phoneNumber,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        zoneCode = zoneCode,
        postalCode = postalCode,
        city = city,
        countryCode = countryCode,
        source = source,
        sourceIdentifier = sourceIdentifier,
        status = status,
        unknownFields = unknownFields
    )
}


/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@kotlin.jvm.JvmName("orDefault")
@pbandk.Export
@pbandk.JsName("orDefaultAddressProto")
public fun AddressProto?.orDefault(): AddressProto = this ?: AddressProto.defaultInstance

/**
 * A null or non-AddressProto argument returns this unchanged.
 */
@kotlin.jvm.JvmSynthetic
internal fun AddressProto.protoMergeImpl(plus: pbandk.Message?): AddressProto = (plus as? AddressProto)?.let {
    it.copy(
        serverTimeCreated = serverTimeCreated?.plus(it.serverTimeCreated) ?: it.serverTimeCreated,
        serverTimeUpdated = serverTimeUpdated?.plus(it.serverTimeUpdated) ?: it.serverTimeUpdated,
        serverTimeDeleted = serverTimeDeleted?.plus(it.serverTimeDeleted) ?: it.serverTimeDeleted,
        id = it.id ?: id,
        accessCode = it.accessCode ?: accessCode,
        recipient = it.recipient ?: recipient,
        phoneNumber = it.phoneNumber ?: phoneNumber,
        addressLine1 = it.addressLine1 ?: addressLine1,
        addressLine2 = it.addressLine2 ?: addressLine2,
        zoneCode = it.zoneCode ?: zoneCode,
        postalCode = it.postalCode ?: postalCode,
        city = it.city ?: city,
        countryCode = it.countryCode ?: countryCode,
        source = it.source ?: source,
        sourceIdentifier = it.sourceIdentifier ?: sourceIdentifier,
        status = it.status ?: status,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
