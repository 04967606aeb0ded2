/*
 * Defines an immutable protobuf message for one prescription: an rx id, a med id, a name, a
 * quantity, a refill count and a strength, plus any unknown fields. The companion's
 * MessageDescriptor ties each Kotlin property to its proto name, wire field number, JSON name and
 * type. pbandk uses that descriptor to encode, decode, merge and size the message. Decoding starts
 * at the companion's decodeWith, and merging starts at plus.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to its proto3 zero value, either an empty string or 0. Because hasPresence
 * is false, a field left unset cannot be told apart from one set to that value. unknownFields
 * keeps fields whose numbers are outside 1 to 6, so they are not lost when a message is decoded
 * and then re-encoded.
 */
@Export
data class BelugaPrescriptionProto(
    val rxId: kotlin.String = "",

    val medId: kotlin.String = "",

    val name: kotlin.String = "",

    val quantity: kotlin.Int = 0,

    val refills: kotlin.Int = 0,

    val strength: kotlin.String = "",

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This operator lets callers write a + b to combine two messages. The parameter is a nullable
     * Message, so the merge helper decides how a null argument is handled.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BelugaPrescriptionProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. The cache cannot go stale from
     * reassignment, because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BelugaPrescriptionProto> {
        /**
         * This is the all-defaults message, created once on first use.
         */
        val defaultInstance by lazy { BelugaPrescriptionProto() }

        /**
         * pbandk calls this with a MessageDecoder to build an instance from encoded input.
         */
        override fun decodeWith(u: MessageDecoder): BelugaPrescriptionProto = BelugaPrescriptionProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference rather than a value, so it
         * can point back to this descriptor while it is still being built. The field numbers, for
         * example quantity as 4 with Int32 type, identify fields in encoded data. Changing a
         * number breaks reading of data that is already stored. jsonName is the camelCase form of
         * the snake_case proto name.
         */
        override val descriptor: MessageDescriptor<BelugaPrescriptionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.model.vendor_metadata.BelugaPrescriptionProto",
                messageClass = BelugaPrescriptionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rx_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "rxId",
                        value = BelugaPrescriptionProto::rxId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "med_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "medId",
                        value = BelugaPrescriptionProto::medId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = BelugaPrescriptionProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quantity",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "quantity",
                        value = BelugaPrescriptionProto::quantity
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refills",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "refills",
                        value = BelugaPrescriptionProto::refills
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "strength",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "strength",
                        value = BelugaPrescriptionProto::strength
                    )
                )
            )
    }
}
