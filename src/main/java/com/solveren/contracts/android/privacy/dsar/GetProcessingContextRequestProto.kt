/*
 * Defines an immutable pbandk protobuf message whose single string field, jobUuid, sits at wire
 * number 1 under the JSON name jobUuid. It also keeps any unknown fields retained when decoding.
 * The companion supplies decodeWith and a descriptor that the runtime reads to encode and decode.
 * The descriptor also attaches field options to job_uuid as raw unknown-field data, so option 1052
 * is carried without a generated type for it.
 */
package com.solveren.contracts.android.privacy.dsar

import kotlin.collections.listOf
import kotlin.collections.mapOf
import kotlin.lazy
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetProcessingContextRequestProto(
    val jobUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): GetProcessingContextRequestProto = protoMergeImpl(other)
    /**
     * The first read computes the size and later reads reuse it, which holds because no property
     * can be reassigned.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetProcessingContextRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetProcessingContextRequestProto = decodeWithImpl(u)

        /**
         * The fields list reaches this descriptor only through ::descriptor, since the descriptor
         * value is still unassigned while the list is being built.
         */
        override val descriptor: MessageDescriptor<GetProcessingContextRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.GetProcessingContextRequestProto",
                messageClass = GetProcessingContextRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "job_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jobUuid",
                            value = GetProcessingContextRequestProto::jobUuid,
                            // Custom field option 1052 kept as a raw varint extension
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(2),
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
            )

        /**
         * Created lazily on first access, with an empty jobUuid and no unknown fields.
         */
        public val defaultInstance: GetProcessingContextRequestProto by lazy { GetProcessingContextRequestProto() }
    }
}
