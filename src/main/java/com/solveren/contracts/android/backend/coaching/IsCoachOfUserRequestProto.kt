/*
 * Defines an immutable protobuf message with two string access codes, built on pbandk. The
 * companion's descriptor ties each property to its wire number, proto name and JSON name.
 * Decoding, merging and size calculation are driven by that descriptor. Because neither field has
 * presence, an empty string is both the default and the unset state.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Data-class equality and hashing also compare unknownFields, so two messages with the same codes
 * but different retained unknown data are not equal.
 */
@Export
data class IsCoachOfUserRequestProto(
    val userAccessCode: String = "",
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's generic merge and returns a new instance, leaving this one
     * unchanged.
     */
    override operator fun plus(other: Message?): IsCoachOfUserRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first use and then cached, which holds only because every property
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<IsCoachOfUserRequestProto> get() = Companion.descriptor
    companion object : Message.Companion<IsCoachOfUserRequestProto> {
        /**
         * Built lazily on first access, with both codes empty and no unknown fields.
         */
        val defaultInstance by lazy { IsCoachOfUserRequestProto() }
        override fun decodeWith(u: MessageDecoder): IsCoachOfUserRequestProto = decodeWithImpl(u)
        /**
         * Field numbers 1 and 2 define the wire format, so changing them breaks reading existing
         * data, while renaming the Kotlin properties does not. Each field's options carry option
         * 1052 as raw bytes that are not interpreted here.
         */
        override val descriptor: MessageDescriptor<IsCoachOfUserRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.IsCoachOfUserRequestProto",
                messageClass = IsCoachOfUserRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "userAccessCode",
                            value = IsCoachOfUserRequestProto::userAccessCode,
                            options =
                                FieldOptions(
                                    unknownFields =
                                        mapOf(
                                            1052 to
                                                UnknownField(
                                                    fieldNum = 1052,
                                                    values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2)))
                                                )
                                        )
                                )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "cdu_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "cduAccessCode",
                            value = IsCoachOfUserRequestProto::cduAccessCode,
                            options =
                                FieldOptions(
                                    unknownFields =
                                        mapOf(
                                            1052 to
                                                UnknownField(
                                                    fieldNum = 1052,
                                                    values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2)))
                                                )
                                        )
                                )
                        )
                    )
            )
    }
}
