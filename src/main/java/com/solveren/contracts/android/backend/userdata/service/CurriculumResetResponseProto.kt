/*
 * Defines an empty response message whose whole content is the unknown-field map returned by
 * decoding. Merging two of these messages only combines those maps.
 */
package com.solveren.contracts.android.backend.userdata.service

@pbandk.Export
public data class CurriculumResetResponseProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): CurriculumResetResponseProto = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<CurriculumResetResponseProto> get() = Companion.descriptor
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<CurriculumResetResponseProto> {
        public val defaultInstance: CurriculumResetResponseProto by lazy { CurriculumResetResponseProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): CurriculumResetResponseProto = decodeWithImpl(u)

        /**
         * An empty field list means the descriptor gives no field a name, type or JSON name.
         */
        public override val descriptor: pbandk.MessageDescriptor<CurriculumResetResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.userdata.service.CurriculumResetResponseProto",
                messageClass = CurriculumResetResponseProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}

internal fun CurriculumResetResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumResetResponseProto {

    // The when has no branches, so the lambda ignores every field it is handed.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
        }
    }

    return CurriculumResetResponseProto(unknownFields)
}

internal fun CurriculumResetResponseProto.protoMergeImpl(plus: pbandk.Message?): CurriculumResetResponseProto = (plus as? CurriculumResetResponseProto)?.let {
    // Map.plus keeps the entries from both maps; on a shared field number, the entry from plus
    // replaces the receiver's.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
