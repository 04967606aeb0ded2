/*
 * Defines a protobuf message with no fields of its own, which serves as a namespace for an enum of
 * health data kinds built on pbandk's Message and Enum contracts. Decoding and merging are routed
 * through decodeWithImpl and protoMergeImpl in SharedKt, so every byte read is kept in
 * unknownFields. Enum lookups turn integers into shared singleton objects and fall back to
 * UNRECOGNIZED for numbers not listed.
 */
package com.solveren.contracts.android.health_integrations

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthDataTypeEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()): Message {
    /**
     * When other is a HealthDataTypeEnumProto, the two sets of unknown fields are combined; a null
     * or a different message type gives back this unchanged.
     */
    override operator fun plus(other: Message?): HealthDataTypeEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HealthDataTypeEnumProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read, which holds because every property of the data
     * class is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so a hand-built UNRECOGNIZED(3) equals
         * BLOOD_GLUCOSE.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * The name is null only for UNRECOGNIZED, which gives strings such as
         * "HealthDataTypeEnumProto.Value.UNRECOGNIZED(value=42)".
         */
        override fun toString() = "HealthDataTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object STEPS : Value(1, "STEPS")
        object WEIGHT : Value(2, "WEIGHT")
        object BLOOD_GLUCOSE : Value(3, "BLOOD_GLUCOSE")
        object DIETARY_ENERGY : Value(4, "DIETARY_ENERGY")
        object ACTIVE_ENERGY : Value(5, "ACTIVE_ENERGY")
        object EXERCISE : Value(6, "EXERCISE")
        object MINDFUL_SESSION : Value(7, "MINDFUL_SESSION")
        object SLEEP : Value(8, "SLEEP")
        object HEART_RATE : Value(9, "HEART_RATE")
        object RESTING_HEART_RATE : Value(10, "RESTING_HEART_RATE")
        object HEART_RATE_VARIABILITY : Value(11, "HEART_RATE_VARIABILITY")
        object VO2_MAX : Value(12, "VO2_MAX")
        object PROTEIN : Value(13, "PROTEIN")
        object CARBOHYDRATES : Value(14, "CARBOHYDRATES")
        object TOTAL_FAT : Value(15, "TOTAL_FAT")
        object WATER : Value(16, "WATER")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object: Message.Enum.Companion<Value> {
            /**
             * Every named object has to appear here, because any object left out would decode as
             * UNRECOGNIZED and make fromName throw.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, STEPS, WEIGHT, BLOOD_GLUCOSE, DIETARY_ENERGY, ACTIVE_ENERGY, EXERCISE, MINDFUL_SESSION, SLEEP, HEART_RATE, RESTING_HEART_RATE, HEART_RATE_VARIABILITY, VO2_MAX, PROTEIN, CARBOHYDRATES, TOTAL_FAT, WATER) }
            /**
             * The search is linear: fromValue(9) returns HEART_RATE, and fromValue(42) returns
             * UNRECOGNIZED(42) instead of failing.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: Value.UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, and an unknown name throws because it has no
             * number to wrap.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object: Message.Companion<HealthDataTypeEnumProto> {
        /**
         * A single empty instance, built on first use and returned by orDefault.
         */
        val defaultInstance: HealthDataTypeEnumProto by lazy { HealthDataTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder): HealthDataTypeEnumProto = HealthDataTypeEnumProto.decodeWithImpl(u)
        /**
         * With no declared fields, the decoder keeps every field it reads as an unknown field.
         */
        override val descriptor: MessageDescriptor<HealthDataTypeEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.health_integrations.HealthDataTypeEnumProto",
            messageClass = HealthDataTypeEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
