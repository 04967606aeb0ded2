/*
 * Defines an immutable protobuf message for the pbandk runtime that declares no fields, so its
 * only content is whatever unknown fields it carries. The companion supplies decoding and one
 * shared descriptor, and every instance points its descriptor back at that companion object.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BSurveyAnonSurveyCompletedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed once on first read and then reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<B2BSurveyAnonSurveyCompletedProto> {
        override fun decodeWith(u: MessageDecoder) = B2BSurveyAnonSurveyCompletedProto.decodeWithImpl(u)

        val defaultInstance: B2BSurveyAnonSurveyCompletedProto by lazy { B2BSurveyAnonSurveyCompletedProto() }

        override val descriptor: MessageDescriptor<B2BSurveyAnonSurveyCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyAnonSurveyCompletedProto",
                messageCompanion = this,
                messageClass = B2BSurveyAnonSurveyCompletedProto::class,
                fields = buildList(0) { }
            )
    }

    override val descriptor: MessageDescriptor<B2BSurveyAnonSurveyCompletedProto>
        get() = Companion.descriptor
}
