/*
 * Defines an immutable protobuf request message holding three optional filters: an organization
 * id, a pricing type enum and a business type enum. The companion descriptor maps these filters to
 * field numbers 1 to 3 with presence tracking. The pbandk runtime encodes, decodes and merges the
 * message through that table, and keeps unknown wire fields in unknownFields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each filter defaults to null, meaning absent. Because presence is tracked, organizationId = 0 is
 * still written to the wire and stays distinct from null.
 */
@Export
data class GetAllDeploymentsRequestProto(
    val organizationId: Int? = null,
    val pricingType: PricingTypeProto.Value? = null,
    val businessType: BusinessTypeProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetAllDeploymentsRequestProto> {
        /**
         * The field numbers and names below form the wire and JSON contract. Changing a number
         * breaks compatibility with messages already encoded, while renaming a Kotlin property
         * only means updating its value reference.
         */
        override val descriptor: MessageDescriptor<GetAllDeploymentsRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.enrollment.deployments.GetAllDeploymentsRequestProto",
                GetAllDeploymentsRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "organization_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "organizationId",
                        value = GetAllDeploymentsRequestProto::organizationId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pricing_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PricingTypeProto.Value, hasPresence = true),
                        jsonName = "pricingType",
                        value = GetAllDeploymentsRequestProto::pricingType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "business_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = BusinessTypeProto.Value, hasPresence = true),
                        jsonName = "businessType",
                        value = GetAllDeploymentsRequestProto::businessType
                    ),
                )
            )

        /**
         * Lazily created instance with every filter null, which is an empty request.
         */
        val defaultInstance by lazy { GetAllDeploymentsRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetAllDeploymentsRequestProto.decodeWithImpl(u)
    }

}
