/*
 * Defines a protobuf request message, handled by the pbandk library, that wraps an optional Body
 * holding an access-code string and an NmcStanding enum value. Each class's companion descriptor
 * lists its fields by number, wire name, JSON name and property getter. The library uses these
 * descriptors for encoding, sizing and JSON. Decoding enters through each companion's decodeWith.
 * Merging enters through plus.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class UpdateNmcStandingRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every property has a default, so a Body() built with no arguments is the message's empty
     * state: an empty code and the standing whose enum number is 0.
     */
    data class Body(
        val cduAccessCode: String = "",
        val nmcStanding: ExternalCoachProto.NmcStanding = ExternalCoachProto.NmcStanding.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Delegates to protoMergeImpl to combine this Body with other and return a new Body; the
         * receiver itself is not changed.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * The encoded size is computed by the library on first read and cached for this instance,
         * so later reads skip the field walk.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            /**
             * Reads a Body from the decoder through decodeWithImpl; fields absent from the input
             * keep the constructor defaults above.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * Built once on first access and shared afterwards.
             */
            val defaultInstance by lazy { Body() }

            /**
             * The field numbers 1 and 2 are what appear on the wire, so changing them breaks
             * compatibility with already-encoded data. Both fields carry the same extra field
             * option, stored as a raw unknown field with number 1052.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.UpdateNmcStandingRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = Body::cduAccessCode,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "nmc_standing",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ExternalCoachProto.NmcStanding),
                            jsonName = "nmcStanding",
                            value = Body::nmcStanding,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    override operator fun plus(other: Message?): UpdateNmcStandingRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateNmcStandingRequestProto> get() = Companion.descriptor
    /**
     * Cached like the Body size above; a non-null body contributes its own lazily cached size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<UpdateNmcStandingRequestProto> {
        /**
         * Delegates to decodeWithImpl; when field 1 is missing from the input, body stays null.
         */
        override fun decodeWith(u: MessageDecoder): UpdateNmcStandingRequestProto = UpdateNmcStandingRequestProto.decodeWithImpl(u)
        val defaultInstance by lazy { UpdateNmcStandingRequestProto() }

        /**
         * The single field, number 1, is typed by Body's companion, so encoding and decoding of
         * the nested message go through Body's own descriptor.
         */
        override val descriptor: MessageDescriptor<UpdateNmcStandingRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.UpdateNmcStandingRequestProto",
                messageClass = UpdateNmcStandingRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = UpdateNmcStandingRequestProto::body
                    )
                )
            )
    }
}
