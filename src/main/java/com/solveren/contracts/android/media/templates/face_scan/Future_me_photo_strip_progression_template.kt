package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FutureMePhotoStripProgressionTemplateProto(
    val firstPhotoStrip: PhotoStripProto? = null,
    val secondPhotoStrip: PhotoStripProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FutureMePhotoStripProgressionTemplateProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Four URL strings, numbers 1 to 4, all defaulting to empty.
     */
    @Export
    data class PhotoStripProto(
        val initialHealthyUrl: String = "",
        val initialUnhealthyUrl: String = "",
        val finalHealthyUrl: String = "",
        val finalUnhealthyUrl: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PhotoStripProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PhotoStripProto> {
            val defaultInstance: PhotoStripProto by lazy { PhotoStripProto() }
            override fun decodeWith(u: MessageDecoder): PhotoStripProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PhotoStripProto> =
                MessageDescriptor(fullName = "noom_contracts.media.templates.face_scan.FutureMePhotoStripProgressionTemplateProto.PhotoStripProto",
                                  messageClass = PhotoStripProto::class,
                                  messageCompanion = this,
                                  fields = listOf(
                                      FieldDescriptor(messageDescriptor = this::descriptor,
                                                      name = "initial_healthy_url",
                                                      number = 1,
                                                      jsonName = "initialHealthyUrl",
                                                      type = FieldDescriptor.Type.Primitive.String(),
                                                      value = PhotoStripProto::initialHealthyUrl),
                                      FieldDescriptor(messageDescriptor = this::descriptor,
                                                      name = "initial_unhealthy_url",
                                                      number = 2,
                                                      jsonName = "initialUnhealthyUrl",
                                                      type = FieldDescriptor.Type.Primitive.String(),
                                                      value = PhotoStripProto::initialUnhealthyUrl),
                                      FieldDescriptor(messageDescriptor = this::descriptor,
                                                      name = "final_healthy_url",
                                                      number = 3,
                                                      jsonName = "finalHealthyUrl",
                                                      type = FieldDescriptor.Type.Primitive.String(),
                                                      value = PhotoStripProto::finalHealthyUrl),
                                      FieldDescriptor(messageDescriptor = this::descriptor,
                                                      name = "final_unhealthy_url",
                                                      number = 4,
                                                      jsonName = "finalUnhealthyUrl",
                                                      type = FieldDescriptor.Type.Primitive.String(),
                                                      value = PhotoStripProto::finalUnhealthyUrl)))
        }
    }

    companion object : Message.Companion<FutureMePhotoStripProgressionTemplateProto> {
        val defaultInstance: FutureMePhotoStripProgressionTemplateProto by lazy { FutureMePhotoStripProgressionTemplateProto() }
        override fun decodeWith(u: MessageDecoder): FutureMePhotoStripProgressionTemplateProto = decodeWithImpl(u)

        /**
         * Numbers here must agree with the cases in decodeWithImpl. The wire format identifies
         * fields only by number, so renumbering breaks payloads that were already encoded.
         */
        override val descriptor: MessageDescriptor<FutureMePhotoStripProgressionTemplateProto> =
            MessageDescriptor(fullName = "noom_contracts.media.templates.face_scan.FutureMePhotoStripProgressionTemplateProto",
                              messageClass = FutureMePhotoStripProgressionTemplateProto::class,
                              messageCompanion = this,
                              fields = listOf(
                                  FieldDescriptor(messageDescriptor = this::descriptor,
                                                  name = "first_photo_strip",
                                                  number = 1,
                                                  jsonName = "firstPhotoStrip",
                                                  type = FieldDescriptor.Type.Message(messageCompanion = PhotoStripProto.Companion),
                                                  value = FutureMePhotoStripProgressionTemplateProto::firstPhotoStrip),
                                  FieldDescriptor(messageDescriptor = this::descriptor,
                                                  name = "second_photo_strip",
                                                  number = 2,
                                                  jsonName = "secondPhotoStrip",
                                                  type = FieldDescriptor.Type.Message(messageCompanion = PhotoStripProto.Companion),
                                                  value = FutureMePhotoStripProgressionTemplateProto::secondPhotoStrip)))
    }
}

/**
 * Distinct JsName values are needed because both orDefault extensions share one Kotlin name, and
 * exported JS functions cannot be overloaded.
 */
@Export
@JsName("orDefaultFutureMePhotoStripProgressionTemplateProto")
fun FutureMePhotoStripProgressionTemplateProto?.orDefault() = this ?: FutureMePhotoStripProgressionTemplateProto.defaultInstance

// Nested photo strips are merged recursively; unknown fields of both messages are combined.
internal fun FutureMePhotoStripProgressionTemplateProto.protoMergeImpl(plus: Message?): FutureMePhotoStripProgressionTemplateProto =
    (plus as? FutureMePhotoStripProgressionTemplateProto)?.let {
        // A strip present on the left is merged with the right one; plus with null returns it
        // unchanged. A missing left strip takes the right one, which may also be null. On a
        // duplicate key in unknownFields, the right map's entry wins.
        it.copy(
            firstPhotoStrip = firstPhotoStrip?.plus(it.firstPhotoStrip) ?: it.firstPhotoStrip,
            secondPhotoStrip = secondPhotoStrip?.plus(it.secondPhotoStrip) ?: it.secondPhotoStrip,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FutureMePhotoStripProgressionTemplateProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMePhotoStripProgressionTemplateProto {
    // Stays null when the field is absent. Callers can use orDefault to get the shared empty strip
    // instead.
    var firstPhotoStrip: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto? = null
    var secondPhotoStrip: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto? = null

    // readMessage passes each field declared in the descriptor to this block as it is read, and
    // returns the rest as unknownFields. Each occurrence reassigns its variable, so a number seen
    // twice keeps the last value passed in.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the descriptor declaring field 1 as a PhotoStripProto message.
            // Changing one without the other throws ClassCastException while decoding.
            1 -> firstPhotoStrip = _fieldValue as FutureMePhotoStripProgressionTemplateProto.PhotoStripProto
            2 -> secondPhotoStrip = _fieldValue as FutureMePhotoStripProgressionTemplateProto.PhotoStripProto
        }
    }

    // Arguments are positional, so their order must follow the constructor's parameter order.
    return FutureMePhotoStripProgressionTemplateProto(firstPhotoStrip, secondPhotoStrip, unknownFields)
}

@Export
@JsName("orDefaultFutureMePhotoStripProgressionTemplateProtoPhotoStripProto")
fun FutureMePhotoStripProgressionTemplateProto.PhotoStripProto?.orDefault() = this ?: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.defaultInstance

// Scalar fields are taken from the other message; only unknown fields are combined.
internal fun FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.protoMergeImpl(plus: Message?): FutureMePhotoStripProgressionTemplateProto.PhotoStripProto =
    (plus as? FutureMePhotoStripProgressionTemplateProto.PhotoStripProto)?.let {
        // Every string comes from the other message, so an empty string there replaces a non-empty
        // one here.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.Companion.decodeWithImpl(u: MessageDecoder): FutureMePhotoStripProgressionTemplateProto.PhotoStripProto {
    // These start values match the constructor defaults, so a missing field decodes to the same
    // value as a freshly built strip.
    var initialHealthyUrl = ""
    var initialUnhealthyUrl = ""
    var finalHealthyUrl = ""
    var finalUnhealthyUrl = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> initialHealthyUrl = _fieldValue as String
            2 -> initialUnhealthyUrl = _fieldValue as String
            3 -> finalHealthyUrl = _fieldValue as String
            4 -> finalUnhealthyUrl = _fieldValue as String
        }
    }

    return FutureMePhotoStripProgressionTemplateProto.PhotoStripProto(initialHealthyUrl, initialUnhealthyUrl,
        finalHealthyUrl, finalUnhealthyUrl, unknownFields)
}
