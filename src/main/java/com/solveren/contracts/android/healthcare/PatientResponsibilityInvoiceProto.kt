/*
 * Holds an immutable protobuf message with an optional integer id, a list of integer
 * patient-responsibility ids, two optional string ids, and any fields the decoder did not
 * recognize. Decoding and merging go through decodeWithImpl and protoMergeImpl. The companion's
 * descriptor maps each property to its wire number and type. Equality, hashing and toString are
 * written by hand over all five properties, so a new property must be added to each of them and to
 * the descriptor.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export

@Export
data class PatientResponsibilityInvoiceProto(
    val patientResponsibilityId: List<Int> = emptyList(),
    val id: Int? = null,
    val squareOrderId: String? = null,
    val squareInvoiceId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PatientResponsibilityInvoiceProto = protoMergeImpl(other)
    /**
     * Computed by the base implementation on first read and then cached, which holds because every
     * constructor property is read-only; copy gives a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Compares all five properties, unknownFields included, so messages with equal known values
     * but different unrecognized wire data are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientResponsibilityInvoiceProto) return false
        return patientResponsibilityId == other.patientResponsibilityId &&
                id == other.id &&
                squareOrderId == other.squareOrderId &&
                squareInvoiceId == other.squareInvoiceId &&
                unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Folds with multiplier 31 and uses 0 for each null. For the default instance, the empty
        // list gives 1, the three nulls raise it to 31, 961 and 29791, and the empty map's 0 gives
        // 923521.
        var result = patientResponsibilityId.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (squareOrderId?.hashCode() ?: 0)
        result = 31 * result + (squareInvoiceId?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "PatientResponsibilityInvoiceProto(patientResponsibilityId=$patientResponsibilityId, id=$id, squareOrderId=$squareOrderId, squareInvoiceId=$squareInvoiceId, unknownFields=$unknownFields)"

    override val descriptor: pbandk.MessageDescriptor<PatientResponsibilityInvoiceProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<PatientResponsibilityInvoiceProto> {
        /**
         * Created on first access and then shared; every property takes its default, so it equals
         * a no-argument instance.
         */
        val defaultInstance: PatientResponsibilityInvoiceProto by lazy { PatientResponsibilityInvoiceProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PatientResponsibilityInvoiceProto = decodeWithImpl(u)
        /**
         * Wire numbers follow the descriptor, not constructor order: id is field 1 and the packed
         * repeated int32 list is field 2. The optional int and strings use hasPresence, so null
         * means absent, distinct from 0 or an empty string.
         */
        override val descriptor: pbandk.MessageDescriptor<PatientResponsibilityInvoiceProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.PatientResponsibilityInvoiceProto",
                messageClass = PatientResponsibilityInvoiceProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "id",
                        value = PatientResponsibilityInvoiceProto::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient_responsibility_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        jsonName = "patientResponsibilityId",
                        value = PatientResponsibilityInvoiceProto::patientResponsibilityId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "square_order_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "squareOrderId",
                        value = PatientResponsibilityInvoiceProto::squareOrderId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "square_invoice_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "squareInvoiceId",
                        value = PatientResponsibilityInvoiceProto::squareInvoiceId
                    )
                )
            )
    }
}
