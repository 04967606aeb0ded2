/*
 * Defines an immutable protobuf message, built on pbandk, that carries two Double values, two
 * Int64 counters and three repeated fields of Int64, String and Double. The companion's descriptor
 * lists each property with its wire number, protobuf type and JSON name. Decoding goes through the
 * companion's decodeWith, and merging goes through plus; both hand off to the Impl helpers. Every
 * property has a default, so a message with nothing set equals defaultInstance.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default follows proto3 (zero or empty), so a decoded message that lacks a field still gets
 * a value. Fields the descriptor does not know are kept in unknownFields.
 */
@Export
data class EpsilonGreedyBanditParametersProto(
    val explorationRate: Double = 0.0,

    val currentStep: Long = 0L,

    val warmupSteps: Long = 0L,

    val learningRate: Double = 0.0,

    val numberOfUpdatesPerArm: List<Long> = emptyList(),

    val armNames: List<String> = emptyList(),

    val armValues: List<Double> = emptyList(),

    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Returns the one shared companion descriptor, so every instance reports the same field table.
     */
    override val descriptor: MessageDescriptor<EpsilonGreedyBanditParametersProto>
        get() = Companion.descriptor
    /**
     * All constructor properties are vals, so the size can be computed once on first use and then
     * reused by later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Any merge result comes back as a new instance, because the data class has no mutable state;
     * other may be null.
     */
    override fun plus(other: Message?): EpsilonGreedyBanditParametersProto {
        return protoMergeImpl(other)
    }

    /**
     * Suppresses the unused-parameter warning for all members of the companion.
     */
    @Suppress("unused_parameter")
    companion object : Message.Companion<EpsilonGreedyBanditParametersProto> {
        /**
         * Built lazily the first time it is read, and then shared; it equals
         * EpsilonGreedyBanditParametersProto() with every field at its default.
         */
        val defaultInstance by lazy { EpsilonGreedyBanditParametersProto() }

        /**
         * Turns decoded input into an instance through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): EpsilonGreedyBanditParametersProto {
            return decodeWithImpl(u)
        }

        /**
         * Field numbers are 1 to 5 and then 15 and 16, so values 6 to 14 are unused here. Each
         * FieldDescriptor takes this::descriptor as a property reference rather than the value,
         * because descriptor is still being assigned while this list is built. The Int64 and
         * Double lists are packed, while the String list is not, since protobuf cannot pack
         * strings.
         */
        override val descriptor: MessageDescriptor<EpsilonGreedyBanditParametersProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.bandit.EpsilonGreedyBanditParametersProto",
            messageClass = EpsilonGreedyBanditParametersProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "exploration_rate",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "explorationRate",
                    value = EpsilonGreedyBanditParametersProto::explorationRate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "current_step",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int64(),
                    jsonName = "currentStep",
                    value = EpsilonGreedyBanditParametersProto::currentStep
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "warmup_steps",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int64(),
                    jsonName = "warmupSteps",
                    value = EpsilonGreedyBanditParametersProto::warmupSteps
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "learning_rate",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "learningRate",
                    value = EpsilonGreedyBanditParametersProto::learningRate
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "number_of_updates_per_arm",
                    number = 5,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Primitive.Int64(),
                        packed = true
                    ),
                    jsonName = "numberOfUpdatesPerArm",
                    value = EpsilonGreedyBanditParametersProto::numberOfUpdatesPerArm
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "arm_names",
                    number = 15,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "armNames",
                    value = EpsilonGreedyBanditParametersProto::armNames
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "arm_values",
                    number = 16,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Primitive.Double(),
                        packed = true
                    ),
                    jsonName = "armValues",
                    value = EpsilonGreedyBanditParametersProto::armValues
                ),
            )
        )
    }
}
