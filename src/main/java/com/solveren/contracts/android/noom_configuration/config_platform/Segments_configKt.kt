/*
 * Decodes and merges SegmentsConfigProto and UserModelVersionProto and returns defaults for null
 * references. Each decoder collects fields through the readMessage callback into local variables
 * and then builds one immutable message together with the unknown fields that readMessage returns.
 * The merge functions back each message's plus operator.
 */
@file:JvmName("Segments_configKt")

package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The casts rely on the descriptor declaring fields 1 and 2 as these enum types. When a field
 * number repeats, the last value read is kept.
 */
internal fun SegmentsConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): SegmentsConfigProto {
    var evaluationStrategy: SegmentsConfigProto.EvaluationStrategy? = null
    var userModelVersion: UserModelVersionProto.Value? = null

    val unknownFields =
        decoder.readMessage(this, { fieldNumber, value ->
            when(fieldNumber) {
                1 -> evaluationStrategy = value as SegmentsConfigProto.EvaluationStrategy
                2 -> userModelVersion = value as UserModelVersionProto.Value
            }
        })

    return SegmentsConfigProto(evaluationStrategy, userModelVersion, unknownFields)
}

// Values present in [plus] win; unknown fields of both messages are combined.
internal fun SegmentsConfigProto.protoMergeImpl(plus: Message?): SegmentsConfigProto = (plus as? SegmentsConfigProto)?.let {
    // Map addition keeps the entry from plus when both messages carry the same unknown field
    // number.
    it.copy(
        evaluationStrategy = plus.evaluationStrategy ?: evaluationStrategy,
        userModelVersion = plus.userModelVersion ?: userModelVersion,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSegmentsConfigProto")
public fun SegmentsConfigProto?.orDefault(): SegmentsConfigProto = this ?: SegmentsConfigProto.defaultInstance

/**
 * The callback ignores every field number, so the result holds only what readMessage returns as
 * unknown fields.
 */
internal fun UserModelVersionProto.Companion.decodeWithImpl(decoder: MessageDecoder): UserModelVersionProto {
    val unknownFields =
        decoder.readMessage(this, { fieldNumber, value ->
            when(fieldNumber) {
            }
        })

    return UserModelVersionProto(unknownFields)
}

/**
 * There are no known fields to merge, so only the unknown-field maps are combined, and plus wins
 * on duplicate numbers.
 */
internal fun UserModelVersionProto.protoMergeImpl(plus: Message?): UserModelVersionProto = (plus as? UserModelVersionProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultUserModelVersionProto")
public fun UserModelVersionProto?.orDefault(): UserModelVersionProto = this ?: UserModelVersionProto.defaultInstance
