/*
 * Defines an immutable request message that carries a program config id and a live flag, built on
 * the pbandk runtime. The companion's descriptor lists each field's wire number, type and JSON
 * name. The runtime reads that descriptor to decode bytes through decodeWith, to merge two
 * messages through plus and to compute protoSize.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Defaults match proto3 defaults, so a field missing from the wire decodes to an empty string or
 * false. Tags this class does not recognise are kept in unknownFields instead of being dropped.
 */
@Export
data class GetProgramFoundationsRequestProto(
    val programConfigId: String = "",
    val live: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which stays correct only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetProgramFoundationsRequestProto> {
        /**
         * Created lazily on first use, with every field at its default value.
         */
        val defaultInstance: GetProgramFoundationsRequestProto by lazy { GetProgramFoundationsRequestProto() }
        override fun decodeWith(u: MessageDecoder) = GetProgramFoundationsRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 and the JSON names form the wire contract, and renumbering them
         * breaks decoding of messages already encoded. The first field's options hold one
         * extension entry as raw unknown-field bytes.
         */
        override val descriptor: MessageDescriptor<GetProgramFoundationsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.api.GetProgramFoundationsRequestProto",
                messageClass = GetProgramFoundationsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_config_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programConfigId",
                        value = GetProgramFoundationsRequestProto::programConfigId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "live",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "live",
                        value = GetProgramFoundationsRequestProto::live
                    )
                )
            )
    }
}
