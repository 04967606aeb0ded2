/*
 * Models a protobuf message holding a single string field, error_type, for pbandk. The companion's
 * descriptor lists that field with its wire number, proto name, JSON name and getter, and pbandk
 * reads the message through this list to encode, decode and size it. Instances share the
 * companion's descriptor, and unknownFields keeps entries whose numbers the list does not declare.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BSurveyIdentifiedErrorPageViewedProto(
    val errorType: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<B2BSurveyIdentifiedErrorPageViewedProto> {
        override fun decodeWith(u: MessageDecoder) = B2BSurveyIdentifiedErrorPageViewedProto.decodeWithImpl(u)

        val defaultInstance: B2BSurveyIdentifiedErrorPageViewedProto by lazy { B2BSurveyIdentifiedErrorPageViewedProto() }

        override val descriptor: MessageDescriptor<B2BSurveyIdentifiedErrorPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BSurveyIdentifiedErrorPageViewedProto",
                messageCompanion = this,
                messageClass = B2BSurveyIdentifiedErrorPageViewedProto::class,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "error_type",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "errorType",
                            value = B2BSurveyIdentifiedErrorPageViewedProto::errorType
                        )
                    )
                }
            )
    }

    override val descriptor: MessageDescriptor<B2BSurveyIdentifiedErrorPageViewedProto>
        get() = Companion.descriptor
}
