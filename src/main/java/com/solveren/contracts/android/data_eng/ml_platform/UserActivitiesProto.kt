/*
 * Defines an immutable protobuf message for the pbandk runtime that bundles a user's logged meals
 * and exercises with optional aggregated meal, weight, steps, exercise and lessons summaries. The
 * data class holds the values, and its companion supplies a descriptor that maps each property to
 * a field name, number, JSON name and type. pbandk's encoding, decoding, JSON handling and size
 * computation all read that descriptor. Decoding starts at the companion's decodeWith and merging
 * at plus, and both hand their work to helper functions with an Impl suffix.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.tools.measurements.AggregatedExerciseDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedLessonsDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedMealDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedStepsDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedWeightDataProto
import com.solveren.contracts.android.tools.measurements.ExerciseDataProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Repeated fields default to empty lists and singular submessages default to null. A null value
 * marks a submessage as absent, which is not the same as an empty instance of it. Tags that the
 * descriptor does not list are carried in unknownFields.
 */
@Export
public data class UserActivitiesProto(
    public val loggedMeals: List<MealDataProto> = emptyList(),
    public val loggedExercises: List<ExerciseDataProto> = emptyList(),
    public val aggregatedMealData: AggregatedMealDataProto? = null,
    public val aggregatedWeightData: AggregatedWeightDataProto? = null,
    public val aggregatedStepsData: AggregatedStepsDataProto? = null,
    public val aggregatedExerciseData: AggregatedExerciseDataProto? = null,
    public val aggregatedLessonsData: AggregatedLessonsDataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other is passed through as given, null included.
     */
    override operator fun plus(other: Message?): UserActivitiesProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * table instead of each building its own.
     */
    override val descriptor: MessageDescriptor<UserActivitiesProto>
        get() = Companion.descriptor
    /**
     * The size is cached with lazy because every property is read-only. The value that the Message
     * default computes from the descriptor on first access therefore stays correct for the whole
     * life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    public companion object : Message.Companion<UserActivitiesProto> {
        /**
         * This instance is built on first access and then reused. It equals an instance whose
         * fields are all at their defaults.
         */
        public val defaultInstance: UserActivitiesProto by lazy { UserActivitiesProto() }
        /**
         * This is the entry point pbandk calls to read this message from a decoder, and the
         * parsing itself is done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): UserActivitiesProto = UserActivitiesProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 7 are the wire tags, and name and jsonName are the text keys, so
         * changing any of them breaks compatibility with data that is already encoded. Each field
         * receives this::descriptor as a property reference rather than a value, because the
         * descriptor is still under construction while this field list is being created.
         */
        override val descriptor: MessageDescriptor<UserActivitiesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.UserActivitiesProto",
                messageClass = UserActivitiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_meals",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = MealDataProto)),
                        jsonName = "loggedMeals",
                        value = UserActivitiesProto::loggedMeals
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_exercises",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ExerciseDataProto)),
                        jsonName = "loggedExercises",
                        value = UserActivitiesProto::loggedExercises
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aggregated_meal_data",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = AggregatedMealDataProto),
                        jsonName = "aggregatedMealData",
                        value = UserActivitiesProto::aggregatedMealData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aggregated_weight_data",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = AggregatedWeightDataProto),
                        jsonName = "aggregatedWeightData",
                        value = UserActivitiesProto::aggregatedWeightData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aggregated_steps_data",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = AggregatedStepsDataProto),
                        jsonName = "aggregatedStepsData",
                        value = UserActivitiesProto::aggregatedStepsData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aggregated_exercise_data",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = AggregatedExerciseDataProto),
                        jsonName = "aggregatedExerciseData",
                        value = UserActivitiesProto::aggregatedExerciseData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "aggregated_lessons_data",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = AggregatedLessonsDataProto),
                        jsonName = "aggregatedLessonsData",
                        value = UserActivitiesProto::aggregatedLessonsData
                    )
                )
            )
    }
}
