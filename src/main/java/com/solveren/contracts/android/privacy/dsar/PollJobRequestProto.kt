/*
 * Defines an immutable protobuf request that carries a single job UUID string and registers with
 * pbandk through its companion descriptor and decoder. The one field descriptor maps wire number
 * 1, proto name job_uuid and JSON name jobUuid to the jobUuid property, and attaches a custom
 * option to that field. Building the message with no arguments gives an empty string, the same
 * value that defaultInstance holds.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class PollJobRequestProto(
    val jobUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PollJobRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PollJobRequestProto> {
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<PollJobRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.PollJobRequestProto",
                messageClass = PollJobRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "job_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jobUuid",
                            value = PollJobRequestProto::jobUuid,
                            // Custom field option 1052, kept as an unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(
                                        UnknownField.Value(0, byteArrayOf(0x02))
                                    ))
                                )
                            )
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder) = PollJobRequestProto.decodeWithImpl(u)

        /**
         * Created on first access and then shared by every caller, so repeated reads return the
         * same instance.
         */
        val defaultInstance: PollJobRequestProto by lazy { PollJobRequestProto() }
    }
}
