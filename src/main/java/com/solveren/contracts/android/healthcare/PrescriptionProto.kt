/*
 * Defines an immutable protobuf message describing a prescription, together with the schema pbandk
 * needs to encode, decode, merge and map it to JSON. The companion's descriptor pairs each
 * property with its proto name, field number, wire type and JSON name, and pbandk walks that list
 * to serialize the message. Decoding and merging are handed off to decodeWithImpl and
 * protoMergeImpl. Apart from drugName, every field is nullable, so an unset value can be told
 * apart from a zero or empty one.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property is a val, so an instance never changes after it is built. unknownFields holds
 * entries whose numbers are not in the descriptor, so they survive a decode and re-encode.
 */
@Export
data class PrescriptionProto(
    val drugName: String = "",
    val authoredOn: Timestamp? = null,
    val consultId: String? = null,
    val ndc: String? = null,
    val refills: Int? = null,
    val daysSupply: Int? = null,
    val pharmacyId: String? = null,
    val prescriptionId: String? = null,
    val quantity: Float? = null,
    val directions: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; this class does no merging logic of its own.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then reused for the life of the instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each instance returns the one shared companion descriptor, so the schema is built once per
     * class rather than once per message.
     */
    override val descriptor: MessageDescriptor<PrescriptionProto> get() = Companion.descriptor
    
    companion object : Message.Companion<PrescriptionProto> {
        /**
         * This is an instance with every field at its default: drugName is the empty string and
         * the other fields are null.
         */
        val defaultInstance: PrescriptionProto by lazy { PrescriptionProto() }

        /**
         * A field number is the identity of a field on the wire. Renumbering or reusing one breaks
         * compatibility with data that is already encoded, although renaming a property does not.
         */
        override val descriptor: MessageDescriptor<PrescriptionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.PrescriptionProto",
                messageClass = PrescriptionProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<PrescriptionProto, *>>(10) {
                    // drugName takes String() without the presence flag, so an empty string is
                    // treated as unset and is left out of the encoding. The key for this
                    // length-delimited field is (1 << 3) | 2 = 10.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "drug_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "drugName",
                            value = PrescriptionProto::drugName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "authored_on",
                            number = 2,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "authoredOn",
                            value = PrescriptionProto::authoredOn
                        )
                    )
                    // The true argument marks a field with presence, matching the nullable
                    // property: null means absent, while an empty string is still encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "consult_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "consultId",
                            value = PrescriptionProto::consultId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ndc",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "ndc",
                            value = PrescriptionProto::ndc
                        )
                    )
                    // Int32 is varint-encoded, so the key for refills is (5 << 3) | 0 = 40.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "refills",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            jsonName = "refills",
                            value = PrescriptionProto::refills
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "days_supply",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            jsonName = "daysSupply",
                            value = PrescriptionProto::daysSupply
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "pharmacy_id",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pharmacyId",
                            value = PrescriptionProto::pharmacyId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prescription_id",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "prescriptionId",
                            value = PrescriptionProto::prescriptionId
                        )
                    )
                    // Float uses the fixed 32-bit wire type 5, which gives quantity the key (9 <<
                    // 3) | 5 = 77.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "quantity",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.Float(true),
                            jsonName = "quantity",
                            value = PrescriptionProto::quantity
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "directions",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "directions",
                            value = PrescriptionProto::directions
                        )
                    )
                }
            )

        /**
         * Decoding is handed to decodeWithImpl, which reads fields from the decoder into a new
         * instance.
         */
        override fun decodeWith(u: MessageDecoder): PrescriptionProto = PrescriptionProto.decodeWithImpl(u)
    }
}
