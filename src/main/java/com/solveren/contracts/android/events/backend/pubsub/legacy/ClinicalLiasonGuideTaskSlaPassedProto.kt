/*
 * Models a single-field protobuf message holding an integer guide task id, wired to pbandk in the
 * same way as the message above: the companion's descriptor drives sizing, merging and decoding.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * guideTaskId is a plain Int that defaults to 0, and its Int32 descriptor has no presence, so a
 * decoded 0 cannot be told apart from an unset field.
 */
@Export
data class ClinicalLiasonGuideTaskSlaPassedProto(
    val guideTaskId: kotlin.Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ClinicalLiasonGuideTaskSlaPassedProto = protoMergeImpl(other)
    /**
     * Computed once and then reused, which is valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<ClinicalLiasonGuideTaskSlaPassedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<ClinicalLiasonGuideTaskSlaPassedProto> {
        val defaultInstance: ClinicalLiasonGuideTaskSlaPassedProto by lazy { ClinicalLiasonGuideTaskSlaPassedProto() }
        override fun decodeWith(u: MessageDecoder): ClinicalLiasonGuideTaskSlaPassedProto = decodeWithImpl(u)

        /**
         * Number 1 is the field's wire tag and must stay fixed for previously encoded messages to
         * decode correctly.
         */
        override val descriptor: MessageDescriptor<ClinicalLiasonGuideTaskSlaPassedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.pubsub.legacy.ClinicalLiasonGuideTaskSlaPassedProto",
            messageClass = ClinicalLiasonGuideTaskSlaPassedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "guide_task_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "guideTaskId",
                    value = ClinicalLiasonGuideTaskSlaPassedProto::guideTaskId
                )
            )
        )
    }
}
