/*
 * Defines an empty protobuf message whose only role is to hold three nested enums, Trigger,
 * Channel and Result. Each enum is a sealed class with one object per known wire number, plus an
 * UNRECOGNIZED class that carries any other number, so decoding keeps every value. fromValue maps
 * numbers to objects, fromName maps wire names to objects, and values lists the known objects in
 * number order. The message itself declares no fields, so any data read on decode lands in
 * unknownFields.
 */
package com.solveren.contracts.android.events.backend.sos

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As a data class, two instances are equal exactly when their unknownFields maps are equal, since
 * that is the only property.
 */
@Export
data class PlanCheckedEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's helper; with no declared fields, only unknown fields can
     * differ between the two sides.
     */
    override operator fun plus(other: Message?): PlanCheckedEnumsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PlanCheckedEnumsProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which relies on every property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PlanCheckedEnumsProto> {
        override val descriptor: MessageDescriptor<PlanCheckedEnumsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.sos.PlanCheckedEnumsProto",
                messageClass = PlanCheckedEnumsProto::class,
                messageCompanion = this,
                fields = buildList(0) {}
            )
        override fun decodeWith(u: MessageDecoder): PlanCheckedEnumsProto = decodeWithImpl(u)

        /**
         * A single shared empty instance, built on first access.
         */
        val defaultInstance: PlanCheckedEnumsProto by lazy { PlanCheckedEnumsProto() }
    }

    /**
     * The zero value's wire name is TRIGGER_UNKNOWN, not the object name UNKNOWN, so lookups by
     * name must use the prefixed string.
     */
    sealed class Trigger(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Trigger(0, "TRIGGER_UNKNOWN")
        object MEAL : Trigger(1, "MEAL")
        object ARTICLE : Trigger(2, "ARTICLE")
        object APP_OPEN : Trigger(3, "APP_OPEN")
        object FINISH_DAY : Trigger(4, "FINISH_DAY")
        object MEDICATION : Trigger(5, "MEDICATION")
        object WEIGH_IN : Trigger(6, "WEIGH_IN")
        object ENGAGEMENT_SCORE : Trigger(7, "ENGAGEMENT_SCORE")
        class UNRECOGNIZED(value: Int) : Trigger(value)

        companion object : Message.Enum.Companion<Trigger> {
            /**
             * Never throws: for example, 9 yields UNRECOGNIZED(9), a fresh object on each call
             * whose name is null.
             */
            override fun fromValue(value: Int): Trigger = when (value) {
                0 -> UNKNOWN
                1 -> MEAL
                2 -> ARTICLE
                3 -> APP_OPEN
                4 -> FINISH_DAY
                5 -> MEDICATION
                6 -> WEIGH_IN
                7 -> ENGAGEMENT_SCORE
                else -> UNRECOGNIZED(value)
            }
            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException, and the bare
             * string UNKNOWN is rejected because only TRIGGER_UNKNOWN matches.
             */
            override fun fromName(name: String): Trigger = when (name) {
                "TRIGGER_UNKNOWN" -> UNKNOWN
                "MEAL" -> MEAL
                "ARTICLE" -> ARTICLE
                "APP_OPEN" -> APP_OPEN
                "FINISH_DAY" -> FINISH_DAY
                "MEDICATION" -> MEDICATION
                "WEIGH_IN" -> WEIGH_IN
                "ENGAGEMENT_SCORE" -> ENGAGEMENT_SCORE
                else -> throw IllegalArgumentException("No Trigger with name: $name")
            }
            /**
             * Holds only the eight known objects, so UNRECOGNIZED values never appear when
             * iterating this list.
             */
            val values: List<Trigger> by lazy { listOf(UNKNOWN, MEAL, ARTICLE, APP_OPEN, FINISH_DAY, MEDICATION, WEIGH_IN, ENGAGEMENT_SCORE) }
        }

        /**
         * Compares only the number, so UNRECOGNIZED(9) equals another UNRECOGNIZED(9), and a
         * hand-built UNRECOGNIZED(1) equals MEAL.
         */
        override fun equals(other: Any?): Boolean {
            return other is Trigger && other.value == this.value
        }
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED: for example, UNRECOGNIZED(9) gives
         * PlanCheckedEnumsProto.Trigger.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "PlanCheckedEnumsProto.Trigger.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
    /**
     * Follows the same lookup, equality and printing rules as Trigger; its zero value's wire name
     * is CHANNEL_UNKNOWN.
     */
    sealed class Channel(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Channel(0, "CHANNEL_UNKNOWN")
        object EMAIL : Channel(1, "EMAIL")
        object SMS : Channel(2, "SMS")
        class UNRECOGNIZED(value: Int) : Channel(value)

        companion object : Message.Enum.Companion<Channel> {
            /**
             * Any number outside 0 to 2, including negatives, becomes UNRECOGNIZED.
             */
            override fun fromValue(value: Int): Channel = when (value) {
                0 -> UNKNOWN
                1 -> EMAIL
                2 -> SMS
                else -> UNRECOGNIZED(value)
            }
            override fun fromName(name: String): Channel = when (name) {
                "CHANNEL_UNKNOWN" -> UNKNOWN
                "EMAIL" -> EMAIL
                "SMS" -> SMS
                else -> throw IllegalArgumentException("No Channel with name: $name")
            }
            val values: List<Channel> by lazy { listOf(UNKNOWN, EMAIL, SMS) }
        }

        override fun equals(other: Any?): Boolean {
            return other is Channel && other.value == this.value
        }
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "PlanCheckedEnumsProto.Channel.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
    /**
     * Has the same structure as Trigger; its zero value's wire name is RESULT_UNKNOWN, and seven
     * further outcomes take numbers 1 to 7.
     */
    sealed class Result(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Result(0, "RESULT_UNKNOWN")
        object PLAN_SUPPRESSED : Result(1, "PLAN_SUPPRESSED")
        object DO_NOT_DISTURB : Result(2, "DO_NOT_DISTURB")
        object MISSING_PROGRAM_START_DATE : Result(3, "MISSING_PROGRAM_START_DATE")
        object TRIGGER_NOT_SATISFIED : Result(4, "TRIGGER_NOT_SATISFIED")
        object MESSAGE_ALREADY_SENT : Result(5, "MESSAGE_ALREADY_SENT")
        object ERROR_SENDING_MESSAGE : Result(6, "ERROR_SENDING_MESSAGE")
        object MESSAGE_SENT : Result(7, "MESSAGE_SENT")
        class UNRECOGNIZED(value: Int) : Result(value)

        companion object : Message.Enum.Companion<Result> {
            override fun fromValue(value: Int): Result = when (value) {
                0 -> UNKNOWN
                1 -> PLAN_SUPPRESSED
                2 -> DO_NOT_DISTURB
                3 -> MISSING_PROGRAM_START_DATE
                4 -> TRIGGER_NOT_SATISFIED
                5 -> MESSAGE_ALREADY_SENT
                6 -> ERROR_SENDING_MESSAGE
                7 -> MESSAGE_SENT
                else -> UNRECOGNIZED(value)
            }
            /**
             * Throws IllegalArgumentException for any name not listed, including the bare string
             * UNKNOWN.
             */
            override fun fromName(name: String): Result = when (name) {
                "RESULT_UNKNOWN" -> UNKNOWN
                "PLAN_SUPPRESSED" -> PLAN_SUPPRESSED
                "DO_NOT_DISTURB" -> DO_NOT_DISTURB
                "MISSING_PROGRAM_START_DATE" -> MISSING_PROGRAM_START_DATE
                "TRIGGER_NOT_SATISFIED" -> TRIGGER_NOT_SATISFIED
                "MESSAGE_ALREADY_SENT" -> MESSAGE_ALREADY_SENT
                "ERROR_SENDING_MESSAGE" -> ERROR_SENDING_MESSAGE
                "MESSAGE_SENT" -> MESSAGE_SENT
                else -> throw IllegalArgumentException("No Result with name: $name")
            }
            /**
             * Lists the known results in number order from 0 to 7, leaving out UNRECOGNIZED.
             */
            val values: List<Result> by lazy { listOf(UNKNOWN, PLAN_SUPPRESSED, DO_NOT_DISTURB, MISSING_PROGRAM_START_DATE, TRIGGER_NOT_SATISFIED, MESSAGE_ALREADY_SENT, ERROR_SENDING_MESSAGE, MESSAGE_SENT) }
        }

        /**
         * Equality depends only on the number, as in Trigger and Channel, so hashCode uses that
         * number too.
         */
        override fun equals(other: Any?): Boolean {
            return other is Result && other.value == this.value
        }
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "PlanCheckedEnumsProto.Result.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
