/*
 * Defines a protobuf request message on the pbandk runtime that wraps an optional Body. The Body
 * carries an access code, a new last-triage Timestamp, an optional triage result and two optional
 * offer flags. Each message class has a companion descriptor that lists its fields by proto name,
 * field number, type, property getter and JSON name. The runtime drives encoding, decoding and
 * merging from those descriptors. The outer descriptor points at Body's companion, so a request
 * decodes its nested body through Body's own descriptor.
 */
package com.solveren.contracts.android.backend.dpp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * A null body means field 1 was absent, and unknownFields keeps any field numbers the descriptor
 * does not list, so they survive re-encoding.
 */
@Export
data class UpdateLastTriageTimestampRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns a new instance, since the data class
     * properties are read-only.
     */
    override operator fun plus(other: Message?): UpdateLastTriageTimestampRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateLastTriageTimestampRequestProto> get() = Companion.descriptor
    /**
     * Computing the size lazily once is enough because the properties never change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * accessCode is non-null with a default, while the other fields are nullable so that an unset
     * value stays distinct from a zero or false value.
     */
    data class Body(
        val accessCode: String = "",
        val newLastTriageTimestamp: Timestamp? = null,
        val triageResult: TriageResultProto.Value? = null,
        val wasOfferedDpp: Boolean? = null,
        val wasOfferedMed: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Built on first use and then shared; every field holds its constructor default.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 to 5 are the wire tags, and renumbering or reusing one would make
             * already-encoded messages land in the wrong property. Proto names are snake_case and
             * jsonName gives the JSON key, so "was_offered_dpp" is read and written as
             * "wasOfferedDpp".
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.dpp.UpdateLastTriageTimestampRequestProto.Body",
                    Body::class,
                    Body,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "access_code",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::accessCode,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            ),
                            jsonName = "accessCode"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "new_last_triage_timestamp",
                            2,
                            FieldDescriptor.Type.Message(Timestamp),
                            Body::newLastTriageTimestamp,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            ),
                            jsonName = "newLastTriageTimestamp"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "triage_result",
                            3,
                            FieldDescriptor.Type.Enum(TriageResultProto.Value, true),
                            Body::triageResult,
                            jsonName = "triageResult"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "was_offered_dpp",
                            4,
                            FieldDescriptor.Type.Primitive.Bool(true),
                            Body::wasOfferedDpp,
                            jsonName = "wasOfferedDpp"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "was_offered_med",
                            5,
                            FieldDescriptor.Type.Primitive.Bool(true),
                            Body::wasOfferedMed,
                            jsonName = "wasOfferedMed"
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<UpdateLastTriageTimestampRequestProto> {
        val defaultInstance: UpdateLastTriageTimestampRequestProto by lazy { UpdateLastTriageTimestampRequestProto() }
        /**
         * Decoding delegates to decodeWithImpl, which relies on the descriptor below to map tags
         * to properties.
         */
        override fun decodeWith(u: MessageDecoder): UpdateLastTriageTimestampRequestProto =
            UpdateLastTriageTimestampRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is typed with Body's companion, so the nested message under tag 1 is decoded as
         * a Body.
         */
        override val descriptor: MessageDescriptor<UpdateLastTriageTimestampRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.dpp.UpdateLastTriageTimestampRequestProto",
                UpdateLastTriageTimestampRequestProto::class,
                UpdateLastTriageTimestampRequestProto,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(Body),
                        UpdateLastTriageTimestampRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
