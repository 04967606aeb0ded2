/*
 * Defines a pbandk protobuf message holding six optional goal numbers, plus any wire fields this
 * schema does not list, which are kept in unknownFields. The companion's descriptor ties each
 * Kotlin property to its proto name, field number, JSON name and wire type. pbandk's generic
 * encoding, sizing and JSON code reads values through the property references stored there.
 * Decoding enters through the companion's decodeWith, and merging enters through plus; both hand
 * off to the Impl helpers.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is nullable and declared with hasPresence, so null means "not set", while 0 or 0.0
 * is a value that is present. Data-class equality and copy also cover unknownFields.
 */
@Export
data class UserGoalsProto(
    val weightLossZoneLowerBound: Int? = null,
    val weightLossZoneUpperBound: Int? = null,
    val manualCalorieAdjustment: Int? = null,
    val caloriesBurned: Int? = null,
    val targetWaterInLiters: Float? = null,
    val targetSteps: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    
    /**
     * Takes a nullable Message and returns a new UserGoalsProto built by protoMergeImpl; the
     * receiver itself is never changed.
     */
    override operator fun plus(other: Message?): UserGoalsProto = protoMergeImpl(other)

    /**
     * All instances return the one companion descriptor, so they share a single field table.
     */
    override val descriptor: MessageDescriptor<UserGoalsProto> get() = Companion.descriptor
    /**
     * Computed on first read and then reused; this holds because every property is a read-only
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserGoalsProto> {
        /**
         * Has every field null and no unknown fields, and it is created at most once.
         */
        val defaultInstance: UserGoalsProto by lazy { UserGoalsProto() }
        
        override fun decodeWith(u: MessageDecoder): UserGoalsProto = decodeWithImpl(u)
        
        /**
         * Each field refers back through this::descriptor, a property reference, so fields can
         * point at a descriptor that is still being built. Numbers 1 to 6 identify fields on the
         * wire and must not change. targetWaterInLiters is the only Float; the other five are
         * Int32.
         */
        override val descriptor: MessageDescriptor<UserGoalsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.UserGoalsProto",
                messageClass = UserGoalsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_loss_zone_lower_bound",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "weightLossZoneLowerBound",
                        value = UserGoalsProto::weightLossZoneLowerBound
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_loss_zone_upper_bound",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "weightLossZoneUpperBound",
                        value = UserGoalsProto::weightLossZoneUpperBound
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "manual_calorie_adjustment",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "manualCalorieAdjustment",
                        value = UserGoalsProto::manualCalorieAdjustment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calories_burned",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "caloriesBurned",
                        value = UserGoalsProto::caloriesBurned
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "target_water_in_liters",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "targetWaterInLiters",
                        value = UserGoalsProto::targetWaterInLiters
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "target_steps",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "targetSteps",
                        value = UserGoalsProto::targetSteps
                    )
                )
            )
    }
}
