package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is optional. Null means the field was absent from the input, and defaultInstance has
 * all three set to null.
 */
data class KickstartConfigProto(
    val stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null,
    val calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null,
    val offboardingConfigs: KickstartConfigProto.OffboardingConfigs? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): KickstartConfigProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<KickstartConfigProto>
    get() = Companion.descriptor

  /**
   * The size is worked out on first read and then cached, which holds only while the instance
   * never changes after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object Companion : Message.Companion<KickstartConfigProto> {
    val defaultInstance: KickstartConfigProto by lazy {
      KickstartConfigProto()
    }
    override fun decodeWith(u: MessageDecoder): KickstartConfigProto = decodeWithImpl(u)

    /**
     * Field numbers identify fields in the encoded bytes, so renumbering breaks reading data
     * already written. Numbers here must match the when branches in decodeWithImpl. Each field
     * points back through the Companion::descriptor reference because this descriptor is still
     * being built when the list is created.
     */
    override val descriptor: MessageDescriptor<KickstartConfigProto> =
        MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.KickstartConfigProto",
            messageClass = KickstartConfigProto::class,
            messageCompanion = Companion,
            fields = listOf(
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "stepsGoalCalculationConfig",
              number = 1,
              type = Type.Message(messageCompanion = StepsGoalCalculationConfigProto),
              jsonName = "stepsGoalCalculationConfig",
              value = KickstartConfigProto::stepsGoalCalculationConfig
          ),
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "calorieBudgetCalculationConfig",
              number = 2,
              type = Type.Message(messageCompanion = CalorieBudgetCalculationConfigProto),
              jsonName = "calorieBudgetCalculationConfig",
              value = KickstartConfigProto::calorieBudgetCalculationConfig
          ),
          FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "offboardingConfigs",
              number = 3,
              type = Type.Message(messageCompanion = KickstartConfigProto.OffboardingConfigs),
              jsonName = "offboardingConfigs",
              value = KickstartConfigProto::offboardingConfigs
          )
        )
      )
  }

  /**
   * Both options share one message type and are told apart only by field number 1 or 2.
   */
  data class OffboardingConfigs(
    val calorieBudgetCalculationConfigOption1: CalorieBudgetCalculationConfigProto? = null,
    val calorieBudgetCalculationConfigOption2: CalorieBudgetCalculationConfigProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): KickstartConfigProto.OffboardingConfigs =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<KickstartConfigProto.OffboardingConfigs>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<KickstartConfigProto.OffboardingConfigs> {
      val defaultInstance: KickstartConfigProto.OffboardingConfigs by lazy {
        KickstartConfigProto.OffboardingConfigs()
      }
      override fun decodeWith(u: MessageDecoder): KickstartConfigProto.OffboardingConfigs =
          decodeWithImpl(u)

      override val descriptor: MessageDescriptor<KickstartConfigProto.OffboardingConfigs> =
          MessageDescriptor(
              fullName = "noom_contracts.noom_configuration.KickstartConfigProto.OffboardingConfigs",
              messageClass = KickstartConfigProto.OffboardingConfigs::class,
              messageCompanion = Companion,
              fields = listOf(
            FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "calorieBudgetCalculationConfigOption1",
                number = 1,
                type = Type.Message(messageCompanion = CalorieBudgetCalculationConfigProto),
                jsonName = "calorieBudgetCalculationConfigOption1",
                value =
                    KickstartConfigProto.OffboardingConfigs::calorieBudgetCalculationConfigOption1
            ),
            FieldDescriptor(
                messageDescriptor = Companion::descriptor,
                name = "calorieBudgetCalculationConfigOption2",
                number = 2,
                type = Type.Message(messageCompanion = CalorieBudgetCalculationConfigProto),
                jsonName = "calorieBudgetCalculationConfigOption2",
                value =
                    KickstartConfigProto.OffboardingConfigs::calorieBudgetCalculationConfigOption2
            )
          )
        )
    }
  }
}

/**
 * A null receiver yields the shared default instance, so callers always get a non-null message.
 */
@Export
@JsName("orDefaultForKickstartConfigProto")
fun KickstartConfigProto?.orDefault(): KickstartConfigProto = this ?: KickstartConfigProto.defaultInstance

// Each nested message is merged field by field; a field missing on this side is taken from the other message.
internal fun KickstartConfigProto.protoMergeImpl(plus: Message?): KickstartConfigProto =
    (plus as? KickstartConfigProto)?.let {
      // If the other message is null or of another type, this one comes back unchanged. For a
      // number present in both unknown-field maps, Map plus keeps the other message's entry.
      it.copy(
          stepsGoalCalculationConfig = stepsGoalCalculationConfig?.plus(plus.stepsGoalCalculationConfig)
              ?: plus.stepsGoalCalculationConfig,
          calorieBudgetCalculationConfig = calorieBudgetCalculationConfig?.plus(plus.calorieBudgetCalculationConfig)
              ?: plus.calorieBudgetCalculationConfig,
          offboardingConfigs = offboardingConfigs?.plus(plus.offboardingConfigs)
              ?: plus.offboardingConfigs,
          unknownFields = unknownFields + plus.unknownFields
      )
    } ?: this

/**
 * Every field starts null, so a field missing from the input stays null in the result.
 */
internal fun KickstartConfigProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartConfigProto {
  var stepsGoalCalculationConfig: StepsGoalCalculationConfigProto? = null
  var calorieBudgetCalculationConfig: CalorieBudgetCalculationConfigProto? = null
  var offboardingConfigs: KickstartConfigProto.OffboardingConfigs? = null

  // readMessage calls the block once per decoded field and returns the fields it does not know.
  // These are stored on the result so they are not lost.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // The cast throws if the decoded value is not the type the descriptor declares for that
      // number. Each branch keeps the last value it receives.
      1 -> stepsGoalCalculationConfig = _fieldValue as StepsGoalCalculationConfigProto
      2 -> calorieBudgetCalculationConfig = _fieldValue as CalorieBudgetCalculationConfigProto
      3 -> offboardingConfigs = _fieldValue as KickstartConfigProto.OffboardingConfigs
    }
  }
  return KickstartConfigProto(stepsGoalCalculationConfig, calorieBudgetCalculationConfig,
      offboardingConfigs, unknownFields)
}

@Export
@JsName("orDefaultForKickstartConfigProtoOffboardingConfigs")
fun KickstartConfigProto.OffboardingConfigs?.orDefault(): KickstartConfigProto.OffboardingConfigs =
    this ?: KickstartConfigProto.OffboardingConfigs.defaultInstance

/**
 * Same rule as the outer merge: a null option takes the other side's value, and two present
 * options are merged.
 */
internal fun KickstartConfigProto.OffboardingConfigs.protoMergeImpl(plus: Message?): KickstartConfigProto.OffboardingConfigs =
    (plus as? KickstartConfigProto.OffboardingConfigs)?.let {
      it.copy(
          calorieBudgetCalculationConfigOption1 =
              calorieBudgetCalculationConfigOption1?.plus(plus.calorieBudgetCalculationConfigOption1)
                  ?: plus.calorieBudgetCalculationConfigOption1,
          calorieBudgetCalculationConfigOption2 =
              calorieBudgetCalculationConfigOption2?.plus(plus.calorieBudgetCalculationConfigOption2)
                  ?: plus.calorieBudgetCalculationConfigOption2,
          unknownFields = unknownFields + plus.unknownFields
      )
    } ?: this

/**
 * Numbers other than 1 and 2 are not assigned here and end up only in the unknown-field map.
 */
internal fun KickstartConfigProto.OffboardingConfigs.Companion.decodeWithImpl(u: MessageDecoder): KickstartConfigProto.OffboardingConfigs {
  var calorieBudgetCalculationConfigOption1: CalorieBudgetCalculationConfigProto? = null
  var calorieBudgetCalculationConfigOption2: CalorieBudgetCalculationConfigProto? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> calorieBudgetCalculationConfigOption1 = _fieldValue as CalorieBudgetCalculationConfigProto
      2 -> calorieBudgetCalculationConfigOption2 = _fieldValue as CalorieBudgetCalculationConfigProto
    }
  }
  return KickstartConfigProto.OffboardingConfigs(calorieBudgetCalculationConfigOption1,
      calorieBudgetCalculationConfigOption2, unknownFields)
}
