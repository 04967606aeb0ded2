/*
 * Defines a pbandk protobuf message with one string field, and its companion descriptor lets
 * generic pbandk helpers encode, decode, merge and size it.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BEnrollmentIdentifiedErrorPageViewedProto(
    public val b2bErrorType: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to the protoMergeImpl helper, which accepts a nullable other message.
     */
    override operator fun plus(other: Message?): B2BEnrollmentIdentifiedErrorPageViewedProto =
        protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<B2BEnrollmentIdentifiedErrorPageViewedProto> {
        /**
         * Shared instance with an empty error type and no unknown fields, created on first use.
         */
        public val defaultInstance: B2BEnrollmentIdentifiedErrorPageViewedProto by lazy { B2BEnrollmentIdentifiedErrorPageViewedProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedErrorPageViewedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedErrorPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedErrorPageViewedProto",
                messageClass = B2BEnrollmentIdentifiedErrorPageViewedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire identity, so renumbering it would stop existing
                    // encoded messages from decoding into this property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "b2b_error_type",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "b2bErrorType",
                            value = B2BEnrollmentIdentifiedErrorPageViewedProto::b2bErrorType
                        )
                    )
                }
            )
    }
}
