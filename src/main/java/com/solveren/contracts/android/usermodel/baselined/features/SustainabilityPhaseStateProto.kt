/*
 * Defines a protobuf message for the pbandk runtime that records which sustainability-phase
 * features are unlocked, when the phase curriculum was unlocked, and which weight graph and weight
 * goal variants apply. The outer data class holds seven nullable fields. Its companion descriptor
 * maps each field to a wire number, a proto name and a JSON name. Decoding enters through the
 * companion's decodeWith and merging through plus. The two nested message classes declare no
 * fields and carry the Value enums that the outer descriptor uses for fields 6 and 7.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.wkt.Timestamp

/**
 * Every property defaults to null, and the descriptor gives the booleans and enums presence, so
 * null (unset) is distinct from false or UNKNOWN. Constructor order differs from wire order: the
 * timestamp comes first here but is field number 2. Field numbers the descriptor does not list are
 * kept in unknownFields.
 */
@Export
data class SustainabilityPhaseStateProto(
    val timeSustainabilityPhaseCurriculumUnlocked: Timestamp? = null,
    val sustainabilityPhaseCurriculumUnlocked: Boolean? = null,
    val steadyWeightGraphUnlocked: Boolean? = null,
    val maintenanceCaloriesUnlocked: Boolean? = null,
    val maintenanceCommunityUnlocked: Boolean? = null,
    val weightGraphType: WeightGraphTypeEnumProto.Value? = null,
    val weightGoalType: WeightGoalTypeEnumProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access, which relies on every property being
     * a val that cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * This class declares no fields (its descriptor's field list is empty), so it only serves as
     * the container for the nested Value enum.
     */
    @Suppress("ClassName", "WRONG_EXPOSED_TYPE")
    data class WeightGoalTypeEnumProto(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<WeightGoalTypeEnumProto> {
            val defaultInstance: WeightGoalTypeEnumProto by lazy { WeightGoalTypeEnumProto() }
            override fun decodeWith(u: MessageDecoder): WeightGoalTypeEnumProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<WeightGoalTypeEnumProto> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.SustainabilityPhaseStateProto.WeightGoalTypeEnumProto",
                messageClass = WeightGoalTypeEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
        }

        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals LOSE_WEIGHT
         * and has the same hash.
         */
        @Suppress("EnumEntryName", "unused")
        sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * A known entry prints as, for example, Value.LOSE_WEIGHT(value=1), while
             * UNRECOGNIZED(7) has a null name and prints Value.UNRECOGNIZED(value=7).
             */
            override fun toString(): String =
                "SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object LOSE_WEIGHT : Value(1, "LOSE_WEIGHT")
            object MAINTAIN_WEIGHT : Value(2, "MAINTAIN_WEIGHT")
            /**
             * This case carries wire numbers outside 0 to 2 so they survive decoding. Its name
             * stays null.
             */
            class UNRECOGNIZED(value: Int) : Value(value)
            companion object : pbandk.Message.Enum.Companion<Value> {
                /**
                 * Performs a linear search of values. For example, 2 returns MAINTAIN_WEIGHT,
                 * while 9 builds a new UNRECOGNIZED(9) on every call instead of returning a shared
                 * object.
                 */
                override fun fromValue(value: Int): Value =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * There is no fallback here: an unknown name throws. The string "UNRECOGNIZED"
                 * also throws, because that case is not in values and its name is null.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")

                /**
                 * Lists only the named entries, so UNRECOGNIZED values are never found by
                 * fromValue or fromName.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN, LOSE_WEIGHT, MAINTAIN_WEIGHT) }
            }
        }
    }

    /**
     * This class has the same shape as WeightGoalTypeEnumProto: it has no fields of its own and
     * holds the graph-type enum.
     */
    @Suppress("ClassName", "WRONG_EXPOSED_TYPE")
    data class WeightGraphTypeEnumProto(
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<WeightGraphTypeEnumProto> {
            val defaultInstance: WeightGraphTypeEnumProto by lazy { WeightGraphTypeEnumProto() }
            override fun decodeWith(u: MessageDecoder): WeightGraphTypeEnumProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<WeightGraphTypeEnumProto> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.SustainabilityPhaseStateProto.WeightGraphTypeEnumProto",
                messageClass = WeightGraphTypeEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
        }

        /**
         * As with the goal enum, equals and hashCode compare only value, so UNRECOGNIZED(2) equals
         * MAINTENANCE.
         */
        @Suppress("EnumEntryName", "unused")
        sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String =
                "SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object WEIGHT_LOSS : Value(1, "WEIGHT_LOSS")
            object MAINTENANCE : Value(2, "MAINTENANCE")
            class UNRECOGNIZED(value: Int) : Value(value)
            companion object : pbandk.Message.Enum.Companion<Value> {
                /**
                 * For example, 1 returns WEIGHT_LOSS, while 3 returns a fresh UNRECOGNIZED(3).
                 */
                override fun fromValue(value: Int): Value =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Throws IllegalArgumentException for any name other than UNKNOWN, WEIGHT_LOSS or
                 * MAINTENANCE.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")

                val values: List<Value> by lazy { listOf(UNKNOWN, WEIGHT_LOSS, MAINTENANCE) }
            }
        }
    }

    /**
     * The companion is the entry point for decoding and for the descriptor that drives
     * serialization and JSON mapping.
     */
    companion object : Message.Companion<SustainabilityPhaseStateProto> {
        /**
         * The default instance has every field unset (null) and no unknown fields. It is built
         * once, on first use.
         */
        val defaultInstance: SustainabilityPhaseStateProto by lazy { SustainabilityPhaseStateProto() }
        override fun decodeWith(u: MessageDecoder): SustainabilityPhaseStateProto = decodeWithImpl(u)

        /**
         * The fields are added in wire-number order 1 to 7, and 7 is the initial capacity for that
         * count. Adding a field to the class also requires a FieldDescriptor here, or the field is
         * never encoded or decoded.
         */
        override val descriptor: MessageDescriptor<SustainabilityPhaseStateProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.SustainabilityPhaseStateProto",
            messageClass = SustainabilityPhaseStateProto::class,
            messageCompanion = this,
            fields = buildList(7) {
                // Field 1 is a boolean with presence, so an explicit false is kept and is not
                // treated the same as absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sustainability_phase_curriculum_unlocked",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "sustainabilityPhaseCurriculumUnlocked",
                        value = SustainabilityPhaseStateProto::sustainabilityPhaseCurriculumUnlocked
                    )
                )
                // Field 2 is a nested Timestamp message decoded through Timestamp.Companion. It
                // stays null when absent from the input.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "time_sustainability_phase_curriculum_unlocked",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "timeSustainabilityPhaseCurriculumUnlocked",
                        value = SustainabilityPhaseStateProto::timeSustainabilityPhaseCurriculumUnlocked
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "steady_weight_graph_unlocked",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "steadyWeightGraphUnlocked",
                        value = SustainabilityPhaseStateProto::steadyWeightGraphUnlocked
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "maintenance_calories_unlocked",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "maintenanceCaloriesUnlocked",
                        value = SustainabilityPhaseStateProto::maintenanceCaloriesUnlocked
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "maintenance_community_unlocked",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "maintenanceCommunityUnlocked",
                        value = SustainabilityPhaseStateProto::maintenanceCommunityUnlocked
                    )
                )
                // Field 6 is decoded through WeightGraphTypeEnumProto.Value.Companion, so an
                // unknown number becomes UNRECOGNIZED rather than failing. Presence keeps an
                // explicit UNKNOWN (0) separate from null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weight_graph_type",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = WeightGraphTypeEnumProto.Value.Companion, hasPresence = true
                        ),
                        jsonName = "weightGraphType",
                        value = SustainabilityPhaseStateProto::weightGraphType
                    )
                )
                // Field 7 is decoded through WeightGoalTypeEnumProto.Value.Companion with
                // presence. Swapping this companion for the graph-type one would map numbers 1 and
                // 2 to the wrong enum.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weight_goal_type",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = WeightGoalTypeEnumProto.Value.Companion, hasPresence = true
                        ),
                        jsonName = "weightGoalType",
                        value = SustainabilityPhaseStateProto::weightGoalType
                    )
                )
            }
        )
    }
}
