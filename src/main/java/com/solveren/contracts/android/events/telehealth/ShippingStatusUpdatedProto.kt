/*
 * Holds one shipping status update for a prescription order as an immutable protobuf message: two
 * string identifiers, an order status enum, an optional fill date and the dispensing pharmacy
 * enum. The companion's descriptor links each property to its field number, proto name and JSON
 * name, and pbandk uses that table to encode, decode and merge. Decoding enters through
 * decodeWith, merging through plus, and fields this schema does not know stay in unknownFields.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are the proto3 zero values: empty strings, enum value 0 and a null fill date. An
 * instance built with no arguments is therefore the empty message.
 */
@Export
data class ShippingStatusUpdatedProto(
    val accessCode: String = "",
    val pharmacyOrderId: String = "",
    val status: PrescriptionOrderStatusEnumProto.Status = com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto.Status.fromValue(0),
    val fillDate: CivilDateProto? = null,
    val dispensingPharmacy: DispensingPharmacyEnumProto.Value = com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl, and returns a new
     * instance instead of changing this one.
     */
    override operator fun plus(other: Message?): ShippingStatusUpdatedProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so all of them share a single field
     * table.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Size is computed on first access and then reused, which holds only because every property is
     * read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ShippingStatusUpdatedProto> {
        /**
         * pbandk's decode entry points call this, and it hands the decoder to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ShippingStatusUpdatedProto = ShippingStatusUpdatedProto.decodeWithImpl(u)

        /**
         * Changing a field number or type breaks compatibility with data already encoded under
         * this schema. Each field takes a property reference, ::descriptor, because reading
         * descriptor directly while it is still being built would see it uninitialized.
         */
        override val descriptor: MessageDescriptor<ShippingStatusUpdatedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.ShippingStatusUpdatedProto",
            messageClass = ShippingStatusUpdatedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = ShippingStatusUpdatedProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "pharmacy_order_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "pharmacyOrderId",
                    value = ShippingStatusUpdatedProto::pharmacyOrderId
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "status",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = PrescriptionOrderStatusEnumProto.Status
                    ),
                    jsonName = "status",
                    value = ShippingStatusUpdatedProto::status
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "fill_date",
                    number = 4,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateProto
                    ),
                    jsonName = "fillDate",
                    value = ShippingStatusUpdatedProto::fillDate
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "dispensing_pharmacy",
                    number = 5,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = DispensingPharmacyEnumProto.Value
                    ),
                    jsonName = "dispensingPharmacy",
                    value = ShippingStatusUpdatedProto::dispensingPharmacy
                )
            )
        )

        /**
         * Built lazily on first use, so it costs nothing until something reads it.
         */
        val defaultInstance by lazy { ShippingStatusUpdatedProto() }
    }
}
