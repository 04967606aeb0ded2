/*
 * Defines an immutable message with one string field, the program UUID, plus any unknown fields
 * kept from decoding. Merging via plus and decoding via the companion both hand off to the helper
 * functions, while the companion's descriptor maps field number 1 to programUuid for the message
 * runtime.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ProgramResetRequestedProto(
    val programUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {
    override operator fun plus(other: Message?): ProgramResetRequestedProto =
        protoMergeImpl(
            other
        )

    /**
     * Computed on first access and then cached; because every property is a val, the cached size
     * stays valid for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramResetRequestedProto> {
        /**
         * Built once on first use; orDefault returns it for null receivers.
         */
        public val defaultInstance: ProgramResetRequestedProto by lazy { ProgramResetRequestedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ProgramResetRequestedProto =
            ProgramResetRequestedProto.decodeWithImpl(
                u
            )

        /**
         * Field 1 is named program_uuid in the schema and programUuid in JSON, and its value is
         * read through the programUuid property.
         */
        override val descriptor: MessageDescriptor<ProgramResetRequestedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.curriculum.progress.ProgramResetRequestedProto",
                messageClass = ProgramResetRequestedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programUuid",
                        value = ProgramResetRequestedProto::programUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 0,
                                            rawBytes = byteArrayOf(2)
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }
}
