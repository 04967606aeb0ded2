/*
 * Defines an immutable protobuf request message, handled by pbandk, that carries a single access
 * code string. The companion's descriptor maps wire field number 1 (JSON name accessCode) to the
 * property, and decoding, merging and size calculation all work through that descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetRefillsAndChargesScheduleRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<GetRefillsAndChargesScheduleRequestProto> {

        override val descriptor: MessageDescriptor<GetRefillsAndChargesScheduleRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.GetRefillsAndChargesScheduleRequestProto",
            messageClass = GetRefillsAndChargesScheduleRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "accessCode", value = GetRefillsAndChargesScheduleRequestProto::accessCode)
            )
        )

        /**
         * Built lazily on first access, with accessCode as an empty string and no unknown fields.
         */
        val defaultInstance: GetRefillsAndChargesScheduleRequestProto by lazy { GetRefillsAndChargesScheduleRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetRefillsAndChargesScheduleRequestProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed on first read and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

}
