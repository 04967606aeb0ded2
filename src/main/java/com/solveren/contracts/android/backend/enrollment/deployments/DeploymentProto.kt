/*
 * Models a deployment record as an immutable protobuf message on the pbandk runtime. The
 * companion's descriptor maps each of the ten properties to a wire number, a wire type and a JSON
 * name. pbandk's encoding, decoding, merging and sizing are driven by that descriptor through
 * decodeWithImpl and protoMergeImpl. The constructor order does not follow the wire numbers: id is
 * field 1 but comes eighth, so positional calls must follow the Kotlin order.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Properties with non-null defaults (0, empty text, false, enum value 0) have no presence, so an
 * unset field and its default look the same. id, description and internalNotes are nullable and
 * marked with presence (true) in the descriptor, so null means unset while 0 or empty text means
 * set. For example, id = null differs from id = 0. reportingStartDate is a nested message, and
 * null means it is absent.
 */
@Export
data class DeploymentProto(
    /**
     * The identifier for the organization.
     */
    val organizationId: Int = 0,
    /**
     * The name associated with the deployment.
     */
    val name: String = "",
    val slug: String = "",
    /**
     * The reporting start date of the deployment.
     */
    val reportingStartDate: CivilDateProto? = null,
    /**
     * Whether or not to include this deployment in internal reporting.
     */
    val includeInInternalReporting: Boolean = false,
    /**
     * The pricing type for the deployment.
     */
    val pricingType: PricingTypeProto.Value = PricingTypeProto.Value.fromValue(0),
    /**
     * The business type for the deployment.
     */
    val businessType: BusinessTypeProto.Value = BusinessTypeProto.Value.fromValue(0),
    /**
     * The identifier for the deployment.
     */
    val id: Int? = null,
    /**
     * The description associated with the deployment.
     */
    val description: String? = null,
    /**
     * The internal notes associated with the deployment.
     */
    val internalNotes: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl, so callers can write a + b.
     */
    override operator fun plus(other: Message?): DeploymentProto = protoMergeImpl(other)

    /**
     * The size is computed once, on first access, and then cached. This is valid only because
     * every property is a val, so the size cannot change after creation. A copy() gets its own
     * lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one companion descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<DeploymentProto> get() = Companion.descriptor

    /**
     * Because the companion implements Message.Companion, pbandk can decode this type from the
     * class name alone.
     */
    companion object : Message.Companion<DeploymentProto> {
        /**
         * Built on first use from the constructor defaults, with every nullable field null and no
         * unknown fields.
         */
        val defaultInstance: DeploymentProto by lazy { DeploymentProto() }

        /**
         * Reads the fields from the decoder according to the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): DeploymentProto = DeploymentProto.decodeWithImpl(u)

        /**
         * Each field points back through the property reference this::descriptor rather than the
         * value, so building this list while descriptor is still being set up does not read it too
         * early. The wire numbers 1 to 10 are what encoded data depends on. Renumbering or
         * retyping a field breaks the reading of existing bytes, while renaming a Kotlin property
         * does not. The jsonName values are the keys used for JSON.
         */
        override val descriptor: MessageDescriptor<DeploymentProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.DeploymentProto",
            messageClass = DeploymentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "id",
                    value = DeploymentProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "organization_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(false),
                    jsonName = "organizationId",
                    value = DeploymentProto::organizationId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(false),
                    jsonName = "name",
                    value = DeploymentProto::name
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "slug",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(false),
                    jsonName = "slug",
                    value = DeploymentProto::slug
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "description",
                    value = DeploymentProto::description
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "internal_notes",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "internalNotes",
                    value = DeploymentProto::internalNotes
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reporting_start_date",
                    number = 7,
                    type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                    jsonName = "reportingStartDate",
                    value = DeploymentProto::reportingStartDate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "include_in_internal_reporting",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Bool(false),
                    jsonName = "includeInInternalReporting",
                    value = DeploymentProto::includeInInternalReporting
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "pricing_type",
                    number = 9,
                    type = FieldDescriptor.Type.Enum(PricingTypeProto.Value.Companion),
                    jsonName = "pricingType",
                    value = DeploymentProto::pricingType
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "business_type",
                    number = 10,
                    type = FieldDescriptor.Type.Enum(BusinessTypeProto.Value.Companion),
                    jsonName = "businessType",
                    value = DeploymentProto::businessType
                )
            )
        )
    }
}
