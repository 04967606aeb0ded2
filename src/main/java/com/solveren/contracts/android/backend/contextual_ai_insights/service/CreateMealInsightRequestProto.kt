/*
 * Models a request to create an insight about one logged meal as a protobuf message for the pbandk
 * runtime. The outer wrapper has a single field 1, which carries a nested Body holding the access
 * code, meal slot, meal date, logged food items and an optional analytics conversation id. Each
 * class pairs immutable data properties with a companion that holds a MessageDescriptor. pbandk
 * reads those descriptors to encode, decode, size and merge instances, so each property list and
 * its descriptor's field list must stay in step.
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

@Export
public data class CreateMealInsightRequestProto(
    val body: CreateMealInsightRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merge operator whose work is delegated to protoMergeImpl, the same call Body uses for its
     * own plus.
     */
    override operator fun plus(other: Message?): CreateMealInsightRequestProto = protoMergeImpl(other)

    /**
     * Returns the companion's descriptor, so every instance reports the same field table instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<CreateMealInsightRequestProto> get() = Companion.descriptor

    /**
     * Encoded size is computed on first access and cached per instance, which holds only because
     * every property is a val; copy() yields a new instance whose size is computed afresh.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Defaults follow proto3 rules: empty string, enum value 0, empty list, and null for the
     * nested date and for the presence-tracked conversation id.
     */
    public data class Body(
        val accessCode: String = "",
        val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
        val mealDate: CivilDateProto? = null,
        val loggedFoodItems: List<LoggedFoodItemSummaryProto> = listOf(),
        val analyticsConversationId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Built lazily on first access with every field at its default.
             */
            public val defaultInstance: Body by lazy { Body() }

            /**
             * Entry point for decoding a Body, with the field-by-field work delegated to
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 to 5 are the wire tags, so renumbering breaks compatibility with
             * data already encoded, and each jsonName is the key used in JSON form.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.contextual_ai_insights.service.CreateMealInsightRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(5) {
                        // messageDescriptor is passed as a property reference rather than a value
                        // because descriptor is still being built while these fields are created.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = Body::accessCode
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "meal_slot",
                                number = 2,
                                type = FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot.Companion),
                                jsonName = "mealSlot",
                                value = Body::mealSlot
                            )
                        )
                        // meal_date is a nested CivilDateProto, and null leaves field 3 off the
                        // wire.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "meal_date",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                                jsonName = "mealDate",
                                value = Body::mealDate
                            )
                        )
                        // Each LoggedFoodItemSummaryProto element is written as its own field-4
                        // entry, so an empty list writes nothing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "logged_food_items",
                                number = 4,
                                type = FieldDescriptor.Type.Repeated<LoggedFoodItemSummaryProto>(
                                    valueType = FieldDescriptor.Type.Message(messageCompanion = LoggedFoodItemSummaryProto.Companion)
                                ),
                                jsonName = "loggedFoodItems",
                                value = Body::loggedFoodItems
                            )
                        )
                        // hasPresence lets null mean absent, distinct from an explicit empty
                        // string, whereas for access_code an empty string counts as unset.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "analytics_conversation_id",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "analyticsConversationId",
                                value = Body::analyticsConversationId
                            )
                        )
                    }
                )
        }
    }

    public companion object : Message.Companion<CreateMealInsightRequestProto> {
        /**
         * Lazily built empty request whose body is null.
         */
        public val defaultInstance: CreateMealInsightRequestProto by lazy { CreateMealInsightRequestProto() }

        override fun decodeWith(u: MessageDecoder): CreateMealInsightRequestProto =
            CreateMealInsightRequestProto.decodeWithImpl(u)

        /**
         * The outer descriptor lists only body, so buildList(1) sizes the list for that one entry,
         * as buildList(5) does for Body.
         */
        override val descriptor: MessageDescriptor<CreateMealInsightRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.contextual_ai_insights.service.CreateMealInsightRequestProto",
                messageClass = CreateMealInsightRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Naming Body.Companion as the message companion means decoding field 1 hands
                    // its bytes to Body.decodeWith.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = CreateMealInsightRequestProto.Body.Companion),
                            jsonName = "body",
                            value = CreateMealInsightRequestProto::body
                        )
                    )
                }
            )
    }
}
