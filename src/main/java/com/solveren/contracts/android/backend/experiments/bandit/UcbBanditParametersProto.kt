/*
 * Holds the parameters of an upper-confidence-bound bandit as an immutable pbandk protobuf
 * message: an exploration rate, step and update counters, per-arm update counts, a learning rate,
 * and lists of arm names and arm values. Encoding, decoding and JSON naming all go through the
 * companion's descriptor, which ties each property to its wire field number and type. Decoding is
 * delegated to decodeWithImpl and merging to protoMergeImpl. Equality and hashing are written so
 * that double fields compare by value in a way that stays consistent with their hash codes.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export

@Export
data class UcbBanditParametersProto(
  val explorationRate: Double = 0.0,
  val currentStep: Long = 0L,
  val warmupSteps: Long = 0L,
  val numberOfUpdates: Long = 0L,
  val numberOfUpdatesPerArm: List<Long> = emptyList(),
  val learningRate: Double = 0.0,
  val armNames: List<String> = emptyList(),
  val armValues: List<Double> = emptyList(),
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging is delegated to protoMergeImpl, and the result is typed as this message, so callers
   * get a UcbBanditParametersProto back without casting.
   */
  override operator fun plus(other: pbandk.Message?): UcbBanditParametersProto = protoMergeImpl(other)
  /**
   * The encoded size is computed once on first access and then cached, which holds only because
   * every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UcbBanditParametersProto) return false
    // Doubles are compared with compareTo rather than ==, so NaN matches NaN while 0.0 and -0.0
    // count as different. This matches Double.hashCode and keeps equal messages hashing alike.
    return explorationRate.compareTo(other.explorationRate) == 0 &&
    currentStep == other.currentStep &&
    warmupSteps == other.warmupSteps &&
    numberOfUpdates == other.numberOfUpdates &&
    numberOfUpdatesPerArm == other.numberOfUpdatesPerArm &&
    learningRate.compareTo(other.learningRate) == 0 &&
    armNames == other.armNames &&
    armValues == other.armValues &&
    unknownFields == other.unknownFields
  }
  /**
   * The hash folds the fields in declaration order as h = h * 31 + next, starting from
   * explorationRate. The order must match the fields compared in equals, so both change together.
   */
  override fun hashCode(): Int = (((((((explorationRate.hashCode() * 31 + currentStep.hashCode()) * 31 + warmupSteps.hashCode()) * 31 + numberOfUpdates.hashCode()) * 31 + numberOfUpdatesPerArm.hashCode()) * 31 + learningRate.hashCode()) * 31 + armNames.hashCode()) * 31 + armValues.hashCode()) * 31 + unknownFields.hashCode()
  /**
   * unknownFields is included, so two messages that print differently only there are still
   * unequal.
   */
  override fun toString(): String = "UcbBanditParametersProto(explorationRate=$explorationRate, currentStep=$currentStep, warmupSteps=$warmupSteps, numberOfUpdates=$numberOfUpdates, numberOfUpdatesPerArm=$numberOfUpdatesPerArm, learningRate=$learningRate, armNames=$armNames, armValues=$armValues, unknownFields=$unknownFields)"
  /**
   * Every instance returns the single companion descriptor instead of building its own.
   */
  override val descriptor get() = Companion.descriptor

  /**
   * The companion is the entry point pbandk uses to decode bytes into this type.
   */
  companion object: pbandk.Message.Companion<UcbBanditParametersProto> {
    /**
     * The default instance is built lazily with every default: zeros and empty lists.
     */
    val defaultInstance: UcbBanditParametersProto by lazy { UcbBanditParametersProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): UcbBanditParametersProto = UcbBanditParametersProto.decodeWithImpl(u)

    /**
     * Field numbers 1 to 6 are followed by 15 and 16. Changing a number or a type breaks
     * compatibility with data already encoded. The repeated numeric fields are packed, while
     * arm_names cannot be, since protobuf packs only scalar numeric types.
     */
    override val descriptor: pbandk.MessageDescriptor<UcbBanditParametersProto> =
      pbandk.MessageDescriptor(
        fullName = "noom_contracts.backend.experiments.bandit.UcbBanditParametersProto",
        messageClass = UcbBanditParametersProto::class,
        messageCompanion = this,
        fields =
        listOf(
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "exploration_rate",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = false),
            jsonName = "explorationRate",
            value = UcbBanditParametersProto::explorationRate
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "current_step",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
            jsonName = "currentStep",
            value = UcbBanditParametersProto::currentStep
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "warmup_steps",
            number = 3,
            type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
            jsonName = "warmupSteps",
            value = UcbBanditParametersProto::warmupSteps
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "number_of_updates",
            number = 4,
            type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
            jsonName = "numberOfUpdates",
            value = UcbBanditParametersProto::numberOfUpdates
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "number_of_updates_per_arm",
            number = 5,
            type = pbandk.FieldDescriptor.Type.Repeated<Long>(valueType = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = false), packed = true),
            jsonName = "numberOfUpdatesPerArm",
            value = UcbBanditParametersProto::numberOfUpdatesPerArm
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "learning_rate",
            number = 6,
            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = false),
            jsonName = "learningRate",
            value = UcbBanditParametersProto::learningRate
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "arm_names",
            number = 15,
            type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false), packed = false),
            jsonName = "armNames",
            value = UcbBanditParametersProto::armNames
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "arm_values",
            number = 16,
            type = pbandk.FieldDescriptor.Type.Repeated<Double>(valueType = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = false), packed = true),
            jsonName = "armValues",
            value = UcbBanditParametersProto::armValues
          )
        )
      )
  }
}
