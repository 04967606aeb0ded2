/*
 * Defines the immutable pbandk protobuf message for an error page view during anonymous
 * enrollment, carrying one error-type string as field 1. Decoding runs through decodeWith and
 * merging through plus, and both rest on the companion descriptor, while undeclared wire fields
 * are kept in unknownFields.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentAnonErrorPageViewedProto(
    val b2bErrorType: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(), 
) : Message {
    override operator fun plus(other: Message?): B2BEnrollmentAnonErrorPageViewedProto = protoMergeImpl(other)

    /**
     * Forwards to the companion's single descriptor, so every instance shares one field table.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentAnonErrorPageViewedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentAnonErrorPageViewedProto> {
        /**
         * Built once on first access and then shared.
         */
        val defaultInstance: B2BEnrollmentAnonErrorPageViewedProto by lazy { B2BEnrollmentAnonErrorPageViewedProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonErrorPageViewedProto = B2BEnrollmentAnonErrorPageViewedProto.decodeWithImpl(u)

        /**
         * With hasPresence = false, an empty b2bErrorType is treated the same as an absent field,
         * so an explicitly empty value and an unset one look identical.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentAnonErrorPageViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonErrorPageViewedProto",
            messageClass = B2BEnrollmentAnonErrorPageViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_error_type",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "b2bErrorType",
                    value = B2BEnrollmentAnonErrorPageViewedProto::b2bErrorType
                )
            )
        )
    }
}
