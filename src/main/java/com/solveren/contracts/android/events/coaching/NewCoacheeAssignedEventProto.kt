/*
 * Defines an immutable two-string message type and its descriptor for the pbandk runtime. Decoding
 * and merging are handed to the decodeWithImpl and protoMergeImpl extensions, and the descriptor
 * maps field numbers 1 and 2 to the two string properties.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NewCoacheeAssignedEventProto(
    val userAccessCode: String = "",
    val ufcAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, so a null message or one of another type returns this
     * instance unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The size is computed once per instance, on first access; since every property is a val, the
     * cached value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<NewCoacheeAssignedEventProto> {
        /**
         * A shared instance with every field empty, built on first use and returned by orDefault
         * when the receiver is null.
         */
        val defaultInstance by lazy { NewCoacheeAssignedEventProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NewCoacheeAssignedEventProto> =
            MessageDescriptor(
                "noom_contracts.events.coaching.NewCoacheeAssignedEventProto",
                NewCoacheeAssignedEventProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = NewCoacheeAssignedEventProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = NewCoacheeAssignedEventProto::ufcAccessCode
                    )
                )
            )
    }
}
