/*
 * Defines a protobuf message for the pbandk runtime that carries a button label and a target URL
 * as plain strings. The companion's descriptor maps wire fields 1 and 2 to these properties, and
 * pbandk reads it to encode, decode, merge and convert to JSON. Both strings default to empty and
 * have no presence, so an empty value cannot be told apart from an unset one.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class NavigationButtonContentProto(
    val buttonText: String = "",
    val targetUrl: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NavigationButtonContentProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NavigationButtonContentProto> {
        /**
         * Built lazily on first use, then shared by every caller.
         */
        val defaultInstance: NavigationButtonContentProto by lazy { NavigationButtonContentProto() }
        override fun decodeWith(u: MessageDecoder): NavigationButtonContentProto = NavigationButtonContentProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this::descriptor rather than its
         * value, so building this list does not read the descriptor before it is assigned.
         */
        override val descriptor: MessageDescriptor<NavigationButtonContentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.upsell_ad.api.NavigationButtonContentProto",
                messageClass = NavigationButtonContentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "button_text",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "buttonText",
                        value = NavigationButtonContentProto::buttonText
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "target_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "targetUrl",
                        value = NavigationButtonContentProto::targetUrl
                    )
                )
            )
    }
}
