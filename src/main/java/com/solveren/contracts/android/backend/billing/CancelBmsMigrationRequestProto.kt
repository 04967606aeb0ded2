/*
 * Declares a single-field protobuf message holding a subscription id, with its wire layout and
 * JSON name kept in the companion descriptor. Decoding goes through the companion's decodeWith,
 * and plus merges another message into a new copy.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class CancelBmsMigrationRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * The size is cached lazily on first access, which relies on all fields being vals that never
     * change once the object exists.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): CancelBmsMigrationRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancelBmsMigrationRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<CancelBmsMigrationRequestProto> {
        val defaultInstance: CancelBmsMigrationRequestProto by lazy { CancelBmsMigrationRequestProto() }
        /**
         * Wire fields not listed in the descriptor go into unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): CancelBmsMigrationRequestProto = CancelBmsMigrationRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is a string with no presence, so an empty value and a missing value both decode
         * to "".
         */
        override val descriptor: MessageDescriptor<CancelBmsMigrationRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.CancelBmsMigrationRequestProto",
                messageClass = CancelBmsMigrationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "subscriptionId",
                        value = CancelBmsMigrationRequestProto::subscriptionId
                    )
                )
            )

    }
}
