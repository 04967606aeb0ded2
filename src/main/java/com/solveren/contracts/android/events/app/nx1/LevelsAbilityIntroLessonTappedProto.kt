/*
 * Defines an immutable protobuf message built on pbandk that carries two enum fields: a level
 * ability and the destination chosen from an intro lesson. The companion's descriptor lists both
 * fields with their wire numbers, JSON names and enum companions. Merging and decoding are handed
 * to the pbandk helpers protoMergeImpl and decodeWithImpl. Destination maps known integers to
 * named singletons and wraps any other integer in UNRECOGNIZED, so the raw value is kept.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LevelsAbilityIntroLessonTappedProto(
    val levelAbility: NX1EnumsProto.LevelAbility = NX1EnumsProto.LevelAbility.fromValue(0),
    val introLessonDestination: LevelsAbilityIntroLessonTappedProto.Destination = LevelsAbilityIntroLessonTappedProto.Destination.fromValue(
        0
    ),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The size is computed once, on first access, and then cached. This holds because every field is
   * a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  abstract class Destination private constructor(override val value: Int, override val
      name: String? = null) : Message.Enum {
    /**
     * Equality compares only the numeric value, so UNRECOGNIZED(1) equals DISMISS, and hashCode
     * matches that rule.
     */
    override fun equals(other: Any?) = other is LevelsAbilityIntroLessonTappedProto.Destination
        && other.value == value
    override fun hashCode() = value.hashCode()
    /**
     * UNRECOGNIZED has a null name, so value 7 prints as
     * "LevelsAbilityIntroLessonTappedProto.Destination.UNRECOGNIZED(value=7)".
     */
    override fun toString() =
        "LevelsAbilityIntroLessonTappedProto.Destination.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<LevelsAbilityIntroLessonTappedProto.Destination> {
      /**
       * This never throws: for example, 5 yields a new UNRECOGNIZED(5) on each call.
       */
      override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?:
          LevelsAbilityIntroLessonTappedProto.Destination.UNRECOGNIZED(value)
      /**
       * This matches the proto names, so "DESTINATION_UNKNOWN" resolves to UNKNOWN, while
       * "UNKNOWN" throws.
       */
      override fun fromName(name: String) = values.firstOrNull { it.name == name } ?:
          throw IllegalArgumentException("No Destination with name: $name")
      /**
       * This list excludes UNRECOGNIZED, so fromName can never return one.
       */
      val values: List<LevelsAbilityIntroLessonTappedProto.Destination> by lazy { listOf(UNKNOWN,
          DISMISS, ABILITY_SCREEN) }
    }

    object UNKNOWN : LevelsAbilityIntroLessonTappedProto.Destination(0, "DESTINATION_UNKNOWN")

    object DISMISS : LevelsAbilityIntroLessonTappedProto.Destination(1, "DISMISS")

    object ABILITY_SCREEN : LevelsAbilityIntroLessonTappedProto.Destination(2, "ABILITY_SCREEN")

    class UNRECOGNIZED(value: Int) : LevelsAbilityIntroLessonTappedProto.Destination(value)
  }

  companion object : Message.Companion<LevelsAbilityIntroLessonTappedProto> {
    val defaultInstance: LevelsAbilityIntroLessonTappedProto by lazy { LevelsAbilityIntroLessonTappedProto() }

    /**
     * Numbers 1 and 2 are the field tags used on the wire, and jsonName gives the key used in JSON
     * form.
     */
    override val descriptor: MessageDescriptor<LevelsAbilityIntroLessonTappedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.app.nx1.LevelsAbilityIntroLessonTappedProto",
      messageClass = LevelsAbilityIntroLessonTappedProto::class, messageCompanion = this, fields =
          listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "level_ability",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = NX1EnumsProto.LevelAbility),
            jsonName = "levelAbility",
            value = LevelsAbilityIntroLessonTappedProto::levelAbility),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "intro_lesson_destination",
            number = 2,
            type = FieldDescriptor.Type.Enum(enumCompanion = LevelsAbilityIntroLessonTappedProto.Destination),
            jsonName = "introLessonDestination",
            value = LevelsAbilityIntroLessonTappedProto::introLessonDestination))
    )
    override fun decodeWith(u: MessageDecoder): LevelsAbilityIntroLessonTappedProto = decodeWithImpl(u)
  }
}
