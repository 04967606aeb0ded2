/*
 * Defines an immutable protobuf message for a request that carries two access-code strings and an
 * optional nested Body, which holds current and expected behavior text plus an additional-support
 * flag. pbandk drives encoding, decoding and merging through the companion descriptors. These map
 * each Kotlin property to its wire field number, its proto name and its JSON name. Body is a
 * message of its own with the same structure and is reached through field 3 of the outer message,
 * so the outer descriptor depends on Body's companion. Unrecognized wire fields are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import kotlin.collections.emptyMap
import pbandk.Export

/**
 * The defaults follow proto3: empty strings and no body. The string fields have no presence
 * tracking, so after decoding an empty string cannot be told apart from one that was never set.
 */
@Export
data class CreateBugEscalationRequestProto(
    val cduAccessCode: String = "",
    val userAccessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Combining with another message is handed to protoMergeImpl, which works from the descriptor
     * below.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This is valid only because every
     * property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateBugEscalationRequestProto> {
        /**
         * Built lazily on first use, with every field at its default value.
         */
        val defaultInstance: CreateBugEscalationRequestProto by lazy { CreateBugEscalationRequestProto() }
        /**
         * pbandk calls this when reading the message from a decoder; decodeWithImpl matches
         * incoming tags against the field list in the descriptor.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CreateBugEscalationRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags, and changing one breaks reading of data already
         * encoded with the old tag. Each FieldDescriptor passes this::descriptor as a reference
         * rather than a value, because the descriptor is still under construction when the list is
         * built. The two string fields carry an option extension stored as a raw unknown field,
         * which is not interpreted here. Body is typed through its companion, so decoding field 3
         * yields a Body.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateBugEscalationRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CreateBugEscalationRequestProto",
                messageClass = CreateBugEscalationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cduAccessCode",
                        value = CreateBugEscalationRequestProto::cduAccessCode,
                        `options` = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = CreateBugEscalationRequestProto::userAccessCode,
                        `options` = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = CreateBugEscalationRequestProto::body,
                    )
                )
            )
    }

    /**
     * Nested message held in field 3 of the outer request. Its field numbers start again at 1
     * because they are scoped to Body alone.
     */
    data class Body(
        val currentBehavior: String = "",
        val expectedBehavior: String = "",
        val additionalSupport: Boolean = false,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
    ) : pbandk.Message {
        /**
         * The merge, descriptor and cached-size wiring is the same as in the outer message,
         * applied to Body's own three fields.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Lazily created Body with empty behavior strings and additionalSupport set to false.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)

            /**
             * The full name places Body under the outer message's name, so the two must stay in
             * step if either is renamed. additional_support is a Bool without presence, so false
             * and unset look the same on the wire.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.CreateBugEscalationRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "current_behavior",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "currentBehavior",
                            value = Body::currentBehavior,
                            `options` = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        fieldNum = 1052,
                                        values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "expected_behavior",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "expectedBehavior",
                            value = Body::expectedBehavior,
                            `options` = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        fieldNum = 1052,
                                        values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "additional_support",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "additionalSupport",
                            value = Body::additionalSupport,
                            `options` = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        fieldNum = 1052,
                                        values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }
}
