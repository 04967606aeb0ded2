/*
 * Defines an immutable protobuf message holding an access code and an optional status filter,
 * which the pbandk runtime encodes and decodes. The companion's descriptor gives each field's wire
 * number, type and JSON name. The runtime uses that descriptor for decoding, size calculation and
 * merging. Decoding starts at decodeWith, which passes the decoder to decodeWithImpl.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentMappingProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetAllExperimentMappingsForUserRequestProto(
    val accessCode: String = "",
    val status: ExperimentMappingProto.Status? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merges another message into this one under protobuf merge rules and returns a new instance,
     * leaving both operands unchanged.
     */
    override operator fun plus(other: Message?): GetAllExperimentMappingsForUserRequestProto =
        protoMergeImpl(other)

    /**
     * Computed on first access and then cached, which is sound because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetAllExperimentMappingsForUserRequestProto> {
        /**
         * Built lazily on first use, with every field at its constructor default.
         */
        public val defaultInstance: GetAllExperimentMappingsForUserRequestProto by lazy {
            GetAllExperimentMappingsForUserRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): GetAllExperimentMappingsForUserRequestProto =
            GetAllExperimentMappingsForUserRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built when its fields are created. The
         * option on access_code is kept as a raw unknown field entry. Setting hasPresence on
         * status lets null mean the field was absent, so it stays distinct from an enum value that
         * was sent.
         */
        override val descriptor:
            MessageDescriptor<GetAllExperimentMappingsForUserRequestProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.experiments.GetAllExperimentMappingsForUserRequestProto",
                messageClass =
                GetAllExperimentMappingsForUserRequestProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GetAllExperimentMappingsForUserRequestProto::accessCode,
                        jsonName = "accessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ExperimentMappingProto.Status.Companion,
                            hasPresence = true
                        ),
                        value = GetAllExperimentMappingsForUserRequestProto::status,
                        jsonName = "status"
                    )
                )
            )
    }
}
