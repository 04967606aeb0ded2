/*
 * Models a person's dietary preferences as protobuf messages read and written through pbandk. The
 * top-level message holds a list of dietary restrictions, an optional allergies answer, a list of
 * favourite cuisines and an optional cooking-time limit. Each enum is wrapped in its own one-field
 * message, so each list holds messages rather than bare enum numbers, and a null inner value stays
 * distinct from UNKNOWN (0). Every message type pairs an immutable data class with a companion
 * whose descriptor lists field numbers, wire types and JSON names; decoding and merging delegate
 * to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root message: every field has a default, so DietaryPreferencesProto() is the empty message, and
 * unknownFields keeps field numbers this descriptor does not list.
 */
@Export
data class DietaryPreferencesProto(val dietaryRestrictions: List<DietaryRestrictionEnumProto> = emptyList(), val allergiesOrDislikedFoods: AllergiesOrDislikedFoodsAnswerProto? = null, val favoriteCuisines: List<CuisineEnumProto> = emptyList(), val maxCookingTimeInMinutes: Int? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
  /**
   * Merging is delegated to protoMergeImpl, so `a + b` yields a new instance and leaves both
   * operands unchanged.
   */
  override operator fun plus(other: Message?): DietaryPreferencesProto = protoMergeImpl(other)

  /**
   * The encoded size is computed on first access and then cached for this instance, which works
   * because every constructor field is a read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Each instance returns the companion's single descriptor rather than building its own.
   */
  override val descriptor: MessageDescriptor<DietaryPreferencesProto> get() = Companion.descriptor

  /**
   * Wraps one restriction value in a message so the restriction list can hold entries whose value
   * is unset (null).
   */
  data class DietaryRestrictionEnumProto(val value: Value? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): DietaryRestrictionEnumProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<DietaryRestrictionEnumProto> get() =
        Companion.descriptor

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(3) equals GLUTEN_FREE and
     * both hash to 3.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
      override fun equals(other: Any?): Boolean = other is Value && other.value == value

      override fun hashCode(): Int = value.hashCode()

      /**
       * UNRECOGNIZED instances carry a null name, so they print, for example, as
       * ...Value.UNRECOGNIZED(value=42).
       */
      override fun toString(): String =
          "DietaryPreferencesProto.DietaryRestrictionEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

      object UNKNOWN : Value(0, "UNKNOWN")

      object NO_RESTRICTION : Value(1, "NO_RESTRICTION")

      object LOW_CARB : Value(2, "LOW_CARB")

      object GLUTEN_FREE : Value(3, "GLUTEN_FREE")

      object VEGETARIAN : Value(4, "VEGETARIAN")

      object NO_SEAFOOD : Value(5, "NO_SEAFOOD")

      object NO_PORK : Value(6, "NO_PORK")

      object PESCATARIAN : Value(7, "PESCATARIAN")

      object VEGAN : Value(8, "VEGAN")

      /**
       * Holds an integer this enum does not list, keeping it instead of dropping it; its name is
       * null.
       */
      class UNRECOGNIZED(
        value: Int
      ) : Value(value)

      companion object : Message.Enum.Companion<Value> {
        /**
         * Holds each named constant once and excludes UNRECOGNIZED; both lookups below scan this
         * list in order.
         */
        val values: List<Value> by lazy { listOf(UNKNOWN, NO_RESTRICTION, LOW_CARB, GLUTEN_FREE,
            VEGETARIAN, NO_SEAFOOD, NO_PORK, PESCATARIAN, VEGAN) }

        /**
         * Never throws. For example, 4 maps to VEGETARIAN, while 42 maps to a new
         * UNRECOGNIZED(42).
         */
        override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
            Value.UNRECOGNIZED(value)

        /**
         * The match is exact and case-sensitive, so "vegan" or "UNRECOGNIZED" throws
         * IllegalArgumentException.
         */
        override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
            throw IllegalArgumentException("No Value with name: $name")
      }
    }

    companion object : Message.Companion<DietaryRestrictionEnumProto> {
      /**
       * Built on first use; its value field is null, so it stands for an absent restriction.
       */
      val defaultInstance: DietaryRestrictionEnumProto by lazy { DietaryRestrictionEnumProto() }

      override fun decodeWith(u: MessageDecoder): DietaryRestrictionEnumProto = decodeWithImpl(u)

      /**
       * Declares field 1 as an enum with presence, so a null value means the field is absent
       * rather than set to UNKNOWN.
       */
      override val descriptor: MessageDescriptor<DietaryRestrictionEnumProto> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.lifestyle.DietaryPreferencesProto.DietaryRestrictionEnumProto",
          messageClass = DietaryRestrictionEnumProto::class, messageCompanion = this, fields = listOf(
          FieldDescriptor(messageDescriptor = this::descriptor, number = 1, name = "value", type =
          FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true), jsonName =
          "value", value = DietaryRestrictionEnumProto::value)))
    }
  }

  /**
   * Wraps one allergy or disliked-food value in a message so the answer's list can hold entries
   * whose value is unset (null).
   */
  data class AllergiesOrDislikedFoodsEnumProto(val value: Value? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): AllergiesOrDislikedFoodsEnumProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<AllergiesOrDislikedFoodsEnumProto> get() =
        Companion.descriptor

    /**
     * Equality and hashing use only the numeric value, as in the restriction enum; for example,
     * UNRECOGNIZED(10) equals OTHER.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
      override fun equals(other: Any?): Boolean = other is Value && other.value == value

      override fun hashCode(): Int = value.hashCode()

      override fun toString(): String =
          "DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

      object UNKNOWN : Value(0, "UNKNOWN")

      object MILK_DAIRY : Value(1, "MILK_DAIRY")

      object EGGS : Value(2, "EGGS")

      object FISH : Value(3, "FISH")

      object SHELLFISH : Value(4, "SHELLFISH")

      object TREE_NUTS : Value(5, "TREE_NUTS")

      object PEANUTS : Value(6, "PEANUTS")

      object WHEAT_GLUTEN : Value(7, "WHEAT_GLUTEN")

      object SOYBEANS : Value(8, "SOYBEANS")

      object SESAME : Value(9, "SESAME")

      /**
       * OTHER is a listed constant like the rest; nothing in this file links it to the answer's
       * separate otherValue string.
       */
      object OTHER : Value(10, "OTHER")

      class UNRECOGNIZED(
        value: Int
      ) : Value(value)

      /**
       * fromValue maps unlisted integers to UNRECOGNIZED, and fromName throws on any name not
       * listed in values.
       */
      companion object : Message.Enum.Companion<Value> {
        val values: List<Value> by lazy { listOf(UNKNOWN, MILK_DAIRY, EGGS, FISH, SHELLFISH, TREE_NUTS,
            PEANUTS, WHEAT_GLUTEN, SOYBEANS, SESAME, OTHER) }

        override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
            Value.UNRECOGNIZED(value)

        override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
            throw IllegalArgumentException("No Value with name: $name")
      }
    }

    companion object : Message.Companion<AllergiesOrDislikedFoodsEnumProto> {
      val defaultInstance: AllergiesOrDislikedFoodsEnumProto by lazy { AllergiesOrDislikedFoodsEnumProto() }

      override fun decodeWith(u: MessageDecoder): AllergiesOrDislikedFoodsEnumProto = decodeWithImpl(u)

      override val descriptor: MessageDescriptor<AllergiesOrDislikedFoodsEnumProto> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.lifestyle.DietaryPreferencesProto.AllergiesOrDislikedFoodsEnumProto",
          messageClass = AllergiesOrDislikedFoodsEnumProto::class, messageCompanion = this, fields =
          listOf(FieldDescriptor(messageDescriptor = this::descriptor, number = 1, name = "value", type =
          FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true), jsonName = "value",
          value = AllergiesOrDislikedFoodsEnumProto::value)))
    }
  }

  /**
   * Holds the allergies answer: a list of wrapped values plus an optional free-text otherValue,
   * which stays null when absent.
   */
  data class AllergiesOrDislikedFoodsAnswerProto(val allergiesDislikes: List<AllergiesOrDislikedFoodsEnumProto> = emptyList(),
      val otherValue: String? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
      Message {
    override operator fun plus(other: Message?): AllergiesOrDislikedFoodsAnswerProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<AllergiesOrDislikedFoodsAnswerProto> get() =
        Companion.descriptor

    companion object : Message.Companion<AllergiesOrDislikedFoodsAnswerProto> {
      val defaultInstance: AllergiesOrDislikedFoodsAnswerProto by lazy { AllergiesOrDislikedFoodsAnswerProto() }

      override fun decodeWith(u: MessageDecoder): AllergiesOrDislikedFoodsAnswerProto = decodeWithImpl(u)

      /**
       * Field 1 repeats the wrapper message unpacked, with one entry per element; field 2 is a
       * string with presence, so null and "" stay distinct.
       */
      override val descriptor: MessageDescriptor<AllergiesOrDislikedFoodsAnswerProto> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.lifestyle.DietaryPreferencesProto.AllergiesOrDislikedFoodsAnswerProto",
          messageClass = AllergiesOrDislikedFoodsAnswerProto::class, messageCompanion = this, fields =
          listOf(FieldDescriptor(messageDescriptor = this::descriptor, number = 1, name = "allergies_dislikes",
          type = FieldDescriptor.Type.Repeated(valueType =
          FieldDescriptor.Type.Message(messageCompanion = AllergiesOrDislikedFoodsEnumProto.Companion),
          packed = false), jsonName = "allergiesDislikes", value =
          AllergiesOrDislikedFoodsAnswerProto::allergiesDislikes),
          FieldDescriptor(messageDescriptor = this::descriptor, number = 2, name = "other_value", type =
          FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "otherValue", value =
          AllergiesOrDislikedFoodsAnswerProto::otherValue)))
    }
  }

  /**
   * Wraps one cuisine value in a message so the favourite-cuisines list can hold entries whose
   * value is unset (null).
   */
  data class CuisineEnumProto(val value: Value? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): CuisineEnumProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CuisineEnumProto> get() = Companion.descriptor

    /**
     * Equality and hashing use only the numeric value; for example, UNRECOGNIZED(5) equals
     * ITALIAN.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
      override fun equals(other: Any?): Boolean = other is Value && other.value == value

      override fun hashCode(): Int = value.hashCode()

      override fun toString(): String =
          "DietaryPreferencesProto.CuisineEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

      object UNKNOWN : Value(0, "UNKNOWN")

      object AMERICAN : Value(1, "AMERICAN")

      object CHINESE : Value(2, "CHINESE")

      object FRENCH : Value(3, "FRENCH")

      object INDIAN : Value(4, "INDIAN")

      object ITALIAN : Value(5, "ITALIAN")

      object JAPANESE : Value(6, "JAPANESE")

      object MEDITERRANEAN : Value(7, "MEDITERRANEAN")

      object SPANISH : Value(8, "SPANISH")

      object THAI : Value(9, "THAI")

      object VIETNAMESE : Value(10, "VIETNAMESE")

      class UNRECOGNIZED(
        value: Int
      ) : Value(value)

      /**
       * fromValue returns UNRECOGNIZED for integers outside 0 to 10, and fromName throws for any
       * name not listed.
       */
      companion object : Message.Enum.Companion<Value> {
        val values: List<Value> by lazy { listOf(UNKNOWN, AMERICAN, CHINESE, FRENCH, INDIAN, ITALIAN,
            JAPANESE, MEDITERRANEAN, SPANISH, THAI, VIETNAMESE) }

        override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?:
            Value.UNRECOGNIZED(value)

        override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
            throw IllegalArgumentException("No Value with name: $name")
      }
    }

    companion object : Message.Companion<CuisineEnumProto> {
      val defaultInstance: CuisineEnumProto by lazy { CuisineEnumProto() }

      override fun decodeWith(u: MessageDecoder): CuisineEnumProto = decodeWithImpl(u)

      /**
       * Declares a single field 1 of this enum type, with presence, as in the other two wrappers.
       */
      override val descriptor: MessageDescriptor<CuisineEnumProto> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.lifestyle.DietaryPreferencesProto.CuisineEnumProto",
          messageClass = CuisineEnumProto::class, messageCompanion = this, fields = listOf(FieldDescriptor(
          messageDescriptor = this::descriptor, number = 1, name = "value", type =
          FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true), jsonName = "value",
          value = CuisineEnumProto::value)))
    }
  }

  /**
   * Entry point for decoding the root message; decodeWith hands the decoder to decodeWithImpl,
   * which works from the descriptor below.
   */
  companion object : Message.Companion<DietaryPreferencesProto> {
    /**
     * The empty message: both lists are empty and both optional fields are null.
     */
    val defaultInstance: DietaryPreferencesProto by lazy { DietaryPreferencesProto() }

    override fun decodeWith(u: MessageDecoder): DietaryPreferencesProto = decodeWithImpl(u)

    /**
     * Field numbers 1 to 4 set the wire layout and JSON names set the JSON keys, so renaming a
     * Kotlin property changes neither. Field 4 is an int32 with presence, so null means the limit
     * is unset and stays distinct from an explicit 0. Field 2 is a singular message, and the two
     * list fields are repeated and unpacked.
     */
    override val descriptor: MessageDescriptor<DietaryPreferencesProto> = MessageDescriptor(
        fullName = "noom_contracts.usermodel.baselined.lifestyle.DietaryPreferencesProto", messageClass =
        DietaryPreferencesProto::class, messageCompanion = this, fields = listOf(FieldDescriptor(messageDescriptor =
        this::descriptor, number = 1, name = "dietary_restrictions", type =
        FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion =
        DietaryRestrictionEnumProto.Companion), packed = false), jsonName = "dietaryRestrictions", value =
        DietaryPreferencesProto::dietaryRestrictions), FieldDescriptor(messageDescriptor = this::descriptor,
        number = 2, name = "allergies_or_disliked_foods", type = FieldDescriptor.Type.Message(messageCompanion
        = AllergiesOrDislikedFoodsAnswerProto.Companion), jsonName = "allergiesOrDislikedFoods", value =
        DietaryPreferencesProto::allergiesOrDislikedFoods),
        FieldDescriptor(messageDescriptor = this::descriptor, number = 3, name = "favorite_cuisines", type =
        FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion =
        CuisineEnumProto.Companion), packed = false), jsonName = "favoriteCuisines", value =
        DietaryPreferencesProto::favoriteCuisines), FieldDescriptor(messageDescriptor = this::descriptor,
        number = 4, name = "max_cooking_time_in_minutes", type =
        FieldDescriptor.Type.Primitive.Int32(hasPresence = true), jsonName = "maxCookingTimeInMinutes",
        value = DietaryPreferencesProto::maxCookingTimeInMinutes)))
  }
}
