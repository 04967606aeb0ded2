/*
 * Models the request message for creating a multi-user plan. Its only known field is an optional
 * nested body message with number 1. The companion descriptor binds that field to the body
 * property so the pbandk runtime can encode, decode, size and merge instances through decodeWith
 * and plus.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateMultiUserPlanRequestProto(
    val body: CreateMultiUserPlanRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateMultiUserPlanRequestProto> get() = Companion.descriptor

    /**
     * Computed on first read and then cached, which holds because every property is a val and the
     * encoded size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateMultiUserPlanRequestProto> {
        val defaultInstance: CreateMultiUserPlanRequestProto by lazy { CreateMultiUserPlanRequestProto() }
        override fun decodeWith(u: MessageDecoder) = CreateMultiUserPlanRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is message-typed and nullable, so a null body means the field is absent on the
         * wire. Its owner is passed as a property reference because this descriptor is still being
         * built.
         */
        override val descriptor: MessageDescriptor<CreateMultiUserPlanRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.multi_user_plans.CreateMultiUserPlanRequestProto",
                messageClass = CreateMultiUserPlanRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CreateMultiUserPlanRequestBodyProto.Companion
                        ),
                        value = CreateMultiUserPlanRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
