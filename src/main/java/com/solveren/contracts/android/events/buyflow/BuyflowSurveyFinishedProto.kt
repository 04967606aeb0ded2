/*
 * Defines an immutable protobuf message carrying one optional string. The companion's descriptor
 * tells pbandk how to encode, decode and merge it through protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowSurveyFinishedProto(
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance, since the properties never change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowSurveyFinishedProto> {
        /**
         * A shared instance with surveyName null and no unknown fields, created on first use.
         */
        val defaultInstance by lazy { BuyflowSurveyFinishedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowSurveyFinishedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BuyflowSurveyFinishedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowSurveyFinishedProto",
                messageClass = BuyflowSurveyFinishedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire tag, so changing it would stop already-encoded
                    // messages from decoding into surveyName.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "surveyName",
                            value = BuyflowSurveyFinishedProto::surveyName
                        )
                    )
                }
            )
    }
}
