/*
 * Defines an immutable pbandk protobuf message that carries one optional subscription ID string,
 * and a companion that supplies decoding, a default instance and a descriptor mapping field number
 * 1 to that property. Encoding, decoding, JSON naming and merging all read that descriptor, so the
 * property and its field entry must change together.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

@pbandk.Export
data class DoCancelSubscriptionEventProto(
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message through the generated merge helper and returns a message of this
     * type; the properties are vals, so this instance itself is not changed.
     */
    override operator fun plus(other: pbandk.Message?): DoCancelSubscriptionEventProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds only because every property is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object :
        pbandk.Message.Companion<DoCancelSubscriptionEventProto> {

        val defaultInstance by lazy { DoCancelSubscriptionEventProto() }
        /**
         * Entry point pbandk calls when parsing; the work is done by the generated decode helper.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): DoCancelSubscriptionEventProto = decodeWithImpl(u)

        /**
         * Each field descriptor reaches its parent through the reference this::descriptor, so it
         * can be built while descriptor itself is still being initialised.
         */
        override val descriptor: pbandk.MessageDescriptor<DoCancelSubscriptionEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.DoCancelSubscriptionEventProto",
                messageClass = DoCancelSubscriptionEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = DoCancelSubscriptionEventProto::subscriptionId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                    1024,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    )
                )
            )
    }
}
