/*
 * A pbandk protobuf message with one string field, errorType, at tag 1, built like the other
 * message classes here. The companion owns the descriptor, and decoding and merging both run
 * through it.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BSurveyAnonErrorPageViewedProto(
    val errorType: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<B2BSurveyAnonErrorPageViewedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<B2BSurveyAnonErrorPageViewedProto> {
        val defaultInstance by lazy { B2BSurveyAnonErrorPageViewedProto() }
        /**
         * The library calls this entry point to build an instance from a decoder; decodeWithImpl
         * does the parsing itself.
         */
        override fun decodeWith(u: MessageDecoder): B2BSurveyAnonErrorPageViewedProto =
            B2BSurveyAnonErrorPageViewedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BSurveyAnonErrorPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyAnonErrorPageViewedProto",
                messageClass = B2BSurveyAnonErrorPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "error_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "errorType",
                        value = B2BSurveyAnonErrorPageViewedProto::errorType
                    )
                )
            )
    }
}
