/*
 * Defines an immutable protobuf message, handled by the pbandk library, that carries a bandit's
 * key, its algorithm enum, four per-arm lists of names and doubles, and four optional numeric
 * counters. Instances are built with named constructor arguments whose defaults are protobuf empty
 * values, and null marks an optional scalar as absent. The companion's descriptor maps each
 * property to its wire field number, type and JSON name, and pbandk uses it to encode, decode,
 * size and merge messages. Equality, hashing and string form are spelled out over every property,
 * unknown fields included.
 */
package com.solveren.contracts.android.events.bandit

import com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum
import pbandk.Export

/**
 * Constructor order is not wire order: the four lists are fields 7 to 10 and the optional scalars
 * are fields 3 to 6, so the descriptor, not this parameter list, fixes field numbers.
 * banditAlgorithm defaults to the entry that fromValue maps from wire value 0, and unknownFields
 * holds wire fields that the descriptor does not list.
 */
@Export
data class BanditUpdatedProto(
    val banditKey: String = "",
    val banditAlgorithm: BanditAlgorithmEnum = BanditAlgorithmEnum.fromValue(0),
    val armNames: List<String> = emptyList(),
    val armValues: List<Double> = emptyList(),
    val alphasParamValues: List<Double> = emptyList(),
    val betasParamValues: List<Double> = emptyList(),
    val explorationRate: Double? = null,
    val currentStep: Long? = null,
    val warmupSteps: Long? = null,
    val numberOfUpdates: Long? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * other may be null or any Message type, as the signature allows, and the merge itself is done
     * by protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): BanditUpdatedProto = protoMergeImpl(other)
    /**
     * Returns the one companion descriptor, so every instance shares a single field table.
     */
    override val descriptor: pbandk.MessageDescriptor<BanditUpdatedProto> get() = Companion.descriptor
    /**
     * The encoded size comes from pbandk's default calculation on first read and is then reused
     * for this instance, which depends on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares every property in turn, unknownFields included, so two messages with the same known
     * fields but different unknown fields are unequal, and lists compare element by element in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BanditUpdatedProto) return false
        if (banditKey != other.banditKey) return false
        if (banditAlgorithm != other.banditAlgorithm) return false
        if (armNames != other.armNames) return false
        if (armValues != other.armValues) return false
        if (alphasParamValues != other.alphasParamValues) return false
        if (betasParamValues != other.betasParamValues) return false
        if (explorationRate != other.explorationRate) return false
        if (currentStep != other.currentStep) return false
        if (warmupSteps != other.warmupSteps) return false
        if (numberOfUpdates != other.numberOfUpdates) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Folds the same properties in the same order as equals, with multiplier 31, so equal messages
     * get equal hashes. A null optional field hashes to 0 through Kotlin's nullable hashCode, and
     * an empty banditKey starts result at 0.
     */
    override fun hashCode(): Int {
        var result = banditKey.hashCode()
        result = 31 * result + banditAlgorithm.hashCode()
        result = 31 * result + armNames.hashCode()
        result = 31 * result + armValues.hashCode()
        result = 31 * result + alphasParamValues.hashCode()
        result = 31 * result + betasParamValues.hashCode()
        result = 31 * result + explorationRate.hashCode()
        result = 31 * result + currentStep.hashCode()
        result = 31 * result + warmupSteps.hashCode()
        result = 31 * result + numberOfUpdates.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Prints every property, with lists in Kotlin's bracketed form and absent optional values as
     * null.
     */
    override fun toString(): String = "BanditUpdatedProto(banditKey=$banditKey, banditAlgorithm=$banditAlgorithm, armNames=$armNames, armValues=$armValues, alphasParamValues=$alphasParamValues, betasParamValues=$betasParamValues, explorationRate=$explorationRate, currentStep=$currentStep, warmupSteps=$warmupSteps, numberOfUpdates=$numberOfUpdates, unknownFields=$unknownFields)"

    companion object : pbandk.Message.Companion<BanditUpdatedProto> {
        /**
         * Built on first access from the constructor defaults only: an empty key, enum value 0,
         * empty lists and null optionals.
         */
        val defaultInstance: BanditUpdatedProto by lazy { BanditUpdatedProto() }
        /**
         * Reading from a decoder is handed to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): BanditUpdatedProto = BanditUpdatedProto.decodeWithImpl(u)

        /**
         * Each entry binds a snake_case proto name and a camelCase JSON name to a property getter.
         * Optional scalars set hasPresence, so an absent value (null) stays distinct from an
         * explicit zero. The three double lists are packed and written as one length-delimited
         * block, while the string list is not packed. messageDescriptor receives the reference
         * this::descriptor rather than its value, because the descriptor is still being built when
         * these entries are created.
         */
        override val descriptor: pbandk.MessageDescriptor<BanditUpdatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.bandit.BanditUpdatedProto",
                messageClass = BanditUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bandit_key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "banditKey",
                        value = BanditUpdatedProto::banditKey
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bandit_algorithm",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(BanditAlgorithmEnum.Companion),
                        jsonName = "banditAlgorithm",
                        value = BanditUpdatedProto::banditAlgorithm
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exploration_rate",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "explorationRate",
                        value = BanditUpdatedProto::explorationRate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_step",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "currentStep",
                        value = BanditUpdatedProto::currentStep
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "warmup_steps",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "warmupSteps",
                        value = BanditUpdatedProto::warmupSteps
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_of_updates",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "numberOfUpdates",
                        value = BanditUpdatedProto::numberOfUpdates
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "arm_names",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "armNames",
                        value = BanditUpdatedProto::armNames
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "arm_values",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.Double(), packed = true),
                        jsonName = "armValues",
                        value = BanditUpdatedProto::armValues
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "alphas_param_values",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.Double(), packed = true),
                        jsonName = "alphasParamValues",
                        value = BanditUpdatedProto::alphasParamValues
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "betas_param_values",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.Double(), packed = true),
                        jsonName = "betasParamValues",
                        value = BanditUpdatedProto::betasParamValues
                    )
                )
            )
    }
}
