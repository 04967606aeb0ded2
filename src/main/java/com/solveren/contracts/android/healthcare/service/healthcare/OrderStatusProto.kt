/*
 * Defines a pbandk protobuf message describing a prescription order's status: access code,
 * creation and update times, order id, status, tracking details and an optional dispensing
 * pharmacy. The companion's descriptor maps each property to a wire field name and number, and
 * decoding and merging are delegated to pbandk's generic implementations driven by that
 * descriptor. The wire layout comes from the descriptor numbers, not constructor order:
 * dateUpdated is declared third but encoded as field 9.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Non-null strings default to empty and status to the enum's value 0. trackingUrl and
 * dispensingPharmacy are nullable, and their descriptors pass true where the others do not, so
 * null marks an unset field rather than an empty one.
 */
@Export
data class OrderStatusProto(
    val accessCode: String = "",
    val dateCreated: Timestamp? = null,
    val dateUpdated: Timestamp? = null,
    val orderId: String = "",
    val status: PrescriptionOrderStatusEnumProto.Status = PrescriptionOrderStatusEnumProto.Status.fromValue(0),
    val trackingCarrier: String = "",
    val trackingNumber: String = "",
    val trackingUrl: String? = null,
    val dispensingPharmacy: DispensingPharmacyEnumProto.Value? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance
     * rather than changing this one.
     */
    override operator fun plus(other: Message?): OrderStatusProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy is sound here because every property is a val, so the encoded size is computed once on
     * first access.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<OrderStatusProto> {
        val defaultInstance by lazy { OrderStatusProto() }
        /**
         * Renumbering or retyping an entry would stop already-encoded data from decoding into the
         * same properties.
         */
        override val descriptor: MessageDescriptor<OrderStatusProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.service.healthcare.OrderStatusProto",
                OrderStatusProto::class,
                this,
                listOf(
                    FieldDescriptor(this::descriptor,"access_code", 1, FieldDescriptor.Type.Primitive.String(), OrderStatusProto::accessCode, false, "accessCode"),
                    FieldDescriptor(this::descriptor,"date_created", 2, FieldDescriptor.Type.Message(messageCompanion=Timestamp), OrderStatusProto::dateCreated, false, "dateCreated"),
                    FieldDescriptor(this::descriptor,"order_id", 3, FieldDescriptor.Type.Primitive.String(), OrderStatusProto::orderId, false, "orderId"),
                    FieldDescriptor(this::descriptor,"status", 4, FieldDescriptor.Type.Enum(enumCompanion=PrescriptionOrderStatusEnumProto.Status), OrderStatusProto::status, false, "status"),
                    FieldDescriptor(this::descriptor,"tracking_url", 5, FieldDescriptor.Type.Primitive.String(true), OrderStatusProto::trackingUrl, false, "trackingUrl"),
                    FieldDescriptor(this::descriptor,"tracking_carrier", 6, FieldDescriptor.Type.Primitive.String(), OrderStatusProto::trackingCarrier, false, "trackingCarrier"),
                    FieldDescriptor(this::descriptor,"tracking_number", 7, FieldDescriptor.Type.Primitive.String(), OrderStatusProto::trackingNumber, false, "trackingNumber"),
                    FieldDescriptor(this::descriptor,"dispensing_pharmacy", 8, FieldDescriptor.Type.Enum(enumCompanion=DispensingPharmacyEnumProto.Value, true), OrderStatusProto::dispensingPharmacy, false, "dispensingPharmacy"),
                    FieldDescriptor(this::descriptor,"date_updated", 9, FieldDescriptor.Type.Message(messageCompanion=Timestamp), OrderStatusProto::dateUpdated, false, "dateUpdated")
                )
            )
        /**
         * Decoding builds the message from the field entries listed in descriptor.
         */
        override fun decodeWith(u: MessageDecoder): OrderStatusProto = OrderStatusProto.decodeWithImpl(u)
    }
}
