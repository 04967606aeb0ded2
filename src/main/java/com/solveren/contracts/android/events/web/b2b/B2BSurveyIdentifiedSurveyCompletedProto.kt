/*
 * Defines a protobuf message with no declared fields, so it means something only through its type.
 * Because the descriptor's field list is empty, unknownFields is the only data an instance holds.
 * That map is the only thing that equals, hashCode and toString look at.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BSurveyIdentifiedSurveyCompletedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): B2BSurveyIdentifiedSurveyCompletedProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance with an empty unknownFields map gets the same hash, because that map is all
     * it holds.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is B2BSurveyIdentifiedSurveyCompletedProto) return false
        return unknownFields == other.unknownFields
    }

    override fun toString(): String =
        "B2BSurveyIdentifiedSurveyCompletedProto(unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<B2BSurveyIdentifiedSurveyCompletedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<B2BSurveyIdentifiedSurveyCompletedProto> {
        /**
         * By equals, this matches any other instance whose unknownFields map is empty.
         */
        public val defaultInstance: B2BSurveyIdentifiedSurveyCompletedProto by lazy { B2BSurveyIdentifiedSurveyCompletedProto() }

        override fun decodeWith(u: MessageDecoder): B2BSurveyIdentifiedSurveyCompletedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BSurveyIdentifiedSurveyCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyIdentifiedSurveyCompletedProto",
                messageClass = B2BSurveyIdentifiedSurveyCompletedProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }
}
