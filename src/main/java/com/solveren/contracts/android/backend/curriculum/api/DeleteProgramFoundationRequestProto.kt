/*
 * Defines an immutable protobuf request that names a program config and a foundation by two plain
 * string IDs, along with its pbandk descriptor. Neither field can be null. A field that was never
 * set reads back as the empty string. decodeWith and plus hand their work to decodeWithImpl and
 * protoMergeImpl, and both are driven by the field list in the companion's descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.api

@pbandk.Export
data class DeleteProgramFoundationRequestProto(
    val programConfigId: String = "",
    val foundationId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes to protoMergeImpl. The parameter accepts any pbandk Message or null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Cached after the first read. All properties are vals, so the encoded size cannot change
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion implements Message.Companion, which is how the library reaches decodeWith and
     * the descriptor through the class alone.
     */
    companion object :
        pbandk.Message.Companion<DeleteProgramFoundationRequestProto> {
        /**
         * Created lazily with both IDs empty and no unknown fields.
         */
        val defaultInstance by lazy {
            DeleteProgramFoundationRequestProto()
        }

        /**
         * Decoded fields are matched by number: 1 is programConfigId and 2 is foundationId. Any
         * other field numbers are kept in unknownFields so they survive re-encoding.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) =
            DeleteProgramFoundationRequestProto.decodeWithImpl(u)

        /**
         * Both strings have no presence, so a message where foundation_id was never sent decodes
         * to foundationId = "", exactly as if "" had been sent. The two cases cannot be told
         * apart. Each field also carries the same raw option entry in its options. jsonName sets
         * the JSON keys, for example {"programConfigId": "a", "foundationId": "b"}.
         */
        override val descriptor: pbandk.MessageDescriptor<DeleteProgramFoundationRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.DeleteProgramFoundationRequestProto",
                messageClass = DeleteProgramFoundationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_config_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "programConfigId",
                        value=DeleteProgramFoundationRequestProto::programConfigId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf( 1052 to pbandk.UnknownField(
                                1052,
                                listOf(pbandk.UnknownField.Value(
                                    0, byteArrayOf(2)
                                )))
                            ),
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foundation_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "foundationId",
                        value=DeleteProgramFoundationRequestProto::foundationId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf( 1052 to pbandk.UnknownField(
                                1052,
                                listOf(pbandk.UnknownField.Value(
                                    0, byteArrayOf(2)
                                )))
                            ),
                        )
                    )
                )
            )
    }
}
