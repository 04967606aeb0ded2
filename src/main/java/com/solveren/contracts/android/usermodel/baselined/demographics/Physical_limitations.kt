/*
 * Rebuilds PhysicalLimitationsProto from a decoder, supplies a default for null references, and
 * merges two messages field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

internal fun PhysicalLimitationsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PhysicalLimitationsProto = u.run {
    var hasPhysicalLimitations: Boolean? = null
    var hasVeryLowMobility: Boolean? = null
    // The lambda runs once per known field read, and fields missing from the descriptor come back
    // as unknownFields. If a field number repeats, the later value overwrites the earlier one.
    val unknownFields = readMessage(this@decodeWithImpl) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> hasPhysicalLimitations = _fieldValue as Boolean
            2 -> hasVeryLowMobility = _fieldValue as Boolean
        }
    }

    PhysicalLimitationsProto(
        hasPhysicalLimitations = hasPhysicalLimitations,
        hasVeryLowMobility = hasVeryLowMobility,
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultPhysicalLimitationsProto")
fun PhysicalLimitationsProto?.orDefault(): PhysicalLimitationsProto {
    return this ?: PhysicalLimitationsProto.defaultInstance
}

// Values set on the other message take precedence; unset ones fall back to this message.
internal fun PhysicalLimitationsProto.protoMergeImpl(plus: pbandk.Message?): PhysicalLimitationsProto = (plus as? PhysicalLimitationsProto)?.let {
    // For example, merging (true, null) with (null, false) gives (true, false). Where both
    // messages carry an unknown field with the same number, the other message's entry wins in the
    // map sum.
    it.copy(
        hasPhysicalLimitations = plus.hasPhysicalLimitations ?: hasPhysicalLimitations,
        hasVeryLowMobility = plus.hasVeryLowMobility ?: hasVeryLowMobility,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
