/*
 * Defines a protobuf request message whose optional nested Body carries an access code string and
 * an update-reason enum. Each message pairs an immutable data class with a companion that holds a
 * lazily built default instance, a decoder entry point and a MessageDescriptor. pbandk's generic
 * encoding, decoding and merging read that descriptor's field numbers, types and JSON names.
 * Decoding starts at the outer message's field 1 and descends into Body through that field's
 * Message type. Fields read from the wire that the descriptors do not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class EnableCompanionRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a new instance, because
     * the data class is immutable and the receiver cannot change.
     */
    override operator fun plus(other: Message?): EnableCompanionRequestProto = protoMergeImpl(other)

    /**
     * The size is computed once per instance from the descriptor and then cached; this holds
     * because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EnableCompanionRequestProto> {
        /**
         * An instance with body null and no unknown fields, created on first access and then
         * shared.
         */
        public val defaultInstance: EnableCompanionRequestProto by lazy { EnableCompanionRequestProto() }

        /**
         * Delegates to decodeWithImpl, which matches the field numbers it reads from the decoder
         * against this companion's descriptor.
         */
        override fun decodeWith(u: MessageDecoder): EnableCompanionRequestProto = EnableCompanionRequestProto.decodeWithImpl(u)

        /**
         * The bound reference this::descriptor lets each FieldDescriptor point back to the
         * descriptor while it is still being built, without reading it during initialization.
         */
        override val descriptor: MessageDescriptor<EnableCompanionRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.medication_companion.service.EnableCompanionRequestProto",
                messageClass = EnableCompanionRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body),
                            jsonName = "body",
                            value = EnableCompanionRequestProto::body,
                        )
                    )
            )
    }

    /**
     * accessCode defaults to the empty string, and reason defaults to the enum value built from
     * wire number 0.
     */
    public data class Body(
        public val accessCode: String = "",
        public val reason: MedicationCompanionUpdateReasonEnumProto.Value =
            MedicationCompanionUpdateReasonEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new Body built from this and other by protoMergeImpl.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        /**
         * The Body size is cached per instance in the same way as the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * The all-default Body, built once on first use.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The descriptor lists field 1 as a String, with JSON name accessCode, and field 2 as
             * an enum resolved through the enum companion. Both fields carry identical
             * FieldOptions, which hold raw descriptor data and not message values.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.medication_companion.service.EnableCompanionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = Body::accessCode,
                                // Custom field option 1052 is kept as an unknown field
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                                    )
                                            )
                                    )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "reason",
                                number = 2,
                                type =
                                    FieldDescriptor.Type.Enum(
                                        enumCompanion =
                                            MedicationCompanionUpdateReasonEnumProto.Value,
                                    ),
                                jsonName = "reason",
                                value = Body::reason,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(UnknownField.Value(0, byteArrayOf(2)))
                                                    )
                                            )
                                    )
                            ),
                        )
                )
        }
    }
}
