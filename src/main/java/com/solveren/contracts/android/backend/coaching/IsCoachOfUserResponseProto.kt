/*
 * Defines a protobuf message for the pbandk library that carries two access-code strings and a
 * boolean access flag. Its companion descriptor maps each property to a wire field number, name,
 * type and JSON name. Encoding and size computation read that descriptor through the Message
 * interface, while decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 * Constructor defaults are the empty string and false.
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
 * As a data class, equality, hashCode and copy cover all four properties, so two messages with
 * equal values but different unknownFields compare unequal.
 */
@Export
data public class IsCoachOfUserResponseProto(
    public val cduAccessCode: kotlin.String = "",
    public val userAccessCode: kotlin.String = "",
    public val hasAccess: kotlin.Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The plus operator lets callers write a + b, and its result comes entirely from
     * protoMergeImpl with this message as the receiver.
     */
    public override operator fun plus(other: Message?): IsCoachOfUserResponseProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor, so field metadata is shared rather
     * than rebuilt for each message.
     */
    public override val descriptor: MessageDescriptor<IsCoachOfUserResponseProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val and cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<IsCoachOfUserResponseProto> {
        /**
         * Field numbers 1 to 3 are the wire tags, so changing a number or type breaks
         * compatibility with data that is already encoded, while jsonName sets the JSON key.
         */
        public override val descriptor: MessageDescriptor<IsCoachOfUserResponseProto> =
                MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.IsCoachOfUserResponseProto",
            messageClass = IsCoachOfUserResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cdu_access_code",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "cduAccessCode",
                value = IsCoachOfUserResponseProto::cduAccessCode,
                options = FieldOptions(
                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                )
            ),
                    FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_access_code",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "userAccessCode",
                value = IsCoachOfUserResponseProto::userAccessCode,
                options = FieldOptions(
                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                )
            ),
                    FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "has_access",
                number = 3,
                type = FieldDescriptor.Type.Primitive.Bool(),
                jsonName = "hasAccess",
                value = IsCoachOfUserResponseProto::hasAccess,
                options = FieldOptions(
                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                )
            )
            )
        )

        /**
         * Decoding passes the supplied decoder straight to decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): IsCoachOfUserResponseProto = decodeWithImpl(u)

        /**
         * This instance is built once on first use and equals a message constructed with no
         * arguments.
         */
        public val defaultInstance: IsCoachOfUserResponseProto by lazy { IsCoachOfUserResponseProto() }
    }
}
