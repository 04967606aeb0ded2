/*
 * Defines a pbandk protobuf message for a media job request: a job id string plus an optional
 * nested Body holding render templates, store requests and an optional access code. Each class's
 * companion builds a MessageDescriptor whose field list ties proto names, field numbers and JSON
 * names to the Kotlin properties. Merging and decoding are handed to the protoMergeImpl and
 * decodeWithImpl helpers. Field numbers in the descriptors, not constructor order, fix the wire
 * layout.
 */
package com.solveren.contracts.android.media.api

import com.solveren.contracts.android.media.templates.RenderTemplateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means the nested message is absent, while jobId falls back to an empty string when
 * not supplied.
 */
@Export
data class MediaJobRequestProto(
    val jobId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combining with another message is delegated entirely to protoMergeImpl; nothing in this
     * class adds its own merge rules.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaJobRequestProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused for this instance, because the
     * properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds the payload of a request; all three fields default to empty or null, so Body() is a
     * valid empty payload.
     */
    data class Body(
        val renders: List<RenderTemplateProto> = emptyList(),
        val storeRequests: List<StoreRequestProto> = emptyList(),
        val accessCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built lazily the first time it is read, then the same instance is returned on every
             * later read.
             */
            val defaultInstance: Body by lazy { Body() }

            /**
             * Numbering differs from constructor order: access_code is field 1, renders 2 and
             * store_requests 3. Access code is declared with presence, so null (not set) is kept
             * distinct from an empty string, unlike jobId in the outer message.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.media.api.MediaJobRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = Body::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "renders",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = RenderTemplateProto.Companion
                            )
                        ),
                        jsonName = "renders",
                        value = Body::renders
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "store_requests",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = StoreRequestProto.Companion
                            )
                        ),
                        jsonName = "storeRequests",
                        value = Body::storeRequests
                    )
                )
            )

            /**
             * Decoding a Body from a MessageDecoder is delegated to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<MediaJobRequestProto> {
        val defaultInstance: MediaJobRequestProto by lazy { MediaJobRequestProto() }

        /**
         * job_id is a plain string without presence, so an empty id cannot be told apart from an
         * unset one. Its field options are carried as raw unknown fields rather than as a typed
         * extension.
         */
        override val descriptor: MessageDescriptor<MediaJobRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.media.api.MediaJobRequestProto",
                messageClass = MediaJobRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jobId",
                        value = MediaJobRequestProto::jobId,
                        // custom field option 1052, varint value 2
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(
                            UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        jsonName = "body",
                        value = MediaJobRequestProto::body
                    )
                )
            )

        /**
         * Entry point for reading a whole request; the nested body is decoded through the Body
         * companion named in the body field descriptor.
         */
        override fun decodeWith(u: MessageDecoder): MediaJobRequestProto = decodeWithImpl(u)
    }
}
