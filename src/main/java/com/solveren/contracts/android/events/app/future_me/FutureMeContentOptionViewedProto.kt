/*
 * Carries two string fields, option and type, for an event message encoded with pbandk. The
 * companion's descriptor ties each property to its protobuf tag, proto name and JSON name.
 * decodeWith and plus hand off to decodeWithImpl and protoMergeImpl, and tags outside the
 * descriptor stay in unknownFields.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NON_EXPORTABLE_TYPE")
data class FutureMeContentOptionViewedProto(
    val option: String = "",
    val type: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FutureMeContentOptionViewedProto> {
        val defaultInstance by lazy { FutureMeContentOptionViewedProto() }
        override fun decodeWith(u: MessageDecoder) = FutureMeContentOptionViewedProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<FutureMeContentOptionViewedProto> = MessageDescriptor(
            "noom_contracts.events.app.future_me.FutureMeContentOptionViewedProto",
            FutureMeContentOptionViewedProto::class,
            Companion,
            listOf<FieldDescriptor<FutureMeContentOptionViewedProto, *>>(
                FieldDescriptor(Companion::descriptor, "option", 1, FieldDescriptor.Type.Primitive.String(false), FutureMeContentOptionViewedProto::option, false, "option"),
                FieldDescriptor(Companion::descriptor, "type", 2, FieldDescriptor.Type.Primitive.String(false), FutureMeContentOptionViewedProto::type, false, "type")
            )
        )
    }
}
