/*
 * Defines a response message that carries a list of pending modification messages, encoded and
 * decoded with pbandk. The companion's descriptor declares one repeated field, number 1. The
 * instance descriptor and decoding both go through that descriptor, while merging and decoding
 * hand off to protoMergeImpl and decodeWithImpl. Fields that are not declared are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export

@Export
public data class GetPendingModificationsResponseProto(
    public val pendingModifications: List<PendingModificationProto> = emptyList(),
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GetPendingModificationsResponseProto = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<GetPendingModificationsResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first read. The cached value stays valid because every field
     * of this instance is a read-only val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<GetPendingModificationsResponseProto> {
        /**
         * Built lazily on first use, with an empty list and no unknown fields.
         */
        public val defaultInstance: GetPendingModificationsResponseProto by lazy { GetPendingModificationsResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetPendingModificationsResponseProto = GetPendingModificationsResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetPendingModificationsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.GetPendingModificationsResponseProto",
                messageClass = GetPendingModificationsResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "pending_modifications",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated<PendingModificationProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = PendingModificationProto.Companion)),
                            jsonName = "pendingModifications",
                            value = GetPendingModificationsResponseProto::pendingModifications
                        )
                    )
                }
            )
    }
}
