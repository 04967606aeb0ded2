/*
 * Defines a protobuf response message that carries a list of experiment mappings and keeps any
 * unrecognised fields in unknownFields. As with the request message, the companion descriptor
 * tells the pbandk runtime how to encode, decode, size and merge it. decodeWith hands decoding to
 * decodeWithImpl.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentMappingProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetAllExperimentMappingsForUserResponseProto(
    val result: List<ExperimentMappingProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merges another message in under protobuf rules, so the two result lists are concatenated
     * rather than one replacing the other.
     */
    override operator fun plus(other: Message?): GetAllExperimentMappingsForUserResponseProto =
        protoMergeImpl(other)

    /**
     * Cached after the first computation, because the size sums every mapping in result and the
     * data class never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetAllExperimentMappingsForUserResponseProto> {
        public val defaultInstance: GetAllExperimentMappingsForUserResponseProto by lazy {
            GetAllExperimentMappingsForUserResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): GetAllExperimentMappingsForUserResponseProto =
            GetAllExperimentMappingsForUserResponseProto.decodeWithImpl(u)

        /**
         * result is a repeated message field, so each ExperimentMappingProto is written as its own
         * field-1 entry and decoded through ExperimentMappingProto's companion. An empty list
         * writes nothing.
         */
        override val descriptor:
            MessageDescriptor<GetAllExperimentMappingsForUserResponseProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.experiments.GetAllExperimentMappingsForUserResponseProto",
                messageClass =
                GetAllExperimentMappingsForUserResponseProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Repeated<ExperimentMappingProto>(
                            valueType =
                            FieldDescriptor.Type.Message(
                                messageCompanion = ExperimentMappingProto
                            )
                        ),
                        value = GetAllExperimentMappingsForUserResponseProto::result,
                        jsonName = "result"
                    )
                )
            )
    }
}
