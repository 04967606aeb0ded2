/*
 * Defines a pbandk protobuf request message that carries a partner id and an optional nested Body
 * holding a new eligibility key plus optional dry-run, merge and name-confirmation values. Each
 * class's companion builds one MessageDescriptor that binds every field number, wire type and JSON
 * name to a property getter. Encoding, decoding, merging and size calculation are all driven by
 * these descriptors. Changing a field number or type breaks compatibility with peers that use the
 * same schema.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.partner.model.PartnerProto
import pbandk.Export

@Export
data class MigrateEligibilityKeyRequestProto(
    val partnerId: Int = 0,
    val body: MigrateEligibilityKeyRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl and yields a new message of this type rather than
     * changing the receiver.
     */
    override operator fun plus(other: pbandk.Message?): MigrateEligibilityKeyRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so the field table is built only
     * once per class.
     */
    override val descriptor: pbandk.MessageDescriptor<MigrateEligibilityKeyRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached for later encodes of this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * newEligibilityKey defaults to the enum entry for 0, so a missing key decodes to that entry.
     * The other three fields are nullable to match hasPresence = true, which lets null mean unset
     * and keeps it distinct from false or "".
     */
    data class Body(
        val newEligibilityKey: PartnerProto.EligibilityKeyProto.Value = PartnerProto.EligibilityKeyProto.Value.fromValue(
            0
        ),
        val isDryRun: Boolean? = null,
        val mergeRowsIfNeeded: Boolean? = null,
        val partnerNameConfirmation: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * messageDescriptor is passed as the property reference this::descriptor. This lets
             * each field refer back to its owner while the descriptor itself is still being
             * constructed.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.service.MigrateEligibilityKeyRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_eligibility_key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PartnerProto.EligibilityKeyProto.Value.Companion),
                            jsonName = "newEligibilityKey",
                            value = Body::newEligibilityKey
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_dry_run",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isDryRun",
                            value = Body::isDryRun
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "merge_rows_if_needed",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "mergeRowsIfNeeded",
                            value = Body::mergeRowsIfNeeded
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "partner_name_confirmation",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "partnerNameConfirmation",
                            value = Body::partnerNameConfirmation
                        )
                    )
                )

            /**
             * The all-defaults Body is created lazily on first use and shared afterwards.
             */
            val defaultInstance: Body by lazy { Body() }

            /**
             * Decoding enters here and produces a Body from the decoder's input.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    companion object : pbandk.Message.Companion<MigrateEligibilityKeyRequestProto> {
        /**
         * partner_id has no presence, so 0 serves as both the default and the unset value and
         * cannot be told apart from it. body is a message field whose null value marks it as
         * absent.
         */
        override val descriptor: pbandk.MessageDescriptor<MigrateEligibilityKeyRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.MigrateEligibilityKeyRequestProto",
                messageClass = MigrateEligibilityKeyRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "partnerId",
                        value = MigrateEligibilityKeyRequestProto::partnerId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MigrateEligibilityKeyRequestProto.Body.Companion),
                        jsonName = "body",
                        value = MigrateEligibilityKeyRequestProto::body
                    )
                )
            )

        /**
         * The all-defaults request has partnerId 0 and a null body, and it is built lazily once.
         */
        val defaultInstance: MigrateEligibilityKeyRequestProto by lazy { MigrateEligibilityKeyRequestProto() }

        /**
         * This is the decoding entry point for the top-level request; the nested Body is decoded
         * through its own companion named in the descriptor.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MigrateEligibilityKeyRequestProto =
            decodeWithImpl(u)
    }
}
