/*
 * Defines a protobuf message with no declared fields, whose only state is its map of unknown
 * fields, together with four nested enum types. Decoding runs from the companion's decodeWith into
 * decodeWithImpl, merging runs from plus into protoMergeImpl, and every instance reports the one
 * descriptor held by the companion. Each enum maps known wire integers to singleton objects and
 * wraps any other integer in an UNRECOGNIZED instance instead of failing.
 */
package com.solveren.contracts.android.premium

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProjectMoveQuizProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is handed to protoMergeImpl; other is nullable under the Message contract.
     */
    override operator fun plus(other: Message?): ProjectMoveQuizProto = protoMergeImpl(other)

    /**
     * The getter returns the companion's descriptor, so all instances share a single descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<ProjectMoveQuizProto> get() = Companion.descriptor

    /**
     * Computed by the default Message implementation on first access, then reused for the life of
     * this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Enjoyment(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so a hand-built UNRECOGNIZED(1) equals
         * EVERYDAY, although fromValue(1) returns EVERYDAY itself.
         */
        override fun equals(other: Any?): Boolean = other is Enjoyment && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unrecognized values carry no name, so fromValue(7).toString() gives
         * ProjectMoveQuizProto.Enjoyment.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ProjectMoveQuizProto.Enjoyment.${name ?: "UNRECOGNIZED"}(value=$value)"

        object EVERYDAY : Enjoyment(1, "EVERYDAY")

        object GROUP : Enjoyment(3, "GROUP")

        object RECREATIONAL : Enjoyment(2, "RECREATIONAL")

        object SOLO : Enjoyment(4, "SOLO")

        /**
         * The name carries the enum prefix, so fromName("UNKNOWN") throws while
         * fromName("ENJOYMENT_UNKNOWN") returns this object.
         */
        object UNKNOWN : Enjoyment(0, "ENJOYMENT_UNKNOWN")

        class UNRECOGNIZED(value: Int) : Enjoyment(value)

        companion object : Message.Enum.Companion<Enjoyment> {
            /**
             * Listed in numeric order, not declaration order; fromValue and fromName both scan it
             * linearly.
             */
            val values: List<Enjoyment> by lazy { listOf(UNKNOWN, EVERYDAY, RECREATIONAL, GROUP, SOLO) }
            /**
             * Never throws: any integer outside 0 to 4 yields a new UNRECOGNIZED instance holding
             * that integer.
             */
            override fun fromValue(value: Int): Enjoyment = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name is an error, because only known constants have
             * names.
             */
            override fun fromName(name: String): Enjoyment = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Enjoyment with name: $name")
        }
    }

    /**
     * Follows the same value-only equality, prefixed UNKNOWN name and lookup fallback rules as
     * Enjoyment, over values 0 to 3.
     */
    sealed class Feeling(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Feeling && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ProjectMoveQuizProto.Feeling.${name ?: "UNRECOGNIZED"}(value=$value)"

        object CALM_RELAXED : Feeling(1, "CALM_RELAXED")

        object HEART_PUMPING : Feeling(3, "HEART_PUMPING")

        object OUT_OF_BREATH : Feeling(2, "OUT_OF_BREATH")

        object UNKNOWN : Feeling(0, "FEELING_UNKNOWN")

        class UNRECOGNIZED(value: Int) : Feeling(value)

        companion object : Message.Enum.Companion<Feeling> {
            val values: List<Feeling> by lazy { listOf(UNKNOWN, CALM_RELAXED, OUT_OF_BREATH, HEART_PUMPING) }
            override fun fromValue(value: Int): Feeling = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Feeling = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Feeling with name: $name")
        }
    }

    /**
     * Follows the same rules as Enjoyment over values 0 to 6; fromName("UNKNOWN") throws, as the
     * name is INTEREST_UNKNOWN.
     */
    sealed class Interest(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Interest && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ProjectMoveQuizProto.Interest.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ACTIVE_MAINTAIN : Interest(2, "ACTIVE_MAINTAIN")

        object ACTIVE_STEP_UP : Interest(1, "ACTIVE_STEP_UP")

        object INTERESTED_CONFIDENT : Interest(3, "INTERESTED_CONFIDENT")

        object INTERESTED_HESITANT : Interest(5, "INTERESTED_HESITANT")

        object INTERESTED_SUPPORT : Interest(4, "INTERESTED_SUPPORT")

        object NOT_INTERESTED : Interest(6, "NOT_INTERESTED")

        object UNKNOWN : Interest(0, "INTEREST_UNKNOWN")

        class UNRECOGNIZED(value: Int) : Interest(value)

        companion object : Message.Enum.Companion<Interest> {
            val values: List<Interest> by lazy { listOf(UNKNOWN, ACTIVE_STEP_UP, ACTIVE_MAINTAIN, INTERESTED_CONFIDENT, INTERESTED_SUPPORT, INTERESTED_HESITANT, NOT_INTERESTED) }
            override fun fromValue(value: Int): Interest = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Interest = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Interest with name: $name")
        }
    }

    /**
     * Follows the same rules as Enjoyment over values 0 to 12.
     */
    sealed class Motivation(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Motivation && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ProjectMoveQuizProto.Motivation.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ALONE_TIME : Motivation(10, "ALONE_TIME")

        object BODY : Motivation(7, "BODY")

        object CLEARING_MIND : Motivation(2, "CLEARING_MIND")

        object CONNECTING : Motivation(11, "CONNECTING")

        object GOALS : Motivation(8, "GOALS")

        object HEART_HEALTH : Motivation(4, "HEART_HEALTH")

        object MENTAL_HEALTH : Motivation(3, "MENTAL_HEALTH")

        object MOBILITY : Motivation(5, "MOBILITY")

        object STRENGTH : Motivation(6, "STRENGTH")

        object STRESS : Motivation(1, "STRESS")

        object TRAINING : Motivation(9, "TRAINING")

        object UNKNOWN : Motivation(0, "MOTIVATION_UNKNOWN")

        class UNRECOGNIZED(value: Int) : Motivation(value)

        object WEIGHT : Motivation(12, "WEIGHT")

        companion object : Message.Enum.Companion<Motivation> {
            /**
             * WEIGHT is declared after UNRECOGNIZED but is still listed, so fromValue(12) returns
             * WEIGHT rather than UNRECOGNIZED(12).
             */
            val values: List<Motivation> by lazy { listOf(UNKNOWN, STRESS, CLEARING_MIND, MENTAL_HEALTH, HEART_HEALTH, MOBILITY, STRENGTH, BODY, GOALS, TRAINING, ALONE_TIME, CONNECTING, WEIGHT) }
            override fun fromValue(value: Int): Motivation = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Motivation = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Motivation with name: $name")
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<ProjectMoveQuizProto> {
        /**
         * Built once on first use with an empty unknown-field map, so it equals any
         * ProjectMoveQuizProto() constructed directly.
         */
        val defaultInstance: ProjectMoveQuizProto by lazy { ProjectMoveQuizProto() }

        /**
         * Entry point for decoding; the work is done in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ProjectMoveQuizProto = ProjectMoveQuizProto.decodeWithImpl(u)
        
        /**
         * With an empty fields list, the descriptor gives encoding and decoding no typed
         * properties to map onto.
         */
        override val descriptor: MessageDescriptor<ProjectMoveQuizProto> = MessageDescriptor(
            messageClass = ProjectMoveQuizProto::class,
            messageCompanion = this,
            fullName = "noom_contracts.premium.ProjectMoveQuizProto",
            fields = listOf()
        )
    }
}
