/*
 * Decodes and merges the steps config message and its nested tracker config for pbandk protobuf
 * messages. Each decode starts from field defaults, fills fields by number in the decoder
 * callback, then builds an immutable message. Each merge copies the incoming message and joins the
 * unknown fields of both sides. It returns the receiver unchanged when the argument is null or
 * another message type.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultStepsConfigProto")
inline fun StepsConfigProto?.orDefault(): StepsConfigProto = this ?: StepsConfigProto.defaultInstance

/**
 * Fields absent from the input keep false and null, so an empty message decodes to a disabled
 * config with no tracker.
 */
internal fun StepsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): StepsConfigProto {
    var stepsEnabled = false
    var stepsTracker: StepsTrackerConfigProto? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> stepsEnabled = fieldValue as Boolean
            2 -> stepsTracker = fieldValue as StepsTrackerConfigProto
        }
    }

    return StepsConfigProto(stepsEnabled, stepsTracker, unknownFields)
}

// Nested tracker config is merged recursively; unknown fields of both sides are combined.
internal fun StepsConfigProto.protoMergeImpl(plus: Message?): StepsConfigProto = (plus as? StepsConfigProto)?.let {
    // Because the copy starts from the incoming message, its stepsEnabled always wins, so a false
    // there overrides a true here.
    it.copy(
        stepsTracker = stepsTracker?.plus(it.stepsTracker) ?: it.stepsTracker,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultStepsTrackerConfigProto")
inline fun StepsTrackerConfigProto?.orDefault(): StepsTrackerConfigProto = this ?: StepsTrackerConfigProto.defaultInstance

internal fun StepsTrackerConfigProto.Companion.decodeWithImpl(u: MessageDecoder): StepsTrackerConfigProto {
    var useHealthKitForSteps = false
    var checkPhoneHealthAppBackgroundMode = false
    var reportStepsMetadata = false

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> useHealthKitForSteps = fieldValue as Boolean
            2 -> checkPhoneHealthAppBackgroundMode = fieldValue as Boolean
            3 -> reportStepsMetadata = fieldValue as Boolean
        }
    }

    return StepsTrackerConfigProto(
        useHealthKitForSteps,
        checkPhoneHealthAppBackgroundMode,
        reportStepsMetadata,
        unknownFields
    )
}

/**
 * All three flags come from the incoming message; only the unknown fields are combined.
 */
internal fun StepsTrackerConfigProto.protoMergeImpl(plus: Message?): StepsTrackerConfigProto = (plus as? StepsTrackerConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
    ?: this
