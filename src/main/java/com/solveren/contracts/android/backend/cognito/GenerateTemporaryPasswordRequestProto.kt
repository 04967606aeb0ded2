/*
 * Defines an immutable protobuf message that carries one string access code and is serialized by
 * the pbandk runtime. Encoding, decoding and JSON mapping are driven by the companion's
 * descriptor, whose single field entry ties proto field number 1 and the JSON name cduAccessCode
 * to the Kotlin property.
 */
package com.solveren.contracts.android.backend.cognito

@pbandk.Export
data class GenerateTemporaryPasswordRequestProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which works because every instance is
     * immutable; a copy with different values computes its own size.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GenerateTemporaryPasswordRequestProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GenerateTemporaryPasswordRequestProto> {
        /**
         * A shared all-defaults instance, built lazily, whose cduAccessCode is the empty string.
         */
        val defaultInstance by lazy { GenerateTemporaryPasswordRequestProto() }
        /**
         * pbandk calls this companion entry point when it parses input into this type.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = GenerateTemporaryPasswordRequestProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<GenerateTemporaryPasswordRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.GenerateTemporaryPasswordRequestProto",
                messageClass = GenerateTemporaryPasswordRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = GenerateTemporaryPasswordRequestProto::cduAccessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    )
                )
            )
    }
}
