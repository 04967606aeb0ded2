/*
 * A protobuf message, using the pbandk library, that carries the context of a recommendation
 * event: the item, the user, the local time, the surface, the recommendation id and the viewed
 * position. The companion's descriptor maps each constructor property to its wire field number and
 * JSON name, and decoding, merging and size calculation all work from that descriptor. Instances
 * are immutable, so a merge produces a new message.
 */
package com.solveren.contracts.android.recommender

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The fields declared `String?` and `Int?` use null to mean "not set", while `itemId` uses an
 * empty string as its default. Fields that the descriptor does not list are kept in
 * `unknownFields`.
 */
@Export
data class RecommendationContextProto(
    val itemId: String = "",
    val userId: UserIdProto? = null,
    val eventLocalDatetime: CivilDateTimeProto? = null,
    val recommendationSurface: RecommendationSurfaceProto.Value = RecommendationSurfaceProto.Value.fromValue(
        0
    ),
    val recommendationId: String? = null,
    val positionViewed: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<RecommendationContextProto> {
        /**
         * Created on first access and then shared, which is valid because every property is a
         * `val`.
         */
        val defaultInstance by lazy { RecommendationContextProto() }

        /**
         * Reading is handed to `decodeWithImpl`, which fills the properties by field number.
         */
        override fun decodeWith(u: MessageDecoder): RecommendationContextProto = RecommendationContextProto.decodeWithImpl(u)

        /**
         * The field numbers do not follow the constructor order. For example, `recommendation_id`
         * is number 1 although it is declared fifth. Each `messageDescriptor` is the reference
         * `this::descriptor`, which lets every field point back to the descriptor that is still
         * being built.
         */
        override val descriptor: MessageDescriptor<RecommendationContextProto> = MessageDescriptor(
            fullName = "noom_contracts.recommender.RecommendationContextProto",
            messageClass = RecommendationContextProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendation_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "recommendationId",
                    value = RecommendationContextProto::recommendationId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "item_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "itemId",
                    value = RecommendationContextProto::itemId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_id",
                    number = 3,
                    type = FieldDescriptor.Type.Message(UserIdProto.Companion),
                    jsonName = "userId",
                    value = RecommendationContextProto::userId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_local_datetime",
                    number = 4,
                    type = FieldDescriptor.Type.Message(CivilDateTimeProto.Companion),
                    jsonName = "eventLocalDatetime",
                    value = RecommendationContextProto::eventLocalDatetime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendation_surface",
                    number = 5,
                    type = FieldDescriptor.Type.Enum(RecommendationSurfaceProto.Value.Companion),
                    jsonName = "recommendationSurface",
                    value = RecommendationContextProto::recommendationSurface
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "position_viewed",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "positionViewed",
                    value = RecommendationContextProto::positionViewed
                )
            )
        )
    }

    /**
     * Merges `other` into this message through `protoMergeImpl` and returns a new instance.
     */
    override operator fun plus(other: Message?): RecommendationContextProto = this.protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RecommendationContextProto> get() = RecommendationContextProto.descriptor

    /**
     * The encoded size is computed once and then cached, which relies on all fields being
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
