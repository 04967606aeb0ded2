/*
 * Holds the body of a multi-user plan creation request as an immutable pbandk protobuf message
 * with two plain string fields and one optional string field. The companion descriptor is the one
 * table that binds field numbers 1 to 3 to their properties and JSON names, and decodeWith, plus
 * and the instance descriptor property all go through it. Every constructor property is a val, so
 * a merged result comes back as a new object rather than a change to the receiver.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export

@Export
@Suppress(
    "UNCHECKED_CAST",
    "RESERVED_MEMBER_INSIDE_DATA_CLASS",
    "DEPRECATION",
)
/**
 * subscriptionId and secondaryUserEmail default to "" and cannot tell an unset value from an empty
 * one. secondaryName is nullable, so null means absent and "" means sent empty, which matches
 * hasPresence = true on field 3 in the descriptor.
 */
public data class CreateMultiUserPlanRequestBodyProto(
    public val subscriptionId: String = "",
    public val secondaryUserEmail: String = "",
    public val secondaryName: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The encoded size is computed on first read and cached, which holds because all fields are
     * vals; the delegate is Transient so Java serialization skips the cached value.
     */
    @delegate:Transient
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging returns an instance built by protoMergeImpl from this and other, and the receiver
     * stays unchanged.
     */
    override operator fun plus(other: pbandk.Message?): CreateMultiUserPlanRequestBodyProto =
            protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so field metadata is built once per
     * class.
     */
    override val descriptor: pbandk.MessageDescriptor<CreateMultiUserPlanRequestBodyProto>
        get() = Companion.descriptor

    public companion object :
            pbandk.Message.Companion<CreateMultiUserPlanRequestBodyProto> {
        /**
         * Built lazily on first use, with both strings empty, secondaryName null and no unknown
         * fields.
         */
        public val defaultInstance: CreateMultiUserPlanRequestBodyProto by lazy { CreateMultiUserPlanRequestBodyProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CreateMultiUserPlanRequestBodyProto =
                CreateMultiUserPlanRequestBodyProto.decodeWithImpl(u)

        /**
         * Fields 1 and 2 carry a field option numbered 1052, stored as an unknown field with one
         * varint value (wire type 0), so the option travels with the descriptor without pbandk
         * interpreting it; field 3 has no options. jsonName gives the camelCase key used in JSON,
         * while name is the schema field name.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateMultiUserPlanRequestBodyProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.multi_user_plans.CreateMultiUserPlanRequestBodyProto",
                messageClass = CreateMultiUserPlanRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = CreateMultiUserPlanRequestBodyProto::subscriptionId,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields =
                                    mapOf(
                                        1052 to pbandk.UnknownField(
                                            fieldNum = 1052,
                                            values = listOf(
                                                pbandk.UnknownField.Value(
                                                    wireType = 0,
                                                    rawBytes =
                                                    byteArrayOf(
                                                        2
                                                    )
                                                )
                                            )
                                        )
                                    )
                            )
                    ),
                    pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "secondary_user_email",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "secondaryUserEmail",
                            value = CreateMultiUserPlanRequestBodyProto::secondaryUserEmail,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields =
                                    mapOf(
                                        1052 to pbandk.UnknownField(
                                            fieldNum = 1052,
                                            values = listOf(
                                                pbandk.UnknownField.Value(
                                                    wireType = 0,
                                                    rawBytes =
                                                    byteArrayOf(
                                                        2
                                                    )
                                                )
                                            )
                                        )
                                    )
                            )
                    ),
                    pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "secondary_name",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence =
                            true),
                            jsonName = "secondaryName",
                            value = CreateMultiUserPlanRequestBodyProto::secondaryName
                    ),
                ),
            )
    }
}
