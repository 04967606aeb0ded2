/*
 * Defines an immutable protobuf request message that holds a program config ID string and an
 * optional body message, along with the pbandk descriptor for it. The companion's descriptor lists
 * both fields, and the library's generic size, encode and decode logic reads that list. decodeWith
 * passes decoding to decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.curriculum.api

@pbandk.Export
data class CreateProgramFoundationRequestProto(
    val programConfigId: String = "",
    val body: FoundationRequestBodyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes to protoMergeImpl. The nullable parameter means callers may pass null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached per instance. The cache stays correct because every
     * constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object :
        pbandk.Message.Companion<CreateProgramFoundationRequestProto> {
        /**
         * Created lazily on first use with all defaults: an empty ID, a null body and no unknown
         * fields.
         */
        val defaultInstance by lazy {
            CreateProgramFoundationRequestProto()
        }

        override fun decodeWith(u: pbandk.MessageDecoder) =
            CreateProgramFoundationRequestProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this::descriptor rather than its
         * value, so it can point at a descriptor that is still being built. With hasPresence =
         * false, an empty programConfigId counts as unset. For example, programConfigId = "" with
         * body = null encodes to zero bytes. A null body means the field is absent.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateProgramFoundationRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.CreateProgramFoundationRequestProto",
                messageClass = CreateProgramFoundationRequestProto::class,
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
                        value=CreateProgramFoundationRequestProto::programConfigId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(
                                        0, byteArrayOf(2)
                                    )))
                            ),
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = FoundationRequestBodyProto.Companion
                        ),
                        jsonName = "body",
                        value = CreateProgramFoundationRequestProto::body,
                    )
                )
            )
    }
}
