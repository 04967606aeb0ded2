/*
 * Merge and decode helpers for HealthReportEnumsProto and its three nested wrappers, none of which
 * declares a field of its own. Merging keeps the other message's copy with both unknown-field maps
 * joined. Decoding hands each field to an empty handler, so readMessage gathers all of them into
 * the map that becomes the only constructor argument.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null or differently typed plus leaves this unchanged. Kotlin map + lets the right side win on
 * a shared key: this {3: a} merged with {3: b, 5: c} gives {3: b, 5: c}.
 */
internal fun HealthReportEnumsProto.protoMergeImpl(plus: Message?): HealthReportEnumsProto = (plus as? HealthReportEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same rule as the outer message, written with a named cast; each nested type merges only with its
 * own type.
 */
internal fun HealthReportEnumsProto.UserTypeEnum.protoMergeImpl(plus: Message?): HealthReportEnumsProto.UserTypeEnum { 
    val other = plus as? HealthReportEnumsProto.UserTypeEnum
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun HealthReportEnumsProto.DeltaEnum.protoMergeImpl(plus: Message?): HealthReportEnumsProto.DeltaEnum { 
    val other = plus as? HealthReportEnumsProto.DeltaEnum
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun HealthReportEnumsProto.TargetAdTypeEnum.protoMergeImpl(plus: Message?): HealthReportEnumsProto.TargetAdTypeEnum { 
    val other = plus as? HealthReportEnumsProto.TargetAdTypeEnum
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun HealthReportEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto {
    // The handler keeps nothing, so the returned map is the whole decoded content.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda82(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto(unknownFields = unknownFields)
}

internal fun HealthReportEnumsProto.UserTypeEnum.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto.UserTypeEnum {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda84(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto.UserTypeEnum(unknownFields = unknownFields)
}

internal fun HealthReportEnumsProto.DeltaEnum.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto.DeltaEnum {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda86(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto.DeltaEnum(unknownFields = unknownFields)
}

/**
 * Each wrapper decodes the same way as the outer message, each with its own empty handler.
 */
internal fun HealthReportEnumsProto.TargetAdTypeEnum.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto.TargetAdTypeEnum {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda88(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto.TargetAdTypeEnum(unknownFields = unknownFields)
}

// HealthReportEnumsProto and its enum wrappers have no fields: every field read is kept as unknown.
private fun decodeWithImpllambda82(fieldNumber: Int, FieldValue: Any) {}

private fun decodeWithImpllambda84(fieldNumber: Int, FieldValue: Any) {}

private fun decodeWithImpllambda86(fieldNumber: Int, FieldValue: Any) {}

private fun decodeWithImpllambda88(fieldNumber: Int, FieldValue: Any) {}
