/*
 * Describes a protobuf response message, built on the pbandk runtime, that holds a repeated list
 * of BatchContractEndDateLogProto entries at field number 1. The companion's decodeWith builds
 * instances from a MessageDecoder, and plus merges another message into this one. Both work from
 * the descriptor, which maps the field number, wire type and JSON name onto the logs property.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetContractSyncLogResponseProto(
    val logs: List<BatchContractEndDateLogProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached; since every property is a val, the
     * cached size stays in step with the content.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetContractSyncLogResponseProto> {
        val defaultInstance by lazy { GetContractSyncLogResponseProto() }
        override fun decodeWith(u: MessageDecoder) = GetContractSyncLogResponseProto.decodeWithImpl(u)

        /**
         * messageDescriptor is given as a property reference so the field can point back at this
         * descriptor while it is still being built. packed is false because protobuf cannot pack
         * message values, so each log is written as its own tag-1 entry.
         */
        override val descriptor: MessageDescriptor<GetContractSyncLogResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GetContractSyncLogResponseProto",
                messageCompanion = this,
                messageClass = GetContractSyncLogResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logs",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(BatchContractEndDateLogProto.Companion),
                            packed = false
                        ),
                        jsonName = "logs",
                        value = GetContractSyncLogResponseProto::logs
                    )
                )
            )
        }
    }
