/*
 * Models a protobuf message holding three string codes for one diagnosis, serialized through the
 * pbandk runtime. The data class holds the values. Its companion supplies a descriptor listing
 * each field's wire number, type and getter, which pbandk's generic encode, decode, size and JSON
 * code reads. All properties are val, so a merge through plus yields a new message.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

@Export
public data class DiagnosisProto(
    public val icd10: String = "",
    public val name: String = "",
    public val snomed: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type keeps the result typed as
     * DiagnosisProto.
     */
    override operator fun plus(other: pbandk.Message?): DiagnosisProto = protoMergeImpl(other)
    /**
     * Computed on first read and then cached, which holds because every property is a val and the
     * size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<DiagnosisProto>
        get() = Companion.descriptor

    /**
     * The companion is the factory that pbandk hands a decoder to when it turns bytes into this
     * type.
     */
    public companion object : pbandk.Message.Companion<DiagnosisProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): DiagnosisProto = DiagnosisProto.decodeWithImpl(u)

        /**
         * Every field is at its default here: three empty strings and no unknown fields.
         */
        public val defaultInstance: DiagnosisProto by lazy { DiagnosisProto() }

        /**
         * Wire numbers 1 to 3 must stay fixed so that data already encoded still decodes. With
         * hasPresence = false, an empty string counts as not set, so it is left out of the
         * encoding and decodes back to empty.
         */
        override val descriptor: pbandk.MessageDescriptor<DiagnosisProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.DiagnosisProto",
                messageClass = DiagnosisProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icd10",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "icd10",
                        value = DiagnosisProto::icd10
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = DiagnosisProto::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "snomed",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "snomed",
                        value = DiagnosisProto::snomed
                    )
                )
            )
    }
}
