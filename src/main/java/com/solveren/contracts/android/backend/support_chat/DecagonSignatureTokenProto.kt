/*
 * Holds a support-chat signature token as an immutable pbandk protobuf message: an external user
 * id, an expiry in epoch seconds, a signature string, and an optional business type, partner id
 * and partner name. Decoding goes through the companion's decodeWith, and merging goes through
 * plus. Both rely on the companion descriptor, which ties each wire field number to its Kotlin
 * property. Wire fields this message does not recognise are kept in unknownFields rather than
 * dropped.
 */
package com.solveren.contracts.android.backend.support_chat

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Because this is a data class, equality and hashCode compare every property, including
 * unknownFields. Two tokens with the same values but different retained unknown fields are
 * therefore unequal.
 */
@Export
data class DecagonSignatureTokenProto(
    val externalUserId: String = "",
    val expiryEpochInSeconds: Int = 0,
    val signature: String = "",
    val businessType: BusinessTypeProto.Value? = null,
    val partnerId: Int? = null,
    val partnerName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * All properties are read-only vals, so protoMergeImpl cannot change this instance and must
     * return a merged message instead.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * built only once per class.
     */
    override val descriptor: MessageDescriptor<DecagonSignatureTokenProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached. The cached value stays correct
     * only because no property can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DecagonSignatureTokenProto> {
        /**
         * This instance is built lazily from the constructor defaults: empty strings, zero expiry,
         * null business type, partner id and partner name, and no unknown fields.
         */
        val defaultInstance by lazy { DecagonSignatureTokenProto() }

        /**
         * Decoding reads the fields from the given decoder through decodeWithImpl and returns a
         * new instance.
         */
        override fun decodeWith(u: MessageDecoder) = DecagonSignatureTokenProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gives the proto field name, the wire field number, the wire type,
         * the property that supplies the value, the JSON name and the field options. The numbers 1
         * to 6 are what appear on the wire, so changing one breaks compatibility with encoded
         * data. The true argument on fields 4 to 6 matches their nullable properties, so an unset
         * field stays null instead of reading as zero or empty. Option 1052 has no known
         * definition here and is kept as a raw unknown field in FieldOptions.
         */
        override val descriptor: MessageDescriptor<DecagonSignatureTokenProto> =
            MessageDescriptor(
                "noom_contracts.backend.support_chat.DecagonSignatureTokenProto",
                DecagonSignatureTokenProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "external_user_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        DecagonSignatureTokenProto::externalUserId,
                        false,
                        "externalUserId",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "expiry_epoch_in_seconds",
                        2,
                        FieldDescriptor.Type.Primitive.Int32(),
                        DecagonSignatureTokenProto::expiryEpochInSeconds,
                        false,
                        "expiryEpochInSeconds",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "signature",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        DecagonSignatureTokenProto::signature,
                        false,
                        "signature",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "business_type",
                        4,
                        FieldDescriptor.Type.Enum(BusinessTypeProto.Value.Companion, true),
                        DecagonSignatureTokenProto::businessType,
                        false,
                        "businessType",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "partner_id",
                        5,
                        FieldDescriptor.Type.Primitive.Int32(true),
                        DecagonSignatureTokenProto::partnerId,
                        false,
                        "partnerId",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "partner_name",
                        6,
                        FieldDescriptor.Type.Primitive.String(true),
                        DecagonSignatureTokenProto::partnerName,
                        false,
                        "partnerName",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                            )
                        )
                    )
                )
            )
    }
}
