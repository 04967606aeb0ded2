package com.solveren.contracts.android.backend.contextual_ai_insights.service

import com.solveren.contracts.android.backend.contextual_ai_insights.model.AiInsightFeedbackTypeProto
import com.solveren.contracts.android.backend.contextual_ai_insights.model.AiMealInsightProto
import com.solveren.contracts.android.food.MealSlotsProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.StringValue

/**
 * Every helper here is named orDefault and differs only by receiver type, so each needs its own
 * JsName to stay distinct once exported to JavaScript. A null receiver returns the shared default
 * instance, never a new one.
 */
@Export
@JsName("getAiInsightRequestOrDefault")
fun GetAiMealInsightRequestProto?.orDefault(): GetAiMealInsightRequestProto = this ?: GetAiMealInsightRequestProto.defaultInstance

@Export
@JsName("getAiInsightRequestBodyByOrDefault")
fun GetAiMealInsightRequestProto.Body?.orDefault(): GetAiMealInsightRequestProto.Body = this ?: GetAiMealInsightRequestProto.Body.defaultInstance

@Export
@JsName("getAiInsightResponseOrDefault")
fun GetAiMealInsightResponseProto?.orDefault(): GetAiMealInsightResponseProto = this ?: GetAiMealInsightResponseProto.defaultInstance

data class GetAiMealInsightRequestProto(
    val body: GetAiMealInsightRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetAiMealInsightRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetAiMealInsightRequestProto> get() = Companion.descriptor
    /**
     * This is computed once per instance. That holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This has the same field numbers and types as CreateMealInsightRequestProto.Body. The two are
     * encoded and decoded by separate code, so a change to one is not reflected in the other.
     */
    data class Body(
        val name: String = "",
        val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
        val mealDate: CivilDateProto? = null,
        val loggedFoodItems: List<pbandk.wkt.StringValue> = emptyList(),
        val analyticsConversationId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * This is computed once per instance. That holds only because every property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field descriptors point back to this descriptor through a property reference, not a
             * value. That lets them be built inside this lazy initializer without reading it
             * recursively.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "contextual_ai_insights.service.GetAiMealInsightRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = Body::name
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meal_slot",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot.Companion),
                            jsonName = "mealSlot",
                            value = Body::mealSlot
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meal_date",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "mealDate",
                            value = Body::mealDate
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "logged_food_items",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Repeated<pbandk.wkt.StringValue>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.StringValue.Companion)),
                            jsonName = "loggedFoodItems",
                            value = Body::loggedFoodItems
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "analytics_conversation_id",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "analyticsConversationId",
                            value = Body::analyticsConversationId
                        )
                    )
                )
            }
        }
    }

    companion object : pbandk.Message.Companion<GetAiMealInsightRequestProto> {
        /**
         * The default instance is created on first use and then shared by every orDefault call.
         */
        val defaultInstance: GetAiMealInsightRequestProto by lazy { GetAiMealInsightRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetAiMealInsightRequestProto = GetAiMealInsightRequestProto.decodeWithImpl(u)

        /**
         * fullName and the field numbers identify this message on the wire and in JSON. Changing
         * them breaks compatibility with messages already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<GetAiMealInsightRequestProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "contextual_ai_insights.service.GetAiMealInsightRequestProto",
                messageClass = GetAiMealInsightRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = GetAiMealInsightRequestProto::body
                    )
                )
            )
        }
    }
}

/**
 * A null argument, or a message of another type, returns this unchanged. If only one side has a
 * body, that body is kept. If both have one, they merge through Body.plus.
 */
internal fun GetAiMealInsightRequestProto.protoMergeImpl(plus: pbandk.Message?): GetAiMealInsightRequestProto = (plus as? GetAiMealInsightRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The suppression covers the casts in the decoder lambda. Their types are fixed by the field
 * descriptors, so a mismatch would throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
internal fun GetAiMealInsightRequestProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GetAiMealInsightRequestProto {
    var body: GetAiMealInsightRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as GetAiMealInsightRequestProto.Body
        }
    }

    return GetAiMealInsightRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The result starts from a copy of the incoming message, so its name and mealSlot replace this
 * message's values even when they are still defaults. For example, merging into a Body named
 * "lunch" a Body with name "" yields "". Only the fields listed in copy combine both sides.
 */
internal fun GetAiMealInsightRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetAiMealInsightRequestProto.Body = (plus as? GetAiMealInsightRequestProto.Body)?.let {
    // name and mealSlot are taken from the merged message as they are
    it.copy(
        mealDate = mealDate?.plus(plus.mealDate) ?: plus.mealDate,
        loggedFoodItems = loggedFoodItems + plus.loggedFoodItems,
        analyticsConversationId = plus.analyticsConversationId ?: analyticsConversationId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetAiMealInsightRequestProto.Body.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GetAiMealInsightRequestProto.Body {
    var name = ""
    // An enum field that is missing decodes to value 0, the same default the constructor uses.
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    var mealDate: CivilDateProto? = null
    var loggedFoodItems: pbandk.ListWithSize.Builder<pbandk.wkt.StringValue>? = null
    // The field has presence, so null means it was absent. This is different from an empty string
    // that was sent on purpose.
    var analyticsConversationId: String? = null

    // Each number here must match the number in the descriptor. Numbers with no branch still land
    // in the returned unknownFields map, so they survive a re-encode. A repeated singular field
    // keeps only its last value.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> mealSlot = _fieldValue as MealSlotsProto.MealSlot
            3 -> mealDate = _fieldValue as CivilDateProto
            // Field 4 may appear several times on the wire, and each occurrence adds its values to
            // the same builder. If field 4 never appears, the builder stays null until fixed is
            // called below.
            4 -> loggedFoodItems = (loggedFoodItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<pbandk.wkt.StringValue> }
            5 -> analyticsConversationId = _fieldValue as String
        }
    }

    return GetAiMealInsightRequestProto.Body(
        name = name,
        mealSlot = mealSlot,
        mealDate = mealDate,
        loggedFoodItems = pbandk.ListWithSize.Builder.fixed(loggedFoodItems),
        analyticsConversationId = analyticsConversationId,
        unknownFields = unknownFields
    )
}

/**
 * This has the same field numbers and types as CreateMealInsightResponseProto, but it is decoded
 * separately.
 */
data class GetAiMealInsightResponseProto(
    val aiMealInsight: AiMealInsightProto? = null,
    val feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetAiMealInsightResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetAiMealInsightResponseProto> get() = Companion.descriptor
    /**
     * This is computed once per instance. That holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetAiMealInsightResponseProto> {
        val defaultInstance: GetAiMealInsightResponseProto by lazy { GetAiMealInsightResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetAiMealInsightResponseProto = GetAiMealInsightResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetAiMealInsightResponseProto> by lazy {
            pbandk.MessageDescriptor(
                fullName = "contextual_ai_insights.service.GetAiMealInsightResponseProto",
                messageClass = GetAiMealInsightResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ai_meal_insight",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = AiMealInsightProto.Companion),
                        jsonName = "aiMealInsight",
                        value = GetAiMealInsightResponseProto::aiMealInsight
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feedback_requested_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = AiInsightFeedbackTypeProto.Value.Companion, hasPresence = true),
                        jsonName = "feedbackRequestedType",
                        value = GetAiMealInsightResponseProto::feedbackRequestedType
                    )
                )
            )
        }
    }
}

/**
 * The insight merges recursively when both sides have one. The feedback type is taken from the
 * incoming message only when it is set, because null means absent. For unknownFields, entries from
 * the incoming map replace entries with the same number.
 */
internal fun GetAiMealInsightResponseProto.protoMergeImpl(plus: pbandk.Message?): GetAiMealInsightResponseProto = (plus as? GetAiMealInsightResponseProto)?.let {
    it.copy(
        aiMealInsight = aiMealInsight?.plus(plus.aiMealInsight) ?: plus.aiMealInsight,
        feedbackRequestedType = plus.feedbackRequestedType ?: feedbackRequestedType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetAiMealInsightResponseProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): GetAiMealInsightResponseProto {
    var aiMealInsight: AiMealInsightProto? = null
    // The field is declared with presence, so null means it was absent rather than value 0.
    var feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> aiMealInsight = _fieldValue as AiMealInsightProto
            2 -> feedbackRequestedType = _fieldValue as AiInsightFeedbackTypeProto.Value
        }
    }

    return GetAiMealInsightResponseProto(
        aiMealInsight = aiMealInsight,
        feedbackRequestedType = feedbackRequestedType,
        unknownFields = unknownFields
    )
}

/**
 * The JsName values must stay different from the ones on the Get helpers, because all of these
 * functions share the Kotlin name orDefault.
 */
@Export
@JsName("createAiInsightRequestOrDefault")
fun CreateMealInsightRequestProto?.orDefault(): CreateMealInsightRequestProto =
    this ?: CreateMealInsightRequestProto.defaultInstance

@Export
@JsName("createAiInsightRequestBodyByOrDefault")
fun CreateMealInsightRequestProto.Body?.orDefault(): CreateMealInsightRequestProto.Body =
    this ?: CreateMealInsightRequestProto.Body.defaultInstance

@Export
@JsName("createAiInsightResponseOrDefault")
fun CreateMealInsightResponseProto?.orDefault(): CreateMealInsightResponseProto =
    this ?: CreateMealInsightResponseProto.defaultInstance

data class CreateMealInsightRequestProto(val body: Body? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message
{

    override operator fun plus(other: Message?): CreateMealInsightRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateMealInsightRequestProto> get() = Companion.descriptor
    // This is computed once per instance. That holds only because every property is a val.
    override val protoSize: Int by lazy { super.protoSize }

    // This has the same field numbers and types as GetAiMealInsightRequestProto.Body. The two are
    // encoded and decoded by separate code, so a change to one is not reflected in the other.
    data class Body(
        val name: String = "",
        val mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0),
        val mealDate: CivilDateProto? = null,
        val loggedFoodItems: List<StringValue> = emptyList(),
        val analyticsConversationId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * This is computed once per instance. That holds only because every property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> by lazy {
                MessageDescriptor(
                    fullName = "contextual_ai_insights.service.CreateMealInsightRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = Body::name
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meal_slot",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = MealSlotsProto.MealSlot.Companion),
                            jsonName = "mealSlot",
                            value = Body::mealSlot
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meal_date",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "mealDate",
                            value = Body::mealDate
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "logged_food_items",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated<StringValue>(valueType = FieldDescriptor.Type.Message(messageCompanion = StringValue.Companion)),
                            jsonName = "loggedFoodItems",
                            value = Body::loggedFoodItems
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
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

    companion object : Message.Companion<CreateMealInsightRequestProto> {
        val defaultInstance: CreateMealInsightRequestProto by lazy { CreateMealInsightRequestProto() }
        override fun decodeWith(u: MessageDecoder): CreateMealInsightRequestProto = CreateMealInsightRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateMealInsightRequestProto> by lazy {
            MessageDescriptor(
                fullName = "contextual_ai_insights.service.CreateMealInsightRequestProto",
                messageClass = CreateMealInsightRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = CreateMealInsightRequestProto::body
                    )
                )
            )
        }
    }
}

/**
 * A null argument, or a message of another type, returns this unchanged. If only one side has a
 * body, that body is kept. If both have one, they merge through Body.plus.
 */
internal fun CreateMealInsightRequestProto.protoMergeImpl(plus: Message?): CreateMealInsightRequestProto = (plus as? CreateMealInsightRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CreateMealInsightRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMealInsightRequestProto {
    var body: CreateMealInsightRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> body = _fieldValue as CreateMealInsightRequestProto.Body
        }
    }

    return CreateMealInsightRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The cast of field 4 to Sequence<StringValue> is unchecked because of type erasure, and the
 * suppression silences that warning.
 */
@Suppress("UNCHECKED_CAST")
internal fun CreateMealInsightRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMealInsightRequestProto.Body {
    var name = ""
    var mealSlot: MealSlotsProto.MealSlot = MealSlotsProto.MealSlot.fromValue(0)
    var mealDate: CivilDateProto? = null
    var loggedFoodItems: ListWithSize.Builder<StringValue>? = null
    var analyticsConversationId: String? = null

    // Each number here must match the number in the descriptor. Numbers with no branch still land
    // in the returned unknownFields map, so they survive a re-encode. A repeated singular field
    // keeps only its last value.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> mealSlot = _fieldValue as MealSlotsProto.MealSlot
            3 -> mealDate = _fieldValue as CivilDateProto
            // Field 4 may appear several times on the wire, and each occurrence adds its values to
            // the same builder. If field 4 never appears, the builder stays null until fixed is
            // called below.
            4 -> loggedFoodItems = (loggedFoodItems ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<StringValue> }
            5 -> analyticsConversationId = _fieldValue as String
        }
    }

    return CreateMealInsightRequestProto.Body(
        name = name,
        mealSlot = mealSlot,
        mealDate = mealDate,
        loggedFoodItems = ListWithSize.Builder.fixed(loggedFoodItems),
        analyticsConversationId = analyticsConversationId,
        unknownFields = unknownFields
    )
}

/**
 * The result starts from a copy of the incoming message, so its name and mealSlot replace this
 * message's values even when they are still defaults. Only mealDate, loggedFoodItems,
 * analyticsConversationId and unknownFields take anything from this message.
 */
internal fun CreateMealInsightRequestProto.Body.protoMergeImpl(plus: Message?): CreateMealInsightRequestProto.Body = (plus as? CreateMealInsightRequestProto.Body)?.let {
    // name and mealSlot are taken from the merged message as they are
    it.copy(
        mealDate = mealDate?.plus(plus.mealDate) ?: plus.mealDate,
        loggedFoodItems = loggedFoodItems + plus.loggedFoodItems,
        analyticsConversationId = plus.analyticsConversationId ?: analyticsConversationId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

data class CreateMealInsightResponseProto(
    val aiMealInsight: AiMealInsightProto? = null,
    val feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateMealInsightResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreateMealInsightResponseProto> get() = Companion.descriptor
    /**
     * This is computed once per instance. That holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateMealInsightResponseProto> {
        val defaultInstance: CreateMealInsightResponseProto by lazy { CreateMealInsightResponseProto() }
        override fun decodeWith(u: MessageDecoder): CreateMealInsightResponseProto = CreateMealInsightResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateMealInsightResponseProto> by lazy {
            MessageDescriptor(
                fullName = "contextual_ai_insights.service.CreateMealInsightResponseProto",
                messageClass = CreateMealInsightResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ai_meal_insight",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = AiMealInsightProto.Companion),
                        jsonName = "aiMealInsight",
                        value = CreateMealInsightResponseProto::aiMealInsight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feedback_requested_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = AiInsightFeedbackTypeProto.Value.Companion, hasPresence = true),
                        jsonName = "feedbackRequestedType",
                        value = CreateMealInsightResponseProto::feedbackRequestedType
                    )
                )
            )
        }
    }
}

/**
 * The insight merges recursively when both sides have one. The feedback type is taken from the
 * incoming message only when it is set, because null means absent. For unknownFields, entries from
 * the incoming map replace entries with the same number.
 */
internal fun CreateMealInsightResponseProto.protoMergeImpl(plus: Message?): CreateMealInsightResponseProto = (plus as? CreateMealInsightResponseProto)?.let {
    it.copy(
        aiMealInsight = aiMealInsight?.plus(plus.aiMealInsight) ?: plus.aiMealInsight,
        feedbackRequestedType = plus.feedbackRequestedType ?: feedbackRequestedType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CreateMealInsightResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMealInsightResponseProto {
    var aiMealInsight: AiMealInsightProto? = null
    var feedbackRequestedType: AiInsightFeedbackTypeProto.Value? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> aiMealInsight = _fieldValue as AiMealInsightProto
            2 -> feedbackRequestedType = _fieldValue as AiInsightFeedbackTypeProto.Value
        }
    }

    return CreateMealInsightResponseProto(
        aiMealInsight = aiMealInsight,
        feedbackRequestedType = feedbackRequestedType,
        unknownFields = unknownFields
    )
}
