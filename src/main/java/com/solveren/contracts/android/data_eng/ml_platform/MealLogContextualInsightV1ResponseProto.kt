/*
 * Defines an immutable pbandk protobuf message for a meal-log contextual insight response,
 * carrying a request id, insight text, an enum insight type and a list of quick topic strings. The
 * companion's descriptor ties each Kotlin property to its wire number, proto name and JSON name.
 * Decoding is delegated to decodeWithImpl and merging to protoMergeImpl, while unknownFields holds
 * extra wire fields as a map keyed by field number.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor builds the empty message.
 * insightType starts at the enum entry for wire value 0.
 */
@Export
public data class MealLogContextualInsightV1ResponseProto(
    public val requestId: String = "",
    public val insight: String = "",
    public val insightType: MealLoggingInsightTypeProto.Value = MealLoggingInsightTypeProto.Value.fromValue(0),
    public val quickTopics: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator merges another message into this one through protoMergeImpl and returns a new
     * instance rather than changing either operand.
     */
    override operator fun plus(other: Message?): MealLogContextualInsightV1ResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MealLogContextualInsightV1ResponseProto> get() = Companion.descriptor

    /**
     * The size is computed once on first access and then reused, which is only correct because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MealLogContextualInsightV1ResponseProto> {
        /**
         * Built lazily on first use. Equal by value to MealLogContextualInsightV1ResponseProto().
         */
        public val defaultInstance: MealLogContextualInsightV1ResponseProto by lazy { MealLogContextualInsightV1ResponseProto() }

        override fun decodeWith(u: MessageDecoder): MealLogContextualInsightV1ResponseProto = MealLogContextualInsightV1ResponseProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
         * because descriptor is still being initialized while the list is built. The field numbers
         * 1 to 4 are the wire tags, so changing one breaks compatibility with data already
         * encoded.
         */
        override val descriptor: MessageDescriptor<MealLogContextualInsightV1ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLogContextualInsightV1ResponseProto",
                messageClass = MealLogContextualInsightV1ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "requestId",
                        value = MealLogContextualInsightV1ResponseProto::requestId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insight",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "insight",
                        value = MealLogContextualInsightV1ResponseProto::insight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insight_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(MealLoggingInsightTypeProto.Value),
                        jsonName = "insightType",
                        value = MealLogContextualInsightV1ResponseProto::insightType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quick_topics",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "quickTopics",
                        value = MealLogContextualInsightV1ResponseProto::quickTopics
                    )
                )
            )
    }
}
