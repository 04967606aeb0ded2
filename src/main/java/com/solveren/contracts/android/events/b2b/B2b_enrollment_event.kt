package com.solveren.contracts.android.events.b2b

/**
 * <pre>
 * Event sent to indicate that an enrollment in B2B occurred
 * </pre>
 *
 * @param `engagementId`: Engagement ID of user
 * @param `email`: Email address
 * @param `userId`: User ID as int.
 * @param `eventType`: Event type
 * @param `entitlements`: Entitlements user has
 * @param `medPresented`: MED presented
 * @param `b2bEnrollmentLedgerId`: B2B enrollment ledger ID
 */
@pbandk.Export
public data class B2BEnrollmentEventProto(
  @pbandk.Export
  val `engagementId`: kotlin.Int = 0,
  @pbandk.Export
  val `email`: kotlin.String = "",
  @pbandk.Export
  val `userId`: kotlin.Int = 0,
  @pbandk.Export
  val `eventType`: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value.fromValue(0),
  @pbandk.Export
  val `entitlements`: kotlin.collections.List<kotlin.String> = emptyList(),
  @pbandk.Export
  val `medPresented`: kotlin.Boolean? = null,
  @pbandk.Export
  val `b2bEnrollmentLedgerId`: kotlin.Int? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto = protoMergeImpl(other)

  override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto>
    get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto> {
    /**
     * Built once and shared by every orDefault call on null.
     */
    public val defaultInstance: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto by lazy { com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.decodeWithImpl(u)

    /**
     * Each FieldDescriptor gets this::descriptor as a reference rather than the value, because the
     * descriptor is still being built inside this lazy block. No field uses number 1.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto> by lazy {
      // The capacity equals the seven fields added below.
      val fieldsList = ArrayList<pbandk.FieldDescriptor<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto, *>>(7)
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "engagement_id",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "engagementId",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::engagementId
        )
      )
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "email",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "email",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::email
        )
      )
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "user_id",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "userId",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::userId
        )
      )
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "event_type",
          number = 5,
          type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value.Companion),
          jsonName = "eventType",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::eventType
        )
      )
      // hasPresence matches the nullable medPresented. Without it, a null value would have no
      // encoding.
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "med_presented",
          number = 6,
          type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "medPresented",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::medPresented
        )
      )
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "entitlements",
          number = 7,
          type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
          jsonName = "entitlements",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::entitlements
        )
      )
      // hasPresence matches the nullable b2bEnrollmentLedgerId, so an explicit 0 stays distinct
      // from null.
      fieldsList.add(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "b2b_enrollment_ledger_id",
          number = 8,
          type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
          jsonName = "b2bEnrollmentLedgerId",
          value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::b2bEnrollmentLedgerId
        )
      )
      // The fullName must match the schema's message name, since the descriptor identifies the
      // message by it.
      pbandk.MessageDescriptor(
        fullName = "com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto",
        messageClass = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto::class,
        messageCompanion = this,
        fields = fieldsList
      )
    }
  }

  /**
   * Wrapper message holding the event type values.
   */
  public data class EventTypeEnum(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum>
      get() = Companion.descriptor

    public sealed class Value(override val `value`: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
      /**
       * Equality and hash use only the number, so UNRECOGNIZED(1) equals ENROLLED and both hash
       * alike.
       */
      override fun equals(other: kotlin.Any?): kotlin.Boolean = other is com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value && other.value == value
      override fun hashCode(): kotlin.Int = value.hashCode()

      public object INVALID_EVENT : Value(0, "INVALID_EVENT")
      public object ENROLLED : Value(1, "ENROLLED")
      /**
       * Carries only a number. Two UNRECOGNIZED objects with the same number compare equal.
       */
      public class UNRECOGNIZED(`value`: kotlin.Int) : Value(value)

      public companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value> {
        public val values: List<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value> by lazy { listOf(INVALID_EVENT, ENROLLED) }

        // An unlisted number never throws. It becomes UNRECOGNIZED with the number kept, so a
        // value such as 9 survives a decode and re-encode.
        override fun fromValue(`value`: kotlin.Int): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

        // UNRECOGNIZED has a null name, so only listed names match here. Any other name throws.
        override fun fromName(name: kotlin.String): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
      }
    }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum> {
      public val defaultInstance: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum by lazy { com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum() }

      override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.decodeWithImpl(u)

      override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum> by lazy {
        val fieldsList = ArrayList<pbandk.FieldDescriptor<com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum, *>>(0)
        pbandk.MessageDescriptor(
          fullName = "com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum",
          messageClass = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum::class,
          messageCompanion = this,
          fields = fieldsList
        )
      }
    }
  }
}

/**
 * A null receiver gets the shared default instance, never a new object.
 */
@pbandk.Export
@pbandk.JsName("orDefault")
public fun B2BEnrollmentEventProto?.`orDefault`(): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto = this ?: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.defaultInstance

/**
 * Merging takes engagementId, email, userId and eventType from plus even when plus holds 0 or "".
 * Entitlements are concatenated, this first: ["a"] + ["b"] gives ["a", "b"]. The nullable fields
 * keep this value only when plus leaves them null. A null plus, or a message of another type,
 * returns this unchanged.
 */
private fun B2BEnrollmentEventProto.`protoMergeImpl`(plus: pbandk.Message?): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto = (plus as? com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto)?.let {
  it.copy(
    entitlements = entitlements + plus.entitlements,
    medPresented = plus.medPresented ?: medPresented,
    b2bEnrollmentLedgerId = plus.b2bEnrollmentLedgerId ?: b2bEnrollmentLedgerId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun B2BEnrollmentEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto {
  var engagementId = 0
  var email = ""
  var userId = 0
  // fromValue(0) yields INVALID_EVENT, the same default the constructor uses.
  var eventType: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value = com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value.fromValue(0)
  // Stays null until the first field 7 chunk arrives, so a message without entitlements builds no
  // list.
  var entitlements: pbandk.ListWithSize.Builder<kotlin.String>? = null
  var medPresented: kotlin.Boolean? = null
  var b2bEnrollmentLedgerId: kotlin.Int? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      2 -> engagementId = _fieldValue as kotlin.Int
      3 -> email = _fieldValue as kotlin.String
      4 -> userId = _fieldValue as kotlin.Int
      5 -> eventType = _fieldValue as com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.Value
      // Once field 6 is read, the value is non-null even when false. That keeps an explicit false
      // apart from an absent field.
      6 -> medPresented = _fieldValue as kotlin.Boolean
      // repeated field values arrive in chunks and are accumulated
      7 -> entitlements = (entitlements ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<kotlin.String> }
      // Like the other singular fields, a repeated occurrence of field 8 overwrites the earlier
      // value, so the last one wins.
      8 -> b2bEnrollmentLedgerId = _fieldValue as kotlin.Int
    }
  }

  // Arguments are positional in declaration order, so entitlements goes fifth and medPresented
  // sixth, even though their field numbers are 7 and 6. Reordering the constructor parameters
  // would silently swap values of matching types.
  return com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto(engagementId, email, userId, eventType,
    pbandk.ListWithSize.Builder.fixed(entitlements), medPresented, b2bEnrollmentLedgerId, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefault")
public fun B2BEnrollmentEventProto.EventTypeEnum?.`orDefault`(): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum = this ?: com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum.defaultInstance

/**
 * The wrapper has no fields, so merging only combines unknown fields. Where a key is in both, plus
 * wins.
 */
private fun B2BEnrollmentEventProto.EventTypeEnum.`protoMergeImpl`(plus: pbandk.Message?): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum = (plus as? com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun B2BEnrollmentEventProto.EventTypeEnum.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum {
  // the wrapper has no fields of its own, so every field ends up in unknownFields
  val unknownFields = u.readMessage(this) { _, _ -> }

  return com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto.EventTypeEnum(unknownFields)
}
