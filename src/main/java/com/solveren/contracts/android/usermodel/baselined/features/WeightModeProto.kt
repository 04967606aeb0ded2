/*
 * Models a user's weight-mode state as an immutable protobuf message for the pbandk runtime: the
 * current mode and graph type, a planned switch with its effective date, eligibility and unlock
 * flags, and migration flags. Each message pairs a data class of nullable fields with a companion
 * whose descriptor lists every field's wire number, JSON name and property getter. pbandk reads
 * that descriptor to encode, decode and size instances, and the nested ModeSwitch, ModeEligibility
 * and MigrationState messages plug in through their own companions. Null fields are absent on the
 * wire, and unrecognised input fields are kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export

/**
 * Constructor order is unrelated to wire order. The companion descriptor assigns field numbers 1
 * to 4 and 6 to 8, so a decoded field numbered 5 matches nothing and lands in unknownFields. Every
 * field defaults to null, so WeightModeProto() is the empty message.
 */
@Export
data class WeightModeProto(
  /** If set, we will switch mode at effective_date to switch_to. */
  public val modeSwitch: WeightModeProto.ModeSwitch? = null,
  /** The date that user chose to start full experience the current mode */
  public val modeStartDate: pbandk.wkt.Timestamp? = null,
  /** If the user was originally eligible for this mode or not. */
  public val eligibleModes: WeightModeProto.ModeEligibility? = null,
  /** If the user has unlocked both entitlement and eligibility for this mode. */
  public val unlockedModes: WeightModeProto.ModeEligibility? = null,
  /** State for iOS migration. */
  public val migrationState: WeightModeProto.MigrationState? = null,
  public val mode: WeightModeProto.WeightModeType? = null,
  public val weightGraphType: WeightModeProto.WeightModeType? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /** Contains needed state for migrating iOS fully to weight mode in android */
  public data class MigrationState(
    /**
       * If iOS uses calorie goal feature for a user, and this calorie
       * goal is targeted towards weight loss, this will be true.
       */
    public val iosCalorieGoal: Boolean? = null,
    public val iosWeightMode: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * Merges via protoMergeImpl and returns a new instance, since every property is a val; fields
     * set in other take precedence over this message's values.
     */
    override operator fun plus(other: pbandk.Message?): WeightModeProto.MigrationState = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<WeightModeProto.MigrationState> get() = Companion.descriptor
    /**
     * Caches the encoded byte size on first access. This is sound only because the data class is
     * immutable, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the object other descriptors name as this message type, for example as
     * messageCompanion in the parent's migration_state field.
     */
    public companion object : pbandk.Message.Companion<WeightModeProto.MigrationState> {
      /**
       * A lazily built all-null instance that callers can share instead of allocating an empty
       * message each time.
       */
      public val defaultInstance: WeightModeProto.MigrationState by lazy { WeightModeProto.MigrationState() }
      /**
       * Delegates to decodeWithImpl, which builds a new MigrationState from the fields the decoder
       * yields.
       */
      override fun decodeWith(u: pbandk.MessageDecoder): WeightModeProto.MigrationState = WeightModeProto.MigrationState.decodeWithImpl(u)

      /**
       * Each FieldDescriptor receives this::descriptor as a reference rather than a value, because
       * the descriptor is still being built when the list is created. hasPresence = true gives
       * each Boolean? three states: null is left off the wire, while an explicit false is written
       * and reads back as false rather than null.
       */
      override val descriptor: pbandk.MessageDescriptor<WeightModeProto.MigrationState> =
        pbandk.MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.WeightModeProto.MigrationState",
          messageClass = WeightModeProto.MigrationState::class,
          messageCompanion = this,
          fields = listOf(
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "ios_calorie_goal",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "iosCalorieGoal",
              value = WeightModeProto.MigrationState::iosCalorieGoal
            ),
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "ios_weight_mode",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "iosWeightMode",
              value = WeightModeProto.MigrationState::iosWeightMode
            ),
          )
        )
    }
  }

  /**
   * The parent uses this shape twice, for eligibleModes (field 6) and unlockedModes (field 7), so
   * the same flags carry two separate meanings depending on which field holds them.
   */
  public data class ModeEligibility(
    /** The user is eligible for weight loss mode. */
    public val weightLoss: Boolean? = null,
    /** The user is not working towards a weight change goal. */
    public val maintenance: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * Merging ModeEligibility(weightLoss = true) with ModeEligibility(maintenance = true) yields
     * both flags true. Other's null weightLoss leaves this message's value in place.
     */
    override operator fun plus(other: pbandk.Message?): WeightModeProto.ModeEligibility = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<WeightModeProto.ModeEligibility> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<WeightModeProto.ModeEligibility> {
      public val defaultInstance: WeightModeProto.ModeEligibility by lazy { WeightModeProto.ModeEligibility() }
      override fun decodeWith(u: pbandk.MessageDecoder): WeightModeProto.ModeEligibility = WeightModeProto.ModeEligibility.decodeWithImpl(u)

      /**
       * Unlike MigrationState's fields, each field here carries FieldOptions holding a custom
       * option as an opaque unknown field, so the option stays attached to the descriptor.
       */
      override val descriptor: pbandk.MessageDescriptor<WeightModeProto.ModeEligibility> =
        pbandk.MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.WeightModeProto.ModeEligibility",
          messageClass = WeightModeProto.ModeEligibility::class,
          messageCompanion = this,
          fields = listOf(
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "weight_loss",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "weightLoss",
              value = WeightModeProto.ModeEligibility::weightLoss,
              options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
            ),
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "maintenance",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "maintenance",
              value = WeightModeProto.ModeEligibility::maintenance,
              options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
            ),
          )
        )
    }
  }

  /**
   * Nothing here requires effectiveDate and switchTo to be set together, so code reading a switch
   * must handle either one being null.
   */
  public data class ModeSwitch(
    public val effectiveDate: pbandk.wkt.Timestamp? = null,
    public val switchTo: WeightModeProto.WeightModeType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * A ModeSwitch merged with one that holds only an effectiveDate keeps its own switchTo and
     * takes the other's date.
     */
    override operator fun plus(other: pbandk.Message?): WeightModeProto.ModeSwitch = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<WeightModeProto.ModeSwitch> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<WeightModeProto.ModeSwitch> {
      public val defaultInstance: WeightModeProto.ModeSwitch by lazy { WeightModeProto.ModeSwitch() }
      override fun decodeWith(u: pbandk.MessageDecoder): WeightModeProto.ModeSwitch = WeightModeProto.ModeSwitch.decodeWithImpl(u)

      /**
       * effective_date is typed as a message with the Timestamp companion, so it encodes as the
       * well-known Timestamp type. switch_to is an enum with presence, and an unlisted number
       * decodes through WeightModeType.fromValue as UNRECOGNIZED instead of failing.
       */
      override val descriptor: pbandk.MessageDescriptor<WeightModeProto.ModeSwitch> =
        pbandk.MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.WeightModeProto.ModeSwitch",
          messageClass = WeightModeProto.ModeSwitch::class,
          messageCompanion = this,
          fields = listOf(
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "effective_date",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
              jsonName = "effectiveDate",
              value = WeightModeProto.ModeSwitch::effectiveDate,
              options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
            ),
            pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "switch_to",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = WeightModeProto.WeightModeType, hasPresence = true),
              jsonName = "switchTo",
              value = WeightModeProto.ModeSwitch::switchTo,
              options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
            ),
          )
        )
    }
  }

  /** The current chosen mode. */
  public sealed class WeightModeType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
    /**
     * Equality compares only the numeric value. UNRECOGNIZED(1) therefore equals WEIGHT_LOSS, and
     * two UNRECOGNIZED(9) objects are equal even though each fromValue call creates a new one.
     */
    override fun equals(other: kotlin.Any?): Boolean = other is WeightModeProto.WeightModeType && other.value == value
    /**
     * Hashing on value alone keeps hashCode consistent with the value-only equals.
     */
    override fun hashCode(): Int = value.hashCode()
    /**
     * Named constants print their name; UNRECOGNIZED(7) prints
     * "WeightModeProto.WeightModeType.UNRECOGNIZED(value=7)".
     */
    override fun toString(): String = "WeightModeProto.WeightModeType.${name ?: "UNRECOGNIZED"}(value=$value)"

    /**
     * Fields of this type have presence, so an absent mode is null, which differs from an explicit
     * UNKNOWN with value 0.
     */
    public object UNKNOWN : WeightModeProto.WeightModeType(0, "UNKNOWN")
    public object WEIGHT_LOSS : WeightModeProto.WeightModeType(1, "WEIGHT_LOSS")
    public object MAINTENANCE : WeightModeProto.WeightModeType(2, "MAINTENANCE")
    /**
     * Holds any number other than 0, 1 or 2 with a null name, so a value outside these three
     * survives a decode and re-encode.
     */
    public class UNRECOGNIZED(value: Int) : WeightModeProto.WeightModeType(value)

    public companion object : pbandk.Message.Enum.Companion<WeightModeProto.WeightModeType> {
      /**
       * Lists only the three named constants, so the lookups below never find an UNRECOGNIZED
       * entry here.
       */
      public val values: List<WeightModeProto.WeightModeType> by lazy { listOf(WeightModeProto.WeightModeType.UNKNOWN, WeightModeProto.WeightModeType.WEIGHT_LOSS, WeightModeProto.WeightModeType.MAINTENANCE) }
      /**
       * Linear search on the number: fromValue(2) returns MAINTENANCE, while fromValue(5) returns
       * a fresh UNRECOGNIZED(5).
       */
      override fun fromValue(value: Int): WeightModeProto.WeightModeType = values.firstOrNull { it.value == value } ?: WeightModeProto.WeightModeType.UNRECOGNIZED(value)
      /**
       * The match is exact and case-sensitive. "WEIGHT_LOSS" resolves, but "weight_loss" and
       * "UNRECOGNIZED" throw IllegalArgumentException.
       */
      override fun fromName(name: String): WeightModeProto.WeightModeType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No WeightModeType with name: $name")
    }
  }

  /**
   * Merging a message with mode = MAINTENANCE into one with mode = WEIGHT_LOSS and a modeStartDate
   * gives mode MAINTENANCE and keeps the start date.
   */
  override operator fun plus(other: pbandk.Message?): WeightModeProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<WeightModeProto> get() = Companion.descriptor
  /**
   * Cached for the same reason as in the nested messages: the top-level message is immutable too.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<WeightModeProto> {
    /**
     * An all-null top-level message shared lazily, equal to what decoding empty input would
     * produce.
     */
    public val defaultInstance: WeightModeProto by lazy { WeightModeProto() }
    /**
     * Entry point for decoding a full WeightModeProto. Nested fields are decoded through the
     * companions named in the descriptor below.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): WeightModeProto = WeightModeProto.decodeWithImpl(u)

    /**
     * Fields are listed in number order 1, 2, 3, 4, 6, 7, 8. mode and weight_graph_type share the
     * WeightModeType companion, and eligible_modes and unlocked_modes share ModeEligibility.
     * migration_state, field 8, is the only top-level field declared without FieldOptions.
     */
    override val descriptor: pbandk.MessageDescriptor<WeightModeProto> =
      pbandk.MessageDescriptor(
        fullName = "noom_contracts.usermodel.baselined.features.WeightModeProto",
        messageClass = WeightModeProto::class,
        messageCompanion = this,
        fields = listOf(
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "mode_switch",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightModeProto.ModeSwitch),
            jsonName = "modeSwitch",
            value = WeightModeProto::modeSwitch,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "mode",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = WeightModeProto.WeightModeType, hasPresence = true),
            jsonName = "mode",
            value = WeightModeProto::mode,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "mode_start_date",
            number = 3,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
            jsonName = "modeStartDate",
            value = WeightModeProto::modeStartDate,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "weight_graph_type",
            number = 4,
            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = WeightModeProto.WeightModeType, hasPresence = true),
            jsonName = "weightGraphType",
            value = WeightModeProto::weightGraphType,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "eligible_modes",
            number = 6,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightModeProto.ModeEligibility),
            jsonName = "eligibleModes",
            value = WeightModeProto::eligibleModes,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "unlocked_modes",
            number = 7,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightModeProto.ModeEligibility),
            jsonName = "unlockedModes",
            value = WeightModeProto::unlockedModes,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "migration_state",
            number = 8,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightModeProto.MigrationState),
            jsonName = "migrationState",
            value = WeightModeProto::migrationState
          ),
        )
      )
  }
}
