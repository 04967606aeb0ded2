/*
 * Defines an immutable protobuf message that names one billing object, by string id and type, as
 * needing a refresh. The companion's descriptor ties field 1, object_id, to a string and field 2,
 * object_type, to an enum read through BillingObjectTypeEnumProto.Value.Companion. Those numbers
 * and the jsonName values fix the wire and JSON forms, so changing them breaks data encoded
 * earlier.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.common.BillingObjectTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BillingObjectRefreshRequiredProto(
    val objectId: String = "",
    val objectType: BillingObjectTypeEnumProto.Value = BillingObjectTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): BillingObjectRefreshRequiredProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BillingObjectRefreshRequiredProto>
        get() = Companion.descriptor

    /**
     * Cached on first use; valid because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BillingObjectRefreshRequiredProto> {
        override val descriptor: MessageDescriptor<BillingObjectRefreshRequiredProto> = MessageDescriptor(
            "noom_contracts.events.billing.BillingObjectRefreshRequiredProto", BillingObjectRefreshRequiredProto::class, this, listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "object_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = BillingObjectRefreshRequiredProto::objectId,
                    jsonName = "objectId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "object_type",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = BillingObjectTypeEnumProto.Value.Companion
                    ),
                    value = BillingObjectRefreshRequiredProto::objectType,
                    jsonName = "objectType"
                )
            )
        )

        /**
         * Holds an empty objectId and the zero-valued objectType, and is created only on first
         * access.
         */
        public val defaultInstance: BillingObjectRefreshRequiredProto by lazy { BillingObjectRefreshRequiredProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which works from this companion.
         */
        override fun decodeWith(u: MessageDecoder): BillingObjectRefreshRequiredProto = BillingObjectRefreshRequiredProto.decodeWithImpl(u)
    }
}
