/*
 * Holds a protobuf request message, built on pbandk, with a list of module IDs, an optional
 * program config ID and an optional module name. The companion's descriptor ties each property to
 * a field number and JSON name for pbandk's encoders and decoders, and merging and decoding are
 * handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.curriculum.api

@pbandk.Export
data class GetModulesRequestProto(
    val moduleIds: List<kotlin.String> = emptyList(),
    val programConfigId: kotlin.String? = null,
    val moduleName: kotlin.String? = null,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetModulesRequestProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which stays correct because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetModulesRequestProto> {
        /**
         * Built lazily with every default: an empty moduleIds list, null programConfigId and
         * moduleName, and no unknown fields.
         */
        val defaultInstance by lazy { GetModulesRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetModulesRequestProto.decodeWithImpl(u)
        /**
         * The wire layout follows field numbers, not constructor order, so program_config_id is
         * field 1 even though moduleIds is declared first. Both strings set hasPresence = true, so
         * null means the field was not sent, which is distinct from an empty string.
         */
        override val descriptor: pbandk.MessageDescriptor<GetModulesRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.GetModulesRequestProto",
                messageClass = GetModulesRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_config_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programConfigId",
                        value = GetModulesRequestProto::programConfigId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_ids",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "moduleIds",
                        value = GetModulesRequestProto::moduleIds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "moduleName",
                        value = GetModulesRequestProto::moduleName
                    )
                )
            )
    }
}
