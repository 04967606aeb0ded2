/*
 * Defines an immutable protobuf message for one service line, built on the pbandk library, which
 * carries identifiers, a procedure code, repeated modifier and diagnosis strings, a quantity and
 * four integer amounts. The companion's descriptor maps each Kotlin property to its wire number,
 * its JSON name and its type. The library's encoder, decoder and size logic all work from that one
 * field table. Merging goes through plus, and decoding goes through decodeWith on the companion.
 * Each instance reads the companion's shared descriptor and caches its own encoded size.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor order does not match the wire numbers: modifiers is field 5 and diagnosisId is
 * field 7, yet both come first. Only the descriptor numbers decide the encoding, so reordering
 * these parameters changes nothing on the wire. Nullable scalars can tell an absent value from a
 * present zero. For example, paidAmountCents = null is left out of the encoding, while 0 is
 * written. The two lists default to empty rather than null. unknownFields keeps fields that the
 * descriptor does not list, keyed by field number.
 */
@Export
public data class CandidServiceLineProto(
    val modifiers: List<String> = emptyList(),
    val diagnosisId: List<String> = emptyList(),
    val serviceLineId: String? = null,
    val units: String? = null,
    val claimId: String? = null,
    val quantity: Int? = null,
    val procedureCode: String? = null,
    val paidAmountCents: Int? = null,
    val chargeAmountCents: Int? = null,
    val allowedAmountCents: Int? = null,
    val patientResponsibilityCents: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The result is a new instance, and neither operand is
     * changed.
     */
    override operator fun plus(other: Message?): CandidServiceLineProto {
        return protoMergeImpl(other)
    }
    /**
     * Every instance returns the single companion descriptor, so per-message metadata is never
     * rebuilt.
     */
    override val descriptor: MessageDescriptor<CandidServiceLineProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access. Because every property is a val, the
     * cached value cannot go stale; copy() produces a new instance with its own lazy size.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }
    public companion object : Message.Companion<CandidServiceLineProto> {
        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built at this point. Reading the value here
         * would see it uninitialised. The Int32 amount fields hold at most 2,147,483,647, which is
         * 21,474,836.47 when counted in hundredths. Adding a field needs a new unused number, a
         * matching constructor property and an entry in this list.
         */
        override val descriptor: MessageDescriptor<CandidServiceLineProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.CandidServiceLineProto",
                messageClass = CandidServiceLineProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "service_line_id",
                        type = Type.Primitive.String(
                            hasPresence = true
                        ),
                        number = 1,
                        jsonName = "serviceLineId",
                        value = CandidServiceLineProto::serviceLineId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "units",
                        type = Type.Primitive.String(
                            hasPresence = true
                        ),
                        number = 2,
                        jsonName = "units",
                        value = CandidServiceLineProto::units
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "claim_id",
                        type = Type.Primitive.String(
                            hasPresence = true
                        ),
                        number = 3,
                        jsonName = "claimId",
                        value = CandidServiceLineProto::claimId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quantity",
                        type = Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        number = 4,
                        jsonName = "quantity",
                        value = CandidServiceLineProto::quantity
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modifiers",
                        type = Type.Repeated(
                            valueType = Type.Primitive.String()
                        ),
                        number = 5,
                        jsonName = "modifiers",
                        value = CandidServiceLineProto::modifiers
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "procedure_code",
                        type = Type.Primitive.String(
                            hasPresence = true
                        ),
                        number = 6,
                        jsonName = "procedureCode",
                        value = CandidServiceLineProto::procedureCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diagnosis_id",
                        type = Type.Repeated(
                            valueType = Type.Primitive.String()
                        ),
                        number = 7,
                        jsonName = "diagnosisId",
                        value = CandidServiceLineProto::diagnosisId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "paid_amount_cents",
                        type = Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        number = 8,
                        jsonName = "paidAmountCents",
                        value = CandidServiceLineProto::paidAmountCents
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "charge_amount_cents",
                        type = Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        number = 9,
                        jsonName = "chargeAmountCents",
                        value = CandidServiceLineProto::chargeAmountCents
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "allowed_amount_cents",
                        type = Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        number = 10,
                        jsonName = "allowedAmountCents",
                        value = CandidServiceLineProto::allowedAmountCents
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "patient_responsibility_cents",
                        type = Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        number = 11,
                        jsonName = "patientResponsibilityCents",
                        value = CandidServiceLineProto::patientResponsibilityCents
                    )
                )
            )

        /**
         * The default instance is created on first use, with every scalar null and both lists
         * empty, so it encodes to zero bytes.
         */
        public val defaultInstance: CandidServiceLineProto by lazy { CandidServiceLineProto() }

        /**
         * Decoding is handed to decodeWithImpl. It is reached through this companion, which is the
         * Message.Companion that the library calls when parsing this message type.
         */
        override fun decodeWith(u: MessageDecoder): CandidServiceLineProto = decodeWithImpl(u)
    }
}
