/*
 * Defines a protobuf request message, built on the pbandk runtime, that carries one string access
 * code for listing multi-user plan peers. Merging, size calculation and decoding all go through
 * pbandk's generic implementations, which are driven by the companion's descriptor, so the
 * descriptor's field table must stay in step with the constructor properties.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ListMultiUserPlanPeersRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * protoMergeImpl walks the descriptor's field list to combine this message with other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is an immutable
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListMultiUserPlanPeersRequestProto> {
        /**
         * Built lazily and shared, with every field at its default.
         */
        val defaultInstance: ListMultiUserPlanPeersRequestProto by lazy { ListMultiUserPlanPeersRequestProto() }

        override val descriptor: MessageDescriptor<ListMultiUserPlanPeersRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.multi_user_plans.ListMultiUserPlanPeersRequestProto",
                messageClass = ListMultiUserPlanPeersRequestProto::class, messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = ListMultiUserPlanPeersRequestProto::accessCode,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2))))
                            ))
                        )
                    )
                }
            )

        /**
         * decodeWithImpl matches incoming field numbers against the descriptor, and numbers it
         * does not know end up in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): ListMultiUserPlanPeersRequestProto =
            decodeWithImpl(u)
    }
}
