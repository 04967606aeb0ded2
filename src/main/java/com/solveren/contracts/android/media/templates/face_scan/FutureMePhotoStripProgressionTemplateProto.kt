/*
 * Defines an immutable protobuf message on the pbandk runtime that holds two optional photo
 * strips, each carrying four image URL strings. Each class pairs its data with a companion whose
 * MessageDescriptor maps Kotlin properties to protobuf field names, numbers and JSON names. The
 * runtime reads these descriptors to encode, decode and merge instances. The outer descriptor's
 * field types point at the nested PhotoStripProto companion, so strips are decoded through that
 * companion. Omitted constructor arguments take their defaults: null for a strip and an empty
 * string for a URL.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FutureMePhotoStripProgressionTemplateProto(
    public val firstPhotoStrip: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto? = null,
    public val secondPhotoStrip: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The operator form lets callers write a + b to merge messages through protoMergeImpl, and it
     * narrows the return type from Message to this class so callers need no cast.
     */
    public override operator fun plus(other: Message?): FutureMePhotoStripProgressionTemplateProto =
        protoMergeImpl(other)

    /**
     * Instances return the one descriptor held by the companion rather than building their own, so
     * all instances share the same field table.
     */
    override val descriptor: MessageDescriptor<FutureMePhotoStripProgressionTemplateProto>
        get() = FutureMePhotoStripProgressionTemplateProto.Companion.descriptor

    /**
     * The Message default computes the size on first read and the result is then reused, which
     * relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FutureMePhotoStripProgressionTemplateProto> {
        /**
         * Created on first use and equal to a no-argument construction: both strips are null and
         * unknownFields is empty.
         */
        public val defaultInstance: FutureMePhotoStripProgressionTemplateProto by lazy {
            FutureMePhotoStripProgressionTemplateProto()
        }

        /**
         * Field numbers 1 and 2 are the wire tags and the names are the schema names, so changing
         * either stops data encoded with the earlier values from reading back correctly. Each
         * FieldDescriptor receives ::descriptor as a property reference because this descriptor is
         * still being initialized while the list is built.
         */
        override val descriptor: MessageDescriptor<FutureMePhotoStripProgressionTemplateProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.media.templates.face_scan.FutureMePhotoStripProgressionTemplateProto",
                messageClass = FutureMePhotoStripProgressionTemplateProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "first_photo_strip",
                        number = 1,
                        type = FieldDescriptor.Type.Message(FutureMePhotoStripProgressionTemplateProto.PhotoStripProto),
                        jsonName = "firstPhotoStrip",
                        value = FutureMePhotoStripProgressionTemplateProto::firstPhotoStrip
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "second_photo_strip",
                        number = 2,
                        type = FieldDescriptor.Type.Message(FutureMePhotoStripProgressionTemplateProto.PhotoStripProto),
                        jsonName = "secondPhotoStrip",
                        value = FutureMePhotoStripProgressionTemplateProto::secondPhotoStrip
                    )
                )
            )

        /**
         * This is the entry point for the runtime decoder: u supplies the input, and
         * decodeWithImpl builds the message from it using the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder):
            FutureMePhotoStripProgressionTemplateProto = decodeWithImpl(u)
    }

    /**
     * Holds the URLs as four separate fields, first to fourth, rather than a list, so a strip has
     * exactly four slots. A null strip on the outer message stays distinct from a strip whose URLs
     * are all empty.
     */
    public data class PhotoStripProto(
        public val firstImageUrl: String = "",
        public val secondImageUrl: String = "",
        public val thirdImageUrl: String = "",
        public val fourthImageUrl: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): FutureMePhotoStripProgressionTemplateProto.PhotoStripProto =
            protoMergeImpl(other)

        override val descriptor: MessageDescriptor<FutureMePhotoStripProgressionTemplateProto.PhotoStripProto>
            get() = FutureMePhotoStripProgressionTemplateProto.PhotoStripProto.Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object :
            Message.Companion<FutureMePhotoStripProgressionTemplateProto.PhotoStripProto> {
            /**
             * The default strip has all four URLs empty and no unknown fields.
             */
            public val defaultInstance: FutureMePhotoStripProgressionTemplateProto.PhotoStripProto by
                lazy { FutureMePhotoStripProgressionTemplateProto.PhotoStripProto() }

            /**
             * Tags 1 to 4 follow the URL order, and all four fields are protobuf strings, which
             * are length-delimited on the wire.
             */
            override val descriptor: MessageDescriptor<FutureMePhotoStripProgressionTemplateProto.PhotoStripProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.media.templates.face_scan.FutureMePhotoStripProgressionTemplateProto.PhotoStripProto",
                    messageClass =
                        FutureMePhotoStripProgressionTemplateProto.PhotoStripProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "first_image_url",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "firstImageUrl",
                                value = FutureMePhotoStripProgressionTemplateProto.PhotoStripProto::firstImageUrl
                            ),
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "second_image_url",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "secondImageUrl",
                                value = FutureMePhotoStripProgressionTemplateProto.PhotoStripProto::secondImageUrl
                            ),
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "third_image_url",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "thirdImageUrl",
                                value = FutureMePhotoStripProgressionTemplateProto.PhotoStripProto::thirdImageUrl
                            ),
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "fourth_image_url",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "fourthImageUrl",
                                value = FutureMePhotoStripProgressionTemplateProto.PhotoStripProto::fourthImageUrl
                            )
                        )
                )

            /**
             * The outer message reaches this method when decoding field 1 or 2, because those
             * fields' Message type names this companion.
             */
            override fun decodeWith(u: MessageDecoder):
                FutureMePhotoStripProgressionTemplateProto.PhotoStripProto = decodeWithImpl(u)
        }
    }
}
