/*
 * Defines an event message with no declared fields, carrying only its unknown-field map. Its
 * companion exposes a lazily built default instance, a descriptor with an empty field list, and
 * decoding through the pbandk helper, while plus merges another message into this one.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentAnonAccountCreatedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): B2BEnrollmentAnonAccountCreatedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<B2BEnrollmentAnonAccountCreatedProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached; this works because every property of the data class
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentAnonAccountCreatedProto> {
        val defaultInstance: B2BEnrollmentAnonAccountCreatedProto by lazy { B2BEnrollmentAnonAccountCreatedProto() }

        /**
         * Decoding is delegated to the pbandk implementation, which reads fields from the decoder
         * using this companion's descriptor.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonAccountCreatedProto = this.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentAnonAccountCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonAccountCreatedProto",
                messageClass = B2BEnrollmentAnonAccountCreatedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<B2BEnrollmentAnonAccountCreatedProto, *>>(0) { }
            )
    }
}
