/*
 * Models a license-revocation request as pbandk protobuf messages: an outer message holding a uuid
 * string and an optional nested body carrying the revocation reason and who revoked it. Each
 * message pairs an immutable data class of field values with a companion whose descriptor maps
 * protobuf field numbers, wire types and JSON names to Kotlin properties. pbandk reads that
 * descriptor to encode, decode and merge. Fields absent from the descriptor are kept in
 * unknownFields. The outer descriptor decodes body through the nested message's own companion.
 */
package com.solveren.contracts.android.backend.license.service

@pbandk.Export
public data class RevokeLicenseRequestProto(
    val uuid: String = "",
    val body: RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to pbandk's protoMergeImpl, so merging follows the field list declared in
     * descriptor.
     */
    override operator fun plus(other: pbandk.Message?): RevokeLicenseRequestProto = protoMergeImpl(other)

    /**
     * Computed once on first access; every property is a val, so the encoded size cannot change
     * afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<RevokeLicenseRequestProto> {
        /**
         * Built lazily with every field at its default: empty uuid, null body and no unknown
         * fields.
         */
        public val defaultInstance: RevokeLicenseRequestProto by lazy { RevokeLicenseRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): RevokeLicenseRequestProto = decodeWithImpl(u)

        /**
         * With hasPresence = false, an empty uuid is indistinguishable from an unset one. For
         * body, null means the field is absent. messageDescriptor is passed as the property
         * reference this::descriptor because descriptor is still being constructed at this point.
         */
        override val descriptor: pbandk.MessageDescriptor<RevokeLicenseRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.license.service.RevokeLicenseRequestProto",
                messageClass = RevokeLicenseRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "uuid",
                        value = RevokeLicenseRequestProto::uuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto
                        ),
                        jsonName = "body",
                        value = RevokeLicenseRequestProto::body
                    )
                )
            )
    }

    /**
     * Separate message type nested under the request, with its own field numbering that starts
     * again at 1.
     */
    @pbandk.Export
    public data class RevokeLicenseRequestBodyProto(
        val revocationReason: String = "",
        val revokedBy: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): RevokeLicenseRequestBodyProto =
            protoMergeImpl(other)

        /**
         * Cached the same way as the outer message's size, and for the same reason.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<RevokeLicenseRequestBodyProto> {
            public val defaultInstance: RevokeLicenseRequestBodyProto by lazy {
                RevokeLicenseRequestBodyProto()
            }

            /**
             * The decoder is driven by the descriptor below, matching incoming field numbers 1 and
             * 2 to the two string properties.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): RevokeLicenseRequestBodyProto =
                decodeWithImpl(u)

            /**
             * The proto names use snake_case, while the JSON names use camelCase. For example,
             * revocation_reason is read and written in JSON as "revocationReason".
             */
            override val descriptor: pbandk.MessageDescriptor<RevokeLicenseRequestBodyProto> =
                pbandk.MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.license.service.RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto",
                    messageClass = RevokeLicenseRequestBodyProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "revocation_reason",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "revocationReason",
                            value = RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto::revocationReason
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "revoked_by",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "revokedBy",
                            value = RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto::revokedBy
                        )
                    )
                )
        }
    }
}
