/*
 * Defines an immutable protobuf message that carries a list of coach access code strings, and
 * registers it with pbandk through a companion descriptor naming its one repeated field. Decoding
 * enters through decodeWith, encoding and size reckoning read fields through that descriptor, and
 * plus merges two messages.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCoachesForBatchResponseProto(
    val coachAccessCodes: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first read and then reused, which is sound because every property is a val;
     * super derives the size by walking the descriptor's fields.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetCoachesForBatchResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<GetCoachesForBatchResponseProto> {
        val defaultInstance by lazy { GetCoachesForBatchResponseProto() }
        override val descriptor: MessageDescriptor<GetCoachesForBatchResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GetCoachesForBatchResponseProto",
                messageClass = GetCoachesForBatchResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "coach_access_codes",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "coachAccessCodes",
                            value = GetCoachesForBatchResponseProto::coachAccessCodes
                        )
                    )
                }
            )
        override fun decodeWith(u: MessageDecoder): GetCoachesForBatchResponseProto = decodeWithImpl(u)
    }
}
