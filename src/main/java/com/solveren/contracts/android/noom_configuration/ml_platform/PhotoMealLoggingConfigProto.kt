/*
 * Holds two optional settings, a maximum image dimension in pixels and a JPEG compression quality,
 * as an immutable pbandk protobuf message. The companion's descriptor gives the runtime each
 * field's number, type and JSON name. Decoding runs through decodeWithImpl, which collects the
 * wire fields into locals before building one instance. Both fields are nullable, so an unset
 * field stays null rather than reading as 0.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RedundantVisibilityModifier")
public data class PhotoMealLoggingConfigProto(
    val imageMaxDimensionInPx: Int? = null,
    val jpegCompressionQuality: Float? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PhotoMealLoggingConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PhotoMealLoggingConfigProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PhotoMealLoggingConfigProto> {
        public val defaultInstance: PhotoMealLoggingConfigProto by lazy { PhotoMealLoggingConfigProto() }
        override fun decodeWith(u: MessageDecoder): PhotoMealLoggingConfigProto = PhotoMealLoggingConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the cases in decodeWithImpl. hasPresence = true is what
         * lets a null property mean the field was absent.
         */
        override val descriptor: MessageDescriptor<PhotoMealLoggingConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.PhotoMealLoggingConfigProto",
                messageClass = PhotoMealLoggingConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_max_dimension_in_px",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = PhotoMealLoggingConfigProto::imageMaxDimensionInPx,
                        jsonName = "imageMaxDimensionInPx"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "jpeg_compression_quality",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        value = PhotoMealLoggingConfigProto::jpegCompressionQuality,
                        jsonName = "jpegCompressionQuality"
                    )
                )
            )
    }
}

internal fun PhotoMealLoggingConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PhotoMealLoggingConfigProto {
    var imageMaxDimensionInPx: Int? = null
    var jpegCompressionQuality: Float? = null

    // readMessage passes each field it recognises to the lambda and returns the rest as the
    // unknown map, so those fields are kept.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, each assignment overwrites the one before, so the
            // last occurrence wins.
            1 -> imageMaxDimensionInPx = _fieldValue as Int
            2 -> jpegCompressionQuality = _fieldValue as Float
        }
    }

    // Fields missing from the input stay null, so an empty input decodes to a value equal to
    // defaultInstance.
    return PhotoMealLoggingConfigProto(imageMaxDimensionInPx = imageMaxDimensionInPx, jpegCompressionQuality = jpegCompressionQuality, unknownFields = unknownFields)
}
