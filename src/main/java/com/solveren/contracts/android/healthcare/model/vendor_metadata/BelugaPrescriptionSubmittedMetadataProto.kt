/*
 * Declares an immutable protobuf message, built on the pbandk library, that carries a submitted
 * prescription event: four string fields, a list of nested BelugaPrescriptionProto messages and a
 * 64-bit event id. The companion object's descriptor ties each Kotlin property to its wire field
 * number, wire type and JSON name. Decoding enters through the companion's decodeWith, merging
 * goes through plus, and instances never change once built.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so BelugaPrescriptionSubmittedMetadataProto() with no arguments is
 * the all-default message that defaultInstance caches; unknownFields holds decoded fields whose
 * numbers this descriptor does not list.
 */
@Export
data class BelugaPrescriptionSubmittedMetadataProto(
    val masterId: String = "",
    val pharmacyId: String = "",
    val docName: String = "",
    val docNpi: String = "",
    val medsPrescribed: List<BelugaPrescriptionProto> = emptyList(),
    val eventId: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is always a new instance because the
     * data class is immutable.
     */
    override operator fun plus(other: Message?): BelugaPrescriptionSubmittedMetadataProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then reused, which is sound only because no
     * property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<BelugaPrescriptionSubmittedMetadataProto> get() = Companion.descriptor

    companion object : Message.Companion<BelugaPrescriptionSubmittedMetadataProto> {
        override fun decodeWith(u: MessageDecoder): BelugaPrescriptionSubmittedMetadataProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 are the wire tags, so renumbering a field would stop already
         * encoded messages from decoding into the right properties. With hasPresence = false, an
         * empty string or a zero eventId cannot be told apart from a field that was never set.
         * Each field passes this::descriptor as a property reference rather than a value, because
         * the descriptor is still under construction at this point.
         */
        override val descriptor: MessageDescriptor<BelugaPrescriptionSubmittedMetadataProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.model.vendor_metadata.BelugaPrescriptionSubmittedMetadataProto",
            messageClass = BelugaPrescriptionSubmittedMetadataProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "master_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "masterId",
                    value = BelugaPrescriptionSubmittedMetadataProto::masterId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "pharmacy_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "pharmacyId",
                    value = BelugaPrescriptionSubmittedMetadataProto::pharmacyId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "doc_name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "docName",
                    value = BelugaPrescriptionSubmittedMetadataProto::docName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "doc_npi",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "docNpi",
                    value = BelugaPrescriptionSubmittedMetadataProto::docNpi
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meds_prescribed",
                    number = 5,
                    type = FieldDescriptor.Type.Repeated<BelugaPrescriptionProto>(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = BelugaPrescriptionProto.Companion
                        )
                    ),
                    jsonName = "medsPrescribed",
                    value = BelugaPrescriptionSubmittedMetadataProto::medsPrescribed
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
                    jsonName = "eventId",
                    value = BelugaPrescriptionSubmittedMetadataProto::eventId
                )
            )
        )

        /**
         * Built only when first read, then shared by all callers.
         */
        val defaultInstance: BelugaPrescriptionSubmittedMetadataProto by lazy { BelugaPrescriptionSubmittedMetadataProto() }
    }
}
