/*
 * Defines a protobuf message with a single optional string at field number 1, null when unset,
 * plus the unknown fields kept from decoding. The companion owns the one descriptor shared by all
 * instances, and decodeWith and plus build and combine them.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A telehealth buyflow question was skipped, in the named survey. Written from its decoder and merge in Buyflow.kt.
 */
@Export
data class TelehealthBuyflowQuestionSkippedProto(
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TelehealthBuyflowQuestionSkippedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthBuyflowQuestionSkippedProto> get() = Companion.descriptor
    /**
     * Cached per instance: a surveyName of 200 ASCII characters costs 203 bytes, because a length
     * above 127 needs a two-byte varint, giving 1 tag byte, 2 length bytes and 200 data bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthBuyflowQuestionSkippedProto> {
        val defaultInstance: TelehealthBuyflowQuestionSkippedProto by lazy { TelehealthBuyflowQuestionSkippedProto() }
        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowQuestionSkippedProto = TelehealthBuyflowQuestionSkippedProto.decodeWithImpl(u)

        /**
         * JSON uses surveyName, while survey_name is the protobuf field name.
         */
        override val descriptor: MessageDescriptor<TelehealthBuyflowQuestionSkippedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TelehealthBuyflowQuestionSkippedProto",
            messageClass = TelehealthBuyflowQuestionSkippedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "survey_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "surveyName",
                    value = TelehealthBuyflowQuestionSkippedProto::surveyName
                )
            )
        )
    }
}
