/*
 * Holds the survey entry point settings for four screens as optional nested SurveyEntryPointProto
 * messages, each null when not set, along with any unknownFields. The companion's descriptor ties
 * each property to its protobuf field number and JSON name. Decoding starts at the companion's
 * decodeWith, while plus merges another message into this one.
 */
package com.solveren.contracts.android.noom_configuration.survey

import pbandk.Export

/**
 * Survey entry point settings for each screen that can show a survey.
 */
@Export
data class SurveyEntryPointsConfigProto(
    val mealPlan: SurveyEntryPointProto? = null,
    val exercisePlan: SurveyEntryPointProto? = null,
    val mealPlanExercisePlanCombined: SurveyEntryPointProto? = null,
    val finishPremiumPersonalization: SurveyEntryPointProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a new SurveyEntryPointsConfigProto.
     */
    override operator fun plus(other: pbandk.Message?): SurveyEntryPointsConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<SurveyEntryPointsConfigProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first access. Because every property is a val,
     * the cached value stays valid, and copy() yields a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implementing Message.Companion lets this companion be passed as a messageCompanion, the way
     * SurveyEntryPointProto.Companion is passed below.
     */
    companion object : pbandk.Message.Companion<SurveyEntryPointsConfigProto> {
        /**
         * The default instance has all four entry points null and no unknown fields, and it is
         * created only once.
         */
        val defaultInstance: SurveyEntryPointsConfigProto by lazy { SurveyEntryPointsConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SurveyEntryPointsConfigProto = decodeWithImpl(u)

        /**
         * Each field descriptor takes this::descriptor as a property reference rather than a
         * value, because the descriptor is still under construction here. Field numbers 1 to 4 fix
         * the wire format, so renumbering a field would break reading data that is already
         * encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<SurveyEntryPointsConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.survey.SurveyEntryPointsConfigProto",
                messageClass = SurveyEntryPointsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_plan",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SurveyEntryPointProto.Companion),
                        jsonName = "mealPlan",
                        value = SurveyEntryPointsConfigProto::mealPlan
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exercise_plan",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SurveyEntryPointProto.Companion),
                        jsonName = "exercisePlan",
                        value = SurveyEntryPointsConfigProto::exercisePlan
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_plan_exercise_plan_combined",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SurveyEntryPointProto.Companion),
                        jsonName = "mealPlanExercisePlanCombined",
                        value = SurveyEntryPointsConfigProto::mealPlanExercisePlanCombined
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "finish_premium_personalization",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SurveyEntryPointProto.Companion),
                        jsonName = "finishPremiumPersonalization",
                        value = SurveyEntryPointsConfigProto::finishPremiumPersonalization
                    )
                )
            )
    }
}
