/*
 * Defines an immutable protobuf message for a custom plan page view, with a page id and a plan id,
 * on the pbandk runtime. The companion's descriptor maps each field to its wire number, JSON name
 * and getter, and the runtime uses it to encode, decode and merge. decodeWith and plus hand off to
 * generated helpers.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CustomPlanPageViewedProto(
    val pageId: String = "",
    val planId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance, which holds because every property is a val and the size cannot
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CustomPlanPageViewedProto> {
        /**
         * Built only on first access, then shared; both fields hold their defaults.
         */
        val defaultInstance by lazy { CustomPlanPageViewedProto() }
        override fun decodeWith(u: MessageDecoder) = CustomPlanPageViewedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CustomPlanPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CustomPlanPageViewedProto",
                messageClass = CustomPlanPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "pageId",
                        value = CustomPlanPageViewedProto::pageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "planId",
                        value = CustomPlanPageViewedProto::planId
                    ),
                )
            )
    }
}
