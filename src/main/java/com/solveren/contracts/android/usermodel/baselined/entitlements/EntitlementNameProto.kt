/*
 * Models a protobuf message with one optional enum field, built on the pbandk runtime. The nested
 * sealed Value class maps wire integers to named singleton constants. For numbers it does not
 * list, Value falls back to an UNRECOGNIZED instance, so decoding an unexpected code does not
 * fail. The companion's descriptor ties field number 1 to the value property and to Value's
 * companion, which is how encoding, decoding and JSON conversion reach the enum lookups.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null value means the field is absent, which is distinct from the UNKNOWN constant numbered 0.
 * unknownFields keeps wire fields this schema does not declare, keyed by field number.
 */
@Export
data class EntitlementNameProto(
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EntitlementNameProto = protoMergeImpl(other)
    /**
     * Constants compare by number only, not by name or class.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        // Because only the number is compared, UNRECOGNIZED(3) equals ANTI_OBESITY. hashCode below
        // follows the same rule, so the two agree in hashed collections.
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        // For an unlisted number the name is null, so fromValue(38) prints as
        // EntitlementNameProto.Value.UNRECOGNIZED(value=38).
        override fun toString(): String = "EntitlementNameProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object HEALTHY_WEIGHT : Value(1, "HEALTHY_WEIGHT")
        object HEALTHY_MIND : Value(2, "HEALTHY_MIND")
        object ANTI_OBESITY : Value(3, "ANTI_OBESITY")
        object DIABETES_PREVENTION : Value(4, "DIABETES_PREVENTION")
        object DIABETES_MANAGEMENT : Value(5, "DIABETES_MANAGEMENT")
        object DIETARY_MANAGEMENT : Value(6, "DIETARY_MANAGEMENT")
        object HEALTHY_WEIGHT_LIFE_MODE : Value(7, "HEALTHY_WEIGHT_LIFE_MODE")
        object NOOM_MOOD_CONTROL : Value(8, "NOOM_MOOD_CONTROL")
        object NOOM_WEIGHT_NOOM_MOOD : Value(9, "NOOM_WEIGHT_NOOM_MOOD")
        object TELEHEALTH : Value(10, "TELEHEALTH")
        object NW_PLUS : Value(11, "NW_PLUS")
        object SUMMIT_NUTRITION : Value(12, "SUMMIT_NUTRITION")
        object PREMIUM_MEAL_PLAN : Value(13, "PREMIUM_MEAL_PLAN")
        object PREMIUM_WORKOUT_PLAN : Value(14, "PREMIUM_WORKOUT_PLAN")
        object LEGACY : Value(15, "LEGACY")
        object CO_MORBIDITY : Value(16, "CO_MORBIDITY")
        object PRE_HYPERTENSION : Value(17, "PRE_HYPERTENSION")
        object HYPERTENSION : Value(18, "HYPERTENSION")
        object BARIATRIC_SURGERY : Value(19, "BARIATRIC_SURGERY")
        object MINFREE : Value(20, "MINFREE")
        object NOOM_WEIGHT_MAINTENANCE_MODE : Value(21, "NOOM_WEIGHT_MAINTENANCE_MODE")
        object AGING_AND_METABOLISM : Value(22, "AGING_AND_METABOLISM")
        object MOVEMENT : Value(23, "MOVEMENT")
        object SLEEP : Value(24, "SLEEP")
        object GLP1 : Value(25, "GLP1")
        object UPGRADED_COACHING : Value(26, "UPGRADED_COACHING")
        object PREMIUM_PLUS_COACHING : Value(27, "PREMIUM_PLUS_COACHING")
        object ZUMBA_VIRTUAL_PLUS : Value(28, "ZUMBA_VIRTUAL_PLUS")
        object NOOM_MED_POWERED_BY_ACCOLADE : Value(29, "NOOM_MED_POWERED_BY_ACCOLADE")
        object FREE : Value(30, "FREE")
        object BODY_SCAN : Value(31, "BODY_SCAN")
        object DIABETES_SUPPORT : Value(32, "DIABETES_SUPPORT")
        object TELEHEALTH_OBGYN : Value(33, "TELEHEALTH_OBGYN")
        object NUTRITION_BASICS : Value(34, "NUTRITION_BASICS")
        object EAT_AND_MOVE : Value(35, "EAT_AND_MOVE")
        object NUTRITION_AND_CULTURE : Value(36, "NUTRITION_AND_CULTURE")
        object FOOD_LOGGING_V2 : Value(37, "FOOD_LOGGING_V2")
        // Carries any number that has no named constant, and its name stays null.
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Does a linear scan of values. For example, fromValue(5) returns DIABETES_MANAGEMENT,
             * while fromValue(-1) builds a fresh UNRECOGNIZED(-1) instead of throwing.
             */
            override fun fromValue(value: Int): Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws. Names must match exactly, case included,
             * and UNRECOGNIZED never matches because its name is null.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")

            /**
             * Both lookups above see only the constants in this list. A new object left out of it
             * would decode as UNRECOGNIZED, and fromName would reject its name. The list is built
             * lazily on first lookup.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    HEALTHY_WEIGHT,
                    HEALTHY_MIND,
                    ANTI_OBESITY,
                    DIABETES_PREVENTION,
                    DIABETES_MANAGEMENT,
                    DIETARY_MANAGEMENT,
                    HEALTHY_WEIGHT_LIFE_MODE,
                    NOOM_MOOD_CONTROL,
                    NOOM_WEIGHT_NOOM_MOOD,
                    TELEHEALTH,
                    NW_PLUS,
                    SUMMIT_NUTRITION,
                    PREMIUM_MEAL_PLAN,
                    PREMIUM_WORKOUT_PLAN,
                    LEGACY,
                    CO_MORBIDITY,
                    PRE_HYPERTENSION,
                    HYPERTENSION,
                    BARIATRIC_SURGERY,
                    MINFREE,
                    NOOM_WEIGHT_MAINTENANCE_MODE,
                    AGING_AND_METABOLISM,
                    MOVEMENT,
                    SLEEP,
                    GLP1,
                    UPGRADED_COACHING,
                    PREMIUM_PLUS_COACHING,
                    ZUMBA_VIRTUAL_PLUS,
                    NOOM_MED_POWERED_BY_ACCOLADE,
                    FREE,
                    BODY_SCAN,
                    DIABETES_SUPPORT,
                    TELEHEALTH_OBGYN,
                    NUTRITION_BASICS,
                    EAT_AND_MOVE,
                    NUTRITION_AND_CULTURE,
                    FOOD_LOGGING_V2
                )
            }
        }
    }

    override val descriptor: MessageDescriptor<EntitlementNameProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first access; the message's properties are vals and are never
     * reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EntitlementNameProto> {
        /**
         * Holds a null value and no unknown fields.
         */
        val defaultInstance: EntitlementNameProto by lazy { EntitlementNameProto() }
        override fun decodeWith(u: MessageDecoder): EntitlementNameProto = EntitlementNameProto.decodeWithImpl(u)

        /**
         * The single field entry links wire number 1 and JSON name value to the property getter.
         * hasPresence marks the field as optional, matching the nullable value property.
         */
        override val descriptor: MessageDescriptor<EntitlementNameProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.entitlements.EntitlementNameProto",
                messageClass = EntitlementNameProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                        jsonName = "value",
                        value = EntitlementNameProto::value
                    )
                )
            )
    }
}
