/*
 * Carries a protobuf message with no body through pbandk. Its descriptor's field list is empty, so
 * encoding and decoding have no declared field to map, and anything beyond that is held only in
 * unknownFields.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BSurveyAnonSurveyStartedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<B2BSurveyAnonSurveyStartedProto> {
        override fun decodeWith(u: MessageDecoder) = B2BSurveyAnonSurveyStartedProto.decodeWithImpl(u)

        // Built on first use and then shared. Data-class equality compares only unknownFields, so
        // this equals any instance created with no arguments.
        val defaultInstance: B2BSurveyAnonSurveyStartedProto by lazy { B2BSurveyAnonSurveyStartedProto() }

        override val descriptor: MessageDescriptor<B2BSurveyAnonSurveyStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyAnonSurveyStartedProto",
                messageCompanion = this,
                messageClass = B2BSurveyAnonSurveyStartedProto::class,
                fields = buildList(0) { }
            )
    }

    override val descriptor: MessageDescriptor<B2BSurveyAnonSurveyStartedProto>
        get() = Companion.descriptor
}
