/*
 * Defines a protobuf request message, built with pbandk, whose single field wraps a nested Body
 * holding an access code, a meal slot, a meal date, a list of logged food item summaries and an
 * optional conversation id. Each class pairs immutable data with a companion whose
 * MessageDescriptor lists every field's name, wire number, type and getter. pbandk reads that
 * descriptor to encode, decode, size and merge instances. Decoding enters through the companion's
 * decodeWith, and merging goes through plus. Fields that the descriptor does not list are kept in
 * unknownFields, so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.service

import com.solveren.contracts.android.backend.contextual_ai_insights.model.LoggedFoodItemSummaryProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means field 1 is absent on the wire, which is distinct from a present but
 * all-default Body.
 */
@Export
data class GetAiMealInsightRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into a new instance through protoMergeImpl and leaves both operands unchanged.
     */
    override operator fun plus(other: Message?): GetAiMealInsightRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetAiMealInsightRequestProto> get() = Companion.descriptor
    /**
     * The size is computed from the descriptor on first read and then cached, which holds because
     * every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<GetAiMealInsightRequestProto> {
        /**
         * A shared instance with every field at its default, created on first access.
         */
        val defaultInstance: GetAiMealInsightRequestProto by lazy { GetAiMealInsightRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetAiMealInsightRequestProto = decodeWithImpl(u)
        /**
         * Built eagerly, while each field descriptor points back through the property reference
         * this::descriptor rather than the value itself. Field numbers are the wire tags, so
         * renumbering a field breaks compatibility with already encoded messages.
         */
        override val descriptor: MessageDescriptor<GetAiMealInsightRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.contextual_ai_insights.service.GetAiMealInsightRequestProto",
            messageClass = GetAiMealInsightRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body),
                    jsonName = "body",
                    value = GetAiMealInsightRequestProto::body
                )
            )
        )
    }

    /**
     * The defaults follow proto3 conventions. accessCode "" and mealSlot value 0 are not written
     * when encoding, a null mealDate is omitted, and an empty loggedFoodItems list writes nothing.
     * analyticsConversationId has presence, so null and "" encode differently.
     */
    data class Body(
        val accessCode: String = "",
        val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
        val mealDate: CivilDateProto? = null,
        val loggedFoodItems: List<LoggedFoodItemSummaryProto> = emptyList(),
        val analyticsConversationId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge path as the outer message, typed to return Body.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Cached for the same reason as the outer protoSize; the size includes each nested
         * CivilDateProto and list element.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
            /**
             * Field 4 is repeated, so each LoggedFoodItemSummaryProto is encoded as its own tagged
             * entry in list order. Field 5 sets hasPresence = true, which is what lets a
             * set-but-empty id be told apart from an unset one.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.contextual_ai_insights.service.GetAiMealInsightRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Body::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_slot",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot),
                        jsonName = "mealSlot",
                        value = Body::mealSlot
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        jsonName = "mealDate",
                        value = Body::mealDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_food_items",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = LoggedFoodItemSummaryProto)),
                        jsonName = "loggedFoodItems",
                        value = Body::loggedFoodItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "analytics_conversation_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "analyticsConversationId",
                        value = Body::analyticsConversationId
                    )
                )
            )
        }
    }
}
