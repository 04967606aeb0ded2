/*
 * Decodes a user address message from pbandk wire fields, substitutes a shared default for a null
 * reference, and merges two such messages. Decoding fills four locals that start empty or null, so
 * a missing field keeps that default. Merging keeps the other message's id and combines each
 * nested field.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun UserAddressProto.Companion.decodeWithImpl(u: MessageDecoder): UserAddressProto {
    var id: String = ""
    var address: AddressProto? = null
    var timeCreated: Timestamp? = null
    var timeUpdated: Timestamp? = null

    val unknownFields = u.readMessage(UserAddressProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Only field numbers 1 to 4 are assigned here; readMessage returns any other fields,
            // which are kept as unknownFields.
            1 -> id = _fieldValue as kotlin.String
            2 -> address = _fieldValue as AddressProto
            3 -> timeCreated = _fieldValue as Timestamp
            4 -> timeUpdated = _fieldValue as Timestamp
        }
    }

    return UserAddressProto(id, address, timeCreated, timeUpdated, unknownFields)
}

@Export @JsName("orDefaultUserAddressProto") public fun UserAddressProto?.orDefault(): UserAddressProto = this ?: UserAddressProto.defaultInstance

/**
 * A null or non-UserAddressProto argument returns this unchanged. Otherwise nested fields are
 * merged with plus when this side is set, falling back to the other's value, and on a key clash
 * the other's unknown fields win.
 */
internal fun UserAddressProto.protoMergeImpl(plus: Message?): UserAddressProto = (plus as? UserAddressProto)?.let {
    it.copy(
        address = address?.plus(it.address) ?: it.address,
        timeCreated = timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        timeUpdated = timeUpdated?.plus(it.timeUpdated) ?: it.timeUpdated,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
