/*
 * Defines a protobuf message with one optional boolean flag, plus any fields the decoder did not
 * recognize. The companion registers the message with pbandk through a descriptor and hands
 * decoding and merging to the extension functions decodeWithImpl and protoMergeImpl. Because the
 * flag is nullable, "unset" stays separate from false.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class DashboardAiacConfigProto(
    val isDashboardAiacEnabled: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, where a flag set on other overrides this one.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access; every property is a val, so the cached size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DashboardAiacConfigProto> {
        /**
         * All-null instance built lazily and shared; orDefault returns it in place of a null
         * message.
         */
        val defaultInstance by lazy { DashboardAiacConfigProto() }
        override fun decodeWith(u: MessageDecoder): DashboardAiacConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DashboardAiacConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DashboardAiacConfigProto",
                messageClass = DashboardAiacConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_dashboard_aiac_enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isDashboardAiacEnabled",
                        value = DashboardAiacConfigProto::isDashboardAiacEnabled
                    )
                )
            )
    }
}
