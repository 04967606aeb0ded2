/*
 * Defines an immutable protobuf message for a user's lifestyle answers, with the pbandk runtime
 * doing the work through a descriptor. The companion builds a descriptor that ties each wire field
 * number and JSON name to a constructor property. Encoding, decoding, merging and size calculation
 * all read that descriptor. Decoding goes through decodeWith, and merging goes through plus, which
 * hands off to protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export

/**
 * Every scalar, enum and nested-message property is nullable, and null means the field is absent.
 * periodEndReason is the only repeated field, and an empty list stands for no entries. Fields the
 * descriptor does not know are kept in unknownFields.
 */
@Export
data class LifestyleProto(
  val habits: HabitsProto? = null,
  val reasonsForWeightGain: ReasonsForWeightGainProto? = null,
  val dietaryPreferences: DietaryPreferencesProto? = null,
  val periodEndReason: List<PeriodEndReasonEnumProto> = emptyList(),
  val busyness: BusynessProto.Value? = null,
  val isNursing: Boolean? = null,
  val menstruates: Boolean? = null,
  val menopauseStatus: MenopauseStatusProto.Value? = null,
  val needsWayToFitWeightLossToLifestyle: Boolean? = null,
  val tracksInsulin: Boolean? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging is handed to protoMergeImpl, which takes the other message's fields into a new
   * instance, since this class cannot be changed in place.
   */
  override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The message is immutable, so the size is computed from the descriptor on first use and then
   * reused.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<LifestyleProto> {
    /**
     * Lazy, so the all-null instance is only built when a caller asks for it.
     */
    val defaultInstance by lazy { LifestyleProto() }
    override fun decodeWith(u: pbandk.MessageDecoder) = LifestyleProto.decodeWithImpl(u)

    /**
     * The list order follows field numbers 1 through 10, not the order of the constructor
     * parameters. A new field needs both a property and an entry here, or it is never encoded or
     * decoded.
     */
    override val descriptor: pbandk.MessageDescriptor<LifestyleProto> = run {
      // The capacity of 10 matches the ten field descriptors added below.
      val fieldsList = buildList<pbandk.FieldDescriptor<LifestyleProto, *>>(10) {
        // A property reference is passed instead of the descriptor value, because the descriptor
        // is still being built while these field entries are created.
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "busyness",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Enum(
                enumCompanion = BusynessProto.Value,
                hasPresence = true,
            ),
            jsonName = "busyness",
            value = LifestyleProto::busyness
        )
        // With presence on, a stored false is written to the wire, while null is left out. Without
        // presence, false and unset could not be told apart.
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "is_nursing",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                hasPresence = true,
            ),
            jsonName = "isNursing",
            value = LifestyleProto::isNursing
        )
        // A nested message has no presence flag to set, because null already shows it is absent.
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "habits",
            number = 3,
            type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion = HabitsProto
            ),
            jsonName = "habits",
            value = LifestyleProto::habits
        )
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "reasons_for_weight_gain",
            number = 4,
            type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion = ReasonsForWeightGainProto
            ),
            jsonName = "reasonsForWeightGain",
            value = LifestyleProto::reasonsForWeightGain
        )
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "menstruates",
            number = 5,
            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                hasPresence = true,
            ),
            jsonName = "menstruates",
            value = LifestyleProto::menstruates
        )
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "menopause_status",
            number = 6,
            type = pbandk.FieldDescriptor.Type.Enum(
                enumCompanion = MenopauseStatusProto.Value,
                hasPresence = true,
            ),
            jsonName = "menopauseStatus",
            value = LifestyleProto::menopauseStatus
        )
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "needs_way_to_fit_weight_loss_to_lifestyle",
            number = 7,
            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                hasPresence = true,
            ),
            jsonName = "needsWayToFitWeightLossToLifestyle",
            value = LifestyleProto::needsWayToFitWeightLossToLifestyle
        )
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "dietary_preferences",
            number = 8,
            type = pbandk.FieldDescriptor.Type.Message(
                messageCompanion = DietaryPreferencesProto
            ),
            jsonName = "dietaryPreferences",
            value = LifestyleProto::dietaryPreferences
        )
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "tracks_insulin",
            number = 9,
            type = pbandk.FieldDescriptor.Type.Primitive.Bool(
                hasPresence = true,
            ),
            jsonName = "tracksInsulin",
            value = LifestyleProto::tracksInsulin
        )
        // Each list element is encoded as its own PeriodEndReasonEnumProto message under field
        // number 10.
        this += pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "period_end_reason",
            number = 10,
            type = pbandk.FieldDescriptor.Type.Repeated(
                valueType = pbandk.FieldDescriptor.Type.Message(
                    messageCompanion = PeriodEndReasonEnumProto
                ),
            ),
            jsonName = "periodEndReason",
            value = LifestyleProto::periodEndReason
        )
      }
      // The full name is the protobuf type name used to identify this message.
      pbandk.MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.lifestyle.LifestyleProto",
          messageCompanion = LifestyleProto,
          messageClass = LifestyleProto::class,
          fields = fieldsList
      )
    }
  }
}
