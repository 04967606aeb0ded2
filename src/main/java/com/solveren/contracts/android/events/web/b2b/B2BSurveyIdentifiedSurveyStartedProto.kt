/*
 * Declares a protobuf message with no fields, whose type alone marks an event. With an empty field
 * list in the descriptor, unknownFields is the only data carried. Equality, hashing and the string
 * form are all built from that map.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BSurveyIdentifiedSurveyStartedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): B2BSurveyIdentifiedSurveyStartedProto = protoMergeImpl(other)

    /**
     * Lazy, so the size is worked out at most once for each instance. This holds only because the
     * message cannot change after it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is B2BSurveyIdentifiedSurveyStartedProto) return false
        // Only unknownFields can differ, so two instances with the same unknown fields are equal.
        return unknownFields == other.unknownFields
    }

    override fun toString(): String =
        "B2BSurveyIdentifiedSurveyStartedProto(unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<B2BSurveyIdentifiedSurveyStartedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<B2BSurveyIdentifiedSurveyStartedProto> {
        public val defaultInstance: B2BSurveyIdentifiedSurveyStartedProto by lazy { B2BSurveyIdentifiedSurveyStartedProto() }

        override fun decodeWith(u: MessageDecoder): B2BSurveyIdentifiedSurveyStartedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BSurveyIdentifiedSurveyStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyIdentifiedSurveyStartedProto",
                messageClass = B2BSurveyIdentifiedSurveyStartedProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }
}
