/*
 * Defines an immutable protobuf message for the pbandk runtime that holds a list of dated score
 * records, each pairing five optional counts with five engagement levels. The outer message has a
 * single repeated field, score_history, whose entries use the nested record type. The level enum
 * maps integers to named singletons and falls back to UNRECOGNIZED for other numbers. Decoding and
 * merging go through decodeWithImpl and protoMergeImpl, which work from the field lists built in
 * each companion's descriptor. Fields that no descriptor lists end up in unknownFields instead of
 * being dropped.
 */
package com.solveren.contracts.android.usermodel.experiments

@pbandk.Export
data class Sxen616HomeScreenTrackerProto(
    val scoreHistory: List<com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.NoomScore> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl; the result is a new instance, since every property
     * is a val and the receiver cannot change.
     */
    override operator fun plus(other: pbandk.Message?): Sxen616HomeScreenTrackerProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached per instance on first access; this is sound only because all properties are vals, so
     * adding a mutable field would let the cached size go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<Sxen616HomeScreenTrackerProto> {
        /**
         * Built once, on first use, with every property at its default: an empty score list and no
         * unknown fields.
         */
        val defaultInstance by lazy { Sxen616HomeScreenTrackerProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): Sxen616HomeScreenTrackerProto = Sxen616HomeScreenTrackerProto.decodeWithImpl(u)

        /**
         * The field number and jsonName, not the property name or order, define the binary and
         * JSON formats; renumbering score_history would break data that is already encoded. Each
         * descriptor points back through this::descriptor, a property reference, so it can name
         * the message descriptor while that descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<Sxen616HomeScreenTrackerProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.Sxen616HomeScreenTrackerProto",
                messageClass = Sxen616HomeScreenTrackerProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "score_history",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(Sxen616HomeScreenTrackerProto.NoomScore)
                        ),
                        jsonName = "scoreHistory",
                        value = Sxen616HomeScreenTrackerProto::scoreHistory
                    )
                )
            )
    }

    /**
     * Each level defaults to fromValue(0), which is UNKNOWN. Each count defaults to null, and
     * because its descriptor sets hasPresence = true, an absent count stays null instead of
     * reading as 0. Constructor order does not match the wire order: the counts take numbers 2
     * through 6 and the levels 7 through 11.
     */
    data class NoomScore(
        val date: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
        val noomScoreLevel: com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0),
        val mealsLoggedLevel: com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0),
        val weighInsLevel: com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0),
        val contentLevel: com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0),
        val engagementStreakLevel: com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0),
        val noomScore: Int? = null,
        val mealsLoggedLast3Days: Int? = null,
        val weighInsLast3Days: Int? = null,
        val contentLast3Days: Int? = null,
        val engagementStreak: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        // Same merge delegation as the outer message, here applied to a single dated record.
        override operator fun plus(other: pbandk.Message?): NoomScore = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        // Computed lazily once per record for the same reason as the outer message: every property
        // is immutable.
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<NoomScore> {
            /**
             * Holds a null date, UNKNOWN for all five levels and null for all five counts.
             */
            val defaultInstance by lazy { NoomScore() }

            /**
             * Decoding is delegated to decodeWithImpl; missing enum fields keep the constructor
             * default of UNKNOWN.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): NoomScore = NoomScore.decodeWithImpl(u)

            /**
             * The five counts are Int32 fields with hasPresence = true, so a value set to 0 is
             * still written and read back as 0, while null means the field was absent. The five
             * levels share the EngagementLevel companion, which turns a wire integer into a level
             * with fromValue. Field 1, date, is a nested CivilDateProto message.
             */
            override val descriptor: pbandk.MessageDescriptor<NoomScore> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.usermodel.experiments.Sxen616HomeScreenTrackerProto.NoomScore",
                    messageClass = NoomScore::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "date",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.lib.time.CivilDateProto),
                            jsonName = "date",
                            value = NoomScore::date
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "noom_score",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "noomScore",
                            value = NoomScore::noomScore
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meals_logged_last3_days",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "mealsLoggedLast3Days",
                            value = NoomScore::mealsLoggedLast3Days
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "weigh_ins_last3_days",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "weighInsLast3Days",
                            value = NoomScore::weighInsLast3Days
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "content_last3_days",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "contentLast3Days",
                            value = NoomScore::contentLast3Days
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "engagement_streak",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "engagementStreak",
                            value = NoomScore::engagementStreak
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "noom_score_level",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel
                            ),
                            jsonName = "noomScoreLevel",
                            value = NoomScore::noomScoreLevel
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meals_logged_level",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel
                            ),
                            jsonName = "mealsLoggedLevel",
                            value = NoomScore::mealsLoggedLevel
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "weigh_ins_level",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel
                            ),
                            jsonName = "weighInsLevel",
                            value = NoomScore::weighInsLevel
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "content_level",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel
                            ),
                            jsonName = "contentLevel",
                            value = NoomScore::contentLevel
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "engagement_streak_level",
                            number = 11,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = com.solveren.contracts.android.usermodel.experiments.Sxen616HomeScreenTrackerProto.EngagementLevel
                            ),
                            jsonName = "engagementStreakLevel",
                            value = NoomScore::engagementStreakLevel
                        )
                    )
                )
        }
    }

    /**
     * Levels compare by number alone, so the named singletons and UNRECOGNIZED instances created
     * on the fly all follow one equality rule; name is null only for UNRECOGNIZED.
     */
    sealed class EngagementLevel(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Because the class is ignored beyond the type check, a hand-built UNRECOGNIZED(1) equals
         * LOW, and two separate UNRECOGNIZED(9) instances are equal to each other.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Sxen616HomeScreenTrackerProto.EngagementLevel && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * With name null the text shows UNRECOGNIZED, so value 9 prints as
         * Sxen616HomeScreenTrackerProto.EngagementLevel.UNRECOGNIZED(value=9), and LOW prints as
         * Sxen616HomeScreenTrackerProto.EngagementLevel.LOW(value=1).
         */
        override fun toString(): String = "Sxen616HomeScreenTrackerProto.EngagementLevel.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the default for every level field in the record type.
         */
        object UNKNOWN : Sxen616HomeScreenTrackerProto.EngagementLevel(0, "UNKNOWN")
        object LOW : Sxen616HomeScreenTrackerProto.EngagementLevel(1, "LOW")
        object FAIR : Sxen616HomeScreenTrackerProto.EngagementLevel(2, "FAIR")
        object GOOD : Sxen616HomeScreenTrackerProto.EngagementLevel(3, "GOOD")
        object EXCELLENT : Sxen616HomeScreenTrackerProto.EngagementLevel(4, "EXCELLENT")
        /**
         * Carries any number outside 0 through 4, so decoding a newer or invalid number does not
         * fail and the number is kept for re-encoding.
         */
        class UNRECOGNIZED(value: Int) : Sxen616HomeScreenTrackerProto.EngagementLevel(value)

        companion object : pbandk.Message.Enum.Companion<Sxen616HomeScreenTrackerProto.EngagementLevel> {
            /**
             * Lists only the five named levels, in value order; UNRECOGNIZED is not in this list,
             * so neither lookup below can ever return it by a match.
             */
            val values: List<Sxen616HomeScreenTrackerProto.EngagementLevel> by lazy { listOf(UNKNOWN, LOW, FAIR, GOOD, EXCELLENT) }

            /**
             * Runs a linear search of the five named levels: 3 returns GOOD, while 9 or -1 builds
             * a new UNRECOGNIZED holding that number on each call. This function never throws.
             */
            override fun fromValue(value: Int): Sxen616HomeScreenTrackerProto.EngagementLevel = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Requires an exact, case-sensitive match: "GOOD" returns GOOD, but "good" throws, and
             * so does "UNRECOGNIZED", because that name is not among the listed values.
             */
            override fun fromName(name: String): Sxen616HomeScreenTrackerProto.EngagementLevel = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No EngagementLevel with name: $name")
        }
    }
}
