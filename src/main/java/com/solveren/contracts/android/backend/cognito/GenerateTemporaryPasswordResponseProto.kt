/*
 * Defines an immutable protobuf message that returns an access code together with a temporary
 * password, both as strings, and is serialized through pbandk. The companion descriptor lists the
 * two fields in order, as numbers 1 and 2 with the JSON names cduAccessCode and temporaryPassword,
 * and pbandk uses that list for encoding, decoding and JSON mapping. Both field entries carry the
 * same option entry, keyed 1052.
 */
package com.solveren.contracts.android.backend.cognito

@pbandk.Export
data class GenerateTemporaryPasswordResponseProto(
    val cduAccessCode: String = "",
    val temporaryPassword: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and cached; a copy made with new values gets its
     * own lazy size.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<GenerateTemporaryPasswordResponseProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GenerateTemporaryPasswordResponseProto> {
        /**
         * Both strings are empty in this instance, and proto3 writes empty strings as absent, so
         * an empty encoded message decodes to a value equal to it.
         */
        val defaultInstance by lazy { GenerateTemporaryPasswordResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GenerateTemporaryPasswordResponseProto.decodeWithImpl(u)
        /**
         * The descriptor is built eagerly when the companion initializes, and each field entry
         * points back to it through the property reference this::descriptor, so that
         * self-reference is resolved only when it is read.
         */
        override val descriptor: pbandk.MessageDescriptor<GenerateTemporaryPasswordResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.GenerateTemporaryPasswordResponseProto",
                messageClass = GenerateTemporaryPasswordResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = GenerateTemporaryPasswordResponseProto::cduAccessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "temporary_password",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "temporaryPassword",
                        value = GenerateTemporaryPasswordResponseProto::temporaryPassword,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    )
                )
            )
    }
}
