/*
 * Defines an immutable protobuf message with one optional text reason, for a redirect that has
 * failed. It mirrors the completed-redirect message: pbandk uses the companion descriptor to map
 * errorReason to field number 1. Field numbers the descriptor does not know are kept in
 * unknownFields rather than dropped.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ShopifyRedirectErroredProto(val errorReason: String? = null, override val unknownFields:
Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): ShopifyRedirectErroredProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ShopifyRedirectErroredProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ShopifyRedirectErroredProto> {
        /**
         * A single shared instance with errorReason left null, created on first use and then
         * reused.
         */
        public val defaultInstance: ShopifyRedirectErroredProto by lazy { ShopifyRedirectErroredProto() }

        override fun decodeWith(u: MessageDecoder): ShopifyRedirectErroredProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ShopifyRedirectErroredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ShopifyRedirectErroredProto",
                messageClass = ShopifyRedirectErroredProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                // The field is named error_reason on the wire and errorReason in JSON. A null
                // value is omitted instead of being sent as an empty string.
                add(
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "error_reason",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorReason",
                        value = ShopifyRedirectErroredProto::errorReason
                    )
                )
            }
            )
    }
}
