/*
 * Holds a single-field protobuf request that names a subscription. Its companion supplies the
 * descriptor pbandk uses to decode bytes into instances and to serialize, merge and map them to
 * JSON.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPendingModificationsRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPendingModificationsRequestProto  = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so the field metadata is built once
     * rather than once per object.
     */
    override val descriptor: MessageDescriptor<GetPendingModificationsRequestProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPendingModificationsRequestProto> {
        /**
         * Decoding is generic: the helper reads tags from the decoder and matches them against the
         * field list below, keeping any unmatched field numbers in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): GetPendingModificationsRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPendingModificationsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.GetPendingModificationsRequestProto",
            messageClass = GetPendingModificationsRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = GetPendingModificationsRequestProto::subscriptionId
                    )
                )
            }
        )

        /**
         * Built lazily on first use, it equals an instance decoded from empty input, since every
         * field then keeps its default.
         */
        val defaultInstance: GetPendingModificationsRequestProto by lazy {  GetPendingModificationsRequestProto() }
    }
}
