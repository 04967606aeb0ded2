/*
 * An immutable protobuf message, built on the pbandk runtime, that records a submitted supporter
 * plan as four text fields and one flag. The companion descriptor lists each field's number, wire
 * name, JSON name and getter for the runtime to use. Decoding and merging are delegated to the
 * helper functions defined alongside, and the message size is derived from the descriptor once and
 * then cached.
 */
package com.solveren.contracts.android.events.app.supporter_plans

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 zero values, so a field that is missing from the input decodes to an
 * empty string or false.
 */
@Export
data class SupporterPlanSubmittedProto(
    val source: String = "",
    val isOwnEmail: Boolean = false,
    val username: String = "",
    val emailAddress: String = "",
    val supporterEmail: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * When other is this message type, its five fields replace these and the two unknown-field
     * maps are joined. A null other, or another message type, returns this unchanged.
     */
    override operator fun plus(other: Message?): SupporterPlanSubmittedProto = protoMergeImpl(other)

    /**
     * All instances share the single companion descriptor, so field metadata is never rebuilt for
     * each message.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first read and reused. This holds because every property is a val,
     * so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SupporterPlanSubmittedProto> {
        /**
         * The decoding entry point; decodeWithImpl maps field numbers 1 to 5 onto constructor
         * arguments.
         */
        override fun decodeWith(u: MessageDecoder): SupporterPlanSubmittedProto = SupporterPlanSubmittedProto.decodeWithImpl(u)

        /**
         * Created on first use with every default; orDefault substitutes this one shared instance
         * for null.
         */
        val defaultInstance: SupporterPlanSubmittedProto by lazy { SupporterPlanSubmittedProto() }

        /**
         * These numbers and types must match the when branches and casts in decodeWithImpl for
         * values to land in the right properties. Each messageDescriptor is a property reference,
         * so a field can point back to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<SupporterPlanSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.supporter_plans.SupporterPlanSubmittedProto",
                messageClass = SupporterPlanSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "source",
                        value = SupporterPlanSubmittedProto::source
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_own_email",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isOwnEmail",
                        value = SupporterPlanSubmittedProto::isOwnEmail
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "username",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "username",
                        value = SupporterPlanSubmittedProto::username
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email_address",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "emailAddress",
                        value = SupporterPlanSubmittedProto::emailAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "supporter_email",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "supporterEmail",
                        value = SupporterPlanSubmittedProto::supporterEmail
                    )
                )
            )
    }
}
