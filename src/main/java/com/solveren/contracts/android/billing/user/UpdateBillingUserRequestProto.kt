/*
 * Defines a protobuf request message, serialized with pbandk, that pairs an access code with a
 * replacement billing user and a field mask. The companion's descriptor ties each property to its
 * field number and wire name. Encoding, size and decoding all read that descriptor, and merging
 * goes through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldMask
import pbandk.wkt.FieldOptions

/**
 * Default values stand for unset fields: an empty access code, and null for both the billing user
 * and the update mask.
 */
@Export
/**
 * Request to update an existing [BillingUserProto] associated with an `access_code`.
 */
data class UpdateBillingUserRequestProto(
    val accessCode: String = "",

    /**
     * The updated [BillingUserProto].
     */
    val billingUser: BillingUserProto? = null,

    val updateMask: FieldMask? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another through protoMergeImpl and returns an
     * UpdateBillingUserRequestProto.
     */
    override operator fun plus(other: Message?): UpdateBillingUserRequestProto = protoMergeImpl(other)
    /**
     * All properties are vals, so the encoded size is computed once on first access and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateBillingUserRequestProto> {
        /**
         * Built lazily on first use and holds every field at its default.
         */
        val defaultInstance: UpdateBillingUserRequestProto by lazy { UpdateBillingUserRequestProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields from the decoder into a new
         * instance.
         */
        override fun decodeWith(u: MessageDecoder): UpdateBillingUserRequestProto = UpdateBillingUserRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify fields on the wire, so changing them breaks compatibility.
         * The access_code and update_mask fields also carry an option numbered 1052, which is kept
         * as an unknown field.
         */
        override val descriptor: MessageDescriptor<UpdateBillingUserRequestProto> =
            MessageDescriptor(
                "noom_contracts.billing.user.UpdateBillingUserRequestProto",
                UpdateBillingUserRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(
                            false
                        ),
                        UpdateBillingUserRequestProto::accessCode,
                        false,
                        "accessCode",
                        FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))
                            ))
                        )
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "billing_user",
                        2,
                        FieldDescriptor.Type.Message(
                            BillingUserProto.Companion
                        ),
                        UpdateBillingUserRequestProto::billingUser,
                        false,
                        "billingUser"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "update_mask",
                        3,
                        FieldDescriptor.Type.Message(
                            FieldMask.Companion
                        ),
                        UpdateBillingUserRequestProto::updateMask,
                        false,
                        "updateMask",
                        FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))
                            ))
                        )
                    )
                )
            )
    }
}
