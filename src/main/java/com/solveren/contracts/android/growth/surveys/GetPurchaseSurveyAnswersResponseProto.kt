/*
 * Declares the protobuf response message that carries a repeated list of survey items, built on
 * the pbandk runtime. Instances are immutable data classes. pbandk's generic encoding, decoding,
 * sizing and merging all work from the one descriptor in the companion, which each instance
 * returns through its descriptor property.
 */
package com.solveren.contracts.android.growth.surveys

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "DATA_CLASS_WITHOUT_EXPLICIT_TYPE_ARGUMENTS_WARNING",
    "DATA_CLASS_COPY_VISIBILITY_WILL_BE_CHANGED_WARNING",
)
/**
 * A message with no items and no unknown fields equals defaultInstance, since data-class equality
 * compares both properties.
 */
public data class GetPurchaseSurveyAnswersResponseProto(
    val items: List<SurveyItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * pbandk calls plus to merge another message into this one. The field-by-field work is done in
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetPurchaseSurveyAnswersResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetPurchaseSurveyAnswersResponseProto>
        get() = Companion.descriptor
    /**
     * lazy computes the size at most once per instance, because super.protoSize walks every field
     * through the descriptor. Caching holds because both properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPurchaseSurveyAnswersResponseProto> {
        public val defaultInstance: GetPurchaseSurveyAnswersResponseProto by lazy { GetPurchaseSurveyAnswersResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetPurchaseSurveyAnswersResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPurchaseSurveyAnswersResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.surveys.GetPurchaseSurveyAnswersResponseProto",
                messageClass = GetPurchaseSurveyAnswersResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The descriptor is passed as a property reference because it is still being
                    // built while this list runs. Field number 1 is the wire tag, and each list
                    // element is written under it as its own length-delimited entry, decoded
                    // through SurveyItemProto's companion.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "items",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion = SurveyItemProto)),
                        jsonName = "items",
                        value = GetPurchaseSurveyAnswersResponseProto::items
                    )
                }
            )
    }
}
