/*
 * Models a protobuf message that pairs optional free-text notes with a list of DiagnosisProto
 * entries, using the same pbandk pattern. The data class holds the values, and the companion
 * descriptor tells the runtime how to encode, decode and size them. Each list element is decoded
 * through DiagnosisProto's companion, so the two types must be kept in step.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

@Export
public data class EncounterDetailsProto(
    public val diagnosis: List<DiagnosisProto> = emptyList(),
    public val notes: String? = null,

    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()

) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, which returns an EncounterDetailsProto.
     */
    override operator fun plus(other: pbandk.Message?): EncounterDetailsProto = protoMergeImpl(other)
    /**
     * Cached after the first computation, and the total includes the size of every nested
     * diagnosis.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<EncounterDetailsProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<EncounterDetailsProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): EncounterDetailsProto = EncounterDetailsProto.decodeWithImpl(u)

        /**
         * Holds an empty diagnosis list and null notes.
         */
        public val defaultInstance: EncounterDetailsProto by lazy { EncounterDetailsProto() }

        /**
         * Wire numbers come from this descriptor, not from constructor order: notes is 1 and
         * diagnosis is 2. Because notes has presence, null means absent, while an empty string is
         * still written as field 1 with length 0. Each diagnosis element is encoded as a nested
         * DiagnosisProto message.
         */
        override val descriptor: pbandk.MessageDescriptor<EncounterDetailsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.EncounterDetailsProto",
                messageClass = EncounterDetailsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notes",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "notes",
                        value = EncounterDetailsProto::notes
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "diagnosis",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = DiagnosisProto.Companion)),
                        jsonName = "diagnosis",
                        value = EncounterDetailsProto::diagnosis
                    )
                )
            )
    }
}
