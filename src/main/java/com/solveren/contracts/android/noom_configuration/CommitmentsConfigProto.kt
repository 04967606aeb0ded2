/*
 * Holds the configuration for the commitments feature as an immutable proto3 message with two day
 * counts, three flags and any wire fields it does not recognise. The companion object's descriptor
 * maps each property to its field number, wire type and JSON name, which pbandk's generic encoding
 * and JSON handling read. Decoding, merging and the null fallback are delegated to extension
 * functions in Commitments_configKt.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Config for the commitments feature.
 */
@Export
data class CommitmentsConfigProto(
    val alwaysShowSetModal: Boolean = false,
    val startOffsetDays: Int = 0,
    val periodDays: Int = 0,
    val privateEnabled: Boolean = false,
    val toggleIncompleteEnabled: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl. A null or differently typed argument returns this
     * unchanged. Otherwise the argument's field values are kept and the two unknown-field maps are
     * combined.
     */
    override operator fun plus(other: Message?): CommitmentsConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CommitmentsConfigProto>
        get() = Companion.descriptor

    /**
     * The size is computed once and then cached. This holds because every property is a read-only
     * val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CommitmentsConfigProto> {
        /**
         * A shared all-default instance is created on first use, and orDefault returns it for null
         * receivers.
         */
        val defaultInstance: CommitmentsConfigProto by lazy { CommitmentsConfigProto() }

        override fun decodeWith(u: MessageDecoder): CommitmentsConfigProto = CommitmentsConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 here must match the branches in decodeWithImpl, or decoded values
         * go into the wrong property or are lost. With hasPresence = false, a value of false or 0
         * cannot be told apart from an unset field.
         */
        override val descriptor: MessageDescriptor<CommitmentsConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.CommitmentsConfigProto",
                messageClass = CommitmentsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "always_show_set_modal",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "alwaysShowSetModal",
                        value = CommitmentsConfigProto::alwaysShowSetModal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "start_offset_days",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "startOffsetDays",
                        value = CommitmentsConfigProto::startOffsetDays
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "period_days",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "periodDays",
                        value = CommitmentsConfigProto::periodDays
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "private_enabled",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "privateEnabled",
                        value = CommitmentsConfigProto::privateEnabled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "toggle_incomplete_enabled",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "toggleIncompleteEnabled",
                        value = CommitmentsConfigProto::toggleIncompleteEnabled
                    )
                )
            )
    }
}
