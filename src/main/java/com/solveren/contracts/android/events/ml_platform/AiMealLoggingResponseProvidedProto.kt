/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries the result of
 * one meal-logging request: identifiers, the input text, lists of candidate foods, matched items,
 * timing, a success flag and optional error details. The data class holds the values, and its
 * companion supplies the descriptor that ties each property to a field number, wire type and JSON
 * name. Encoding, decoding, size and merge are all driven by that descriptor through pbandk
 * helpers, so the descriptor, not the constructor order, sets the wire layout.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.EdibleProto
import com.solveren.contracts.android.data_eng.ml_platform.EdibleWithPortionProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingItemProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The non-nullable fields use proto3 defaults ("", 0.0f, false, empty list), so a value equal to
 * its default is not written and decodes back as that default; for example, modelVersion = ""
 * cannot be told apart from a field that was never set. The three nullable strings are declared
 * with presence, so null means not sent, while "" is sent and kept; errorMessage = "" comes back
 * as "", not null. unknownFields keeps field numbers that are not in the descriptor, so
 * re-encoding a message from a newer sender keeps them. ediblesWithPortions is marked deprecated
 * both in Kotlin and in its field options, but it is still encoded and decoded like the other
 * fields.
 */
@Export
public data class AiMealLoggingResponseProvidedProto(
    public val accessCode: String = "",
    public val requestId: String = "",
    public val mealLoggingSessionId: String = "",
    public val modelVersion: String = "",
    public val mealLogText: String = "",
    public val frequentlyLoggedFoodItems: List<EdibleProto> = emptyList(),
    public val customFoods: List<EdibleProto> = emptyList(),
    public val customDishes: List<EdibleProto> = emptyList(),
    @Deprecated(
        message = "Field marked deprecated in noom_contracts/events/ml_platform/ai_meal_logging.proto"
    )
    public val ediblesWithPortions: List<EdibleWithPortionProto> = emptyList(),
    public val mealLoggingItems: List<MealLoggingItemProto> = emptyList(),
    public val invalidMatches: List<String> = emptyList(),
    public val latencyMs: Float = 0.0f,
    public val success: Boolean = false,
    public val foodDbVersion: String? = null,
    public val errorMessage: String? = null,
    public val imageUrlPath: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through the generated protoMergeImpl helper and returns
     * a new instance; the receiver is immutable and is never changed.
     */
    override operator fun plus(other: Message?): AiMealLoggingResponseProvidedProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor, so field metadata is built once per
     * class, not once per message.
     */
    override val descriptor: MessageDescriptor<AiMealLoggingResponseProvidedProto>
        get() = Companion.descriptor

    /**
     * Cached lazily because the instance is immutable, so the size computed from the descriptor on
     * first access stays valid for the instance's lifetime; a copy() builds a new instance, which
     * computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the Message.Companion that pbandk needs to decode this type and to look up its
     * descriptor without an instance.
     */
    public companion object : Message.Companion<AiMealLoggingResponseProvidedProto> {
        /**
         * A shared instance with every field at its default value; it is lazy, so it is created
         * only on first use.
         */
        public val defaultInstance: AiMealLoggingResponseProvidedProto by lazy {
            AiMealLoggingResponseProvidedProto()
        }

        /**
         * Decoding is delegated to the generated decodeWithImpl helper, which reads fields from
         * the decoder according to the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): AiMealLoggingResponseProvidedProto =
            decodeWithImpl(u)

        /**
         * Gives the fully qualified proto name, the Kotlin class, this companion and the fields
         * listed in number order 1 to 16. That order differs from the constructor order:
         * foodDbVersion is field 9 and mealLoggingItems is field 16. Each messageDescriptor is a
         * property reference, not a value, because the descriptor is still being built while this
         * list is created. Field numbers and types form the wire contract, so changing one breaks
         * exchange with other parties, while renaming a Kotlin property does not. The name entry
         * is the proto field name and jsonName is the camelCase JSON key; latencyMs is a 32-bit
         * float.
         */
        override val descriptor: MessageDescriptor<AiMealLoggingResponseProvidedProto> =
            MessageDescriptor(
                "noom_contracts.events.ml_platform.AiMealLoggingResponseProvidedProto",
                AiMealLoggingResponseProvidedProto::class,
                this, listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "access_code",
                        number = 1,
                        value = AiMealLoggingResponseProvidedProto::accessCode,
                        jsonName = "accessCode"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "request_id",
                        number = 2,
                        value = AiMealLoggingResponseProvidedProto::requestId,
                        jsonName = "requestId"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "meal_logging_session_id",
                        number = 3,
                        value = AiMealLoggingResponseProvidedProto::mealLoggingSessionId,
                        jsonName = "mealLoggingSessionId"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "model_version",
                        number = 4,
                        value = AiMealLoggingResponseProvidedProto::modelVersion,
                        jsonName = "modelVersion"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(),
                        name = "meal_log_text",
                        number = 5,
                        value = AiMealLoggingResponseProvidedProto::mealLogText,
                        jsonName = "mealLogText"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated<EdibleProto>(FieldDescriptor.Type.Message(EdibleProto.Companion)),
                        name = "frequently_logged_food_items",
                        number = 6,
                        value = AiMealLoggingResponseProvidedProto::frequentlyLoggedFoodItems,
                        jsonName = "frequentlyLoggedFoodItems"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated<EdibleProto>(FieldDescriptor.Type.Message(EdibleProto.Companion)),
                        name = "custom_foods",
                        number = 7,
                        value = AiMealLoggingResponseProvidedProto::customFoods,
                        jsonName = "customFoods"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated<EdibleProto>(FieldDescriptor.Type.Message(EdibleProto.Companion)),
                        name = "custom_dishes",
                        number = 8,
                        value = AiMealLoggingResponseProvidedProto::customDishes,
                        jsonName = "customDishes"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        name = "food_db_version",
                        number = 9,
                        value = AiMealLoggingResponseProvidedProto::foodDbVersion,
                        jsonName = "foodDbVersion"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated<EdibleWithPortionProto>(FieldDescriptor.Type.Message(EdibleWithPortionProto.Companion)),
                        name = "edibles_with_portions",
                        number = 10,
                        value = AiMealLoggingResponseProvidedProto::ediblesWithPortions,
                        options = FieldOptions(
                            deprecated = true
                        ),
                        jsonName = "ediblesWithPortions"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                        name = "invalid_matches",
                        number = 11,
                        value = AiMealLoggingResponseProvidedProto::invalidMatches,
                        jsonName = "invalidMatches"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        name = "latency_ms",
                        number = 12,
                        value = AiMealLoggingResponseProvidedProto::latencyMs,
                        jsonName = "latencyMs"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        name = "success",
                        number = 13,
                        value = AiMealLoggingResponseProvidedProto::success,
                        jsonName = "success"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        name = "error_message",
                        number = 14,
                        value = AiMealLoggingResponseProvidedProto::errorMessage,
                        jsonName = "errorMessage"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        name = "image_url_path",
                        number = 15,
                        value = AiMealLoggingResponseProvidedProto::imageUrlPath,
                        jsonName = "imageUrlPath"
                    ),

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        type = FieldDescriptor.Type.Repeated<MealLoggingItemProto>(FieldDescriptor.Type.Message(MealLoggingItemProto.Companion)),
                        name = "meal_logging_items",
                        number = 16,
                        value = AiMealLoggingResponseProvidedProto::mealLoggingItems,
                        jsonName = "mealLoggingItems"
                    )
                )
            )
    }
}
