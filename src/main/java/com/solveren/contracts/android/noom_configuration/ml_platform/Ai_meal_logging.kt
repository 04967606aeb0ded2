/*
 * Decode, merge and null-default helpers for both meal logging config messages. Decoding collects
 * each known field number into a local nullable variable and builds the message once reading ends.
 * Merging lets the set fields of the incoming message override this one.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultPhotoMealLoggingConfigProto")
@Export
fun PhotoMealLoggingConfigProto?.orDefault() = this ?: PhotoMealLoggingConfigProto.defaultInstance

/**
 * Fields absent from the input stay null. If a field number appears more than once, the later
 * value overwrites the earlier one.
 */
internal fun decodeWithImpl(companion: PhotoMealLoggingConfigProto.Companion, u: MessageDecoder): PhotoMealLoggingConfigProto {
    var imageMaxDimensionInPx: Int? = null
    var jpegCompressionQuality: Float? = null
    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> imageMaxDimensionInPx = fieldValue as Int
            2 -> jpegCompressionQuality = fieldValue as Float
        }

    }
    return PhotoMealLoggingConfigProto(
        imageMaxDimensionInPx = imageMaxDimensionInPx,
        jpegCompressionQuality = jpegCompressionQuality,
        unknownFields = unknownFields
    )
    
}

/**
 * A non-null value in plus wins, otherwise this one's is kept; for example, quality 0.8 here and
 * null in plus gives 0.8. Unknown fields from plus replace this one's under the same key. A null
 * or differently typed plus returns this unchanged.
 */
internal fun PhotoMealLoggingConfigProto.protoMergeImpl(plus: Message?): PhotoMealLoggingConfigProto =
(plus as? PhotoMealLoggingConfigProto)?.let {
    it.copy(
        imageMaxDimensionInPx = it.imageMaxDimensionInPx ?: this.imageMaxDimensionInPx,
        jpegCompressionQuality = it.jpegCompressionQuality ?: this.jpegCompressionQuality,
        unknownFields = this.unknownFields + it.unknownFields)
    } ?: this
@JsName("orDefaultAIMealLoggingConfigProto")
@Export
fun AIMealLoggingConfigProto?.orDefault() = this ?: AIMealLoggingConfigProto.defaultInstance

internal fun decodeWithImpl(companion: AIMealLoggingConfigProto.Companion, u: MessageDecoder): AIMealLoggingConfigProto {
    var photoMealLoggingConfig: PhotoMealLoggingConfigProto? = null
    var modelVersion: String? = null
    val unknownFields = u.readMessage(companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = fieldValue as String
            2 -> photoMealLoggingConfig = fieldValue as PhotoMealLoggingConfigProto
        }

    }
    return AIMealLoggingConfigProto(
        photoMealLoggingConfig = photoMealLoggingConfig,
        modelVersion = modelVersion,
        unknownFields = unknownFields
    )
    
}

internal fun AIMealLoggingConfigProto.protoMergeImpl(plus: Message?): AIMealLoggingConfigProto =
(plus as? AIMealLoggingConfigProto)?.let {
    // Unlike the scalars, the nested photo config is merged field by field through its own plus.
    // If this has no photo config, plus's is taken as it is.
    it.copy(
        photoMealLoggingConfig = this.photoMealLoggingConfig?.plus(it.photoMealLoggingConfig) ?: it.photoMealLoggingConfig,
        modelVersion = it.modelVersion ?: this.modelVersion,
        unknownFields = this.unknownFields + it.unknownFields)
    } ?: this
