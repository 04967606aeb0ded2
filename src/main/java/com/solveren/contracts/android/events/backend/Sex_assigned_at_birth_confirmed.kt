/*
 * Decodes, merges and defaults SexAssignedAtBirthConfirmedProto, passing any field other than
 * number 1 through as unknownFields.
 */
package com.solveren.contracts.android.events.backend

import com.solveren.contracts.android.backend.user.model.SexProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SexAssignedAtBirthConfirmedProto.Companion.decodeWithImpl(u: MessageDecoder): SexAssignedAtBirthConfirmedProto {
    // Stays at the wire-value-0 entry when field 1 is absent, and a repeated field 1 leaves the
    // last value read.
    var selectedSex: SexProto.Value = SexProto.Value.fromValue(0)

    return u.readMessage(SexAssignedAtBirthConfirmedProto) { fieldNumber: Int, value: Any ->
        when (fieldNumber) {
            1 -> selectedSex = value as SexProto.Value
            else -> {}
        }
    }.let { unknownFields ->
        SexAssignedAtBirthConfirmedProto(
            selectedSex = selectedSex,
            unknownFields = unknownFields
        )
    }
}

@Export
@JsName("SexAssignedAtBirthConfirmedProtoCompanionDefaultInstance")
fun SexAssignedAtBirthConfirmedProto?.orDefault(): SexAssignedAtBirthConfirmedProto =
    this ?: SexAssignedAtBirthConfirmedProto.defaultInstance

/**
 * selectedSex always comes from other because the copy starts from it, so only unknown fields
 * combine, with other's entries replacing same-numbered ones. A null or differently typed plus
 * returns this.
 */
internal fun SexAssignedAtBirthConfirmedProto.protoMergeImpl(plus: Message?): SexAssignedAtBirthConfirmedProto = plus?.let {
    val other = plus as? SexAssignedAtBirthConfirmedProto ?: return this
    other.copy(
            unknownFields = unknownFields + other.unknownFields
    )
} ?: this
