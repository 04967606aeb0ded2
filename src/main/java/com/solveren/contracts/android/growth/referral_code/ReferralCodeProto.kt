/*
 * Defines a referral-code protobuf message and its nested types on the pbandk runtime. The message
 * holds a referrer identity and its type, the code, a URL, create and update timestamps, a state,
 * and an optional one-of payload that has a single message variant. Each companion descriptor ties
 * field names, wire numbers, types and JSON names to property getters. pbandk's decodeWithImpl and
 * protoMergeImpl work from those descriptors, so a descriptor entry and its constructor property
 * must stay in step. Both enums map wire integers to singleton objects and keep unlisted integers
 * as UNRECOGNIZED instances instead of rejecting them.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * The defaults follow proto3: strings are empty, enums hold value 0 (UNKNOWN and UNKNOWN_STATE),
 * and the timestamps and payload are null. unknownFields holds wire fields that the descriptor
 * does not list, so they are kept when the message is re-encoded.
 */
@Export
data class ReferralCodeProto(
  val referrerId: String = "",
  val referrerIdType: ReferralCodeProto.IdentityType = IdentityType.fromValue(0),
  val code: String = "",
  val referralUrl: String = "",
  val createTime: Timestamp? = null,
  val updateTime: Timestamp? = null,
  val state: ReferralCodeProto.State = State.fromValue(0),
  val payload: ReferralCodeProto.Payload<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges through protoMergeImpl using protobuf merge rules, where fields set in other generally
   * override this instance's fields. It returns a new instance rather than changing this one.
   */
  override operator fun plus(other: Message?): ReferralCodeProto = protoMergeImpl(other)

  /**
   * Delegates to the companion, so every instance shares one descriptor object instead of building
   * its own.
   */
  override val descriptor: MessageDescriptor<ReferralCodeProto> get() = Companion.descriptor

  // Computed once on first access.
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Unwraps the one-of only when it holds the NoomMindsetCoachPayload variant and returns null
   * otherwise, including when payload is null. Descriptor field 7 reads through this getter, so
   * encoding writes that field only when the variant is set.
   */
  val noomMindsetCoachPayload: ReferralCodeProto.NoomMindsetCoachPayloadProto?
    get() = (payload as? ReferralCodeProto.Payload.NoomMindsetCoachPayload)?.value

  /**
   * Nested message with two proto3 scalars without presence. An empty ufcAccessCode or a false
   * acceptingNewUsers cannot be told apart from an absent field after a round trip.
   */
  data class NoomMindsetCoachPayloadProto(
    val ufcAccessCode: String = "",
    val acceptingNewUsers: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Uses the same merge path as the outer message and returns the nested type.
     */
    override operator fun plus(other: Message?): ReferralCodeProto.NoomMindsetCoachPayloadProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ReferralCodeProto.NoomMindsetCoachPayloadProto>
      get() = Companion.descriptor

    // Computed once on first access.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ReferralCodeProto.NoomMindsetCoachPayloadProto> {
      /**
       * Lazily built empty instance, equal to calling the constructor with all defaults.
       */
      val defaultInstance: ReferralCodeProto.NoomMindsetCoachPayloadProto by lazy {
          ReferralCodeProto.NoomMindsetCoachPayloadProto() }

      /**
       * Wire numbers 1 and 2 identify these fields on the wire. Renumbering them would break
       * decoding of data that was already encoded.
       */
      override val descriptor: MessageDescriptor<ReferralCodeProto.NoomMindsetCoachPayloadProto> =
          MessageDescriptor(
        fullName = "noom_contracts.growth.referral_code.ReferralCodeProto.NoomMindsetCoachPayloadProto",
        messageClass = ReferralCodeProto.NoomMindsetCoachPayloadProto::class
      , messageCompanion = this
      , fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor
        , name = "ufc_access_code"
        , number = 1
        , type = FieldDescriptor.Type.Primitive.String(hasPresence = false)
        , jsonName = "ufcAccessCode"
        , value = ReferralCodeProto.NoomMindsetCoachPayloadProto::ufcAccessCode
        , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
            listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))))
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor
        , name = "accepting_new_users"
        , number = 2
        , type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false)
        , jsonName = "acceptingNewUsers"
        , value = ReferralCodeProto.NoomMindsetCoachPayloadProto::acceptingNewUsers
        , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
            listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))))
        )
      ))
      /**
       * Passes the decoder to decodeWithImpl, which uses the descriptor above to map wire numbers
       * onto constructor properties.
       */
      override fun decodeWith(u: MessageDecoder): ReferralCodeProto.NoomMindsetCoachPayloadProto =
          decodeWithImpl(u)
    }
  }

  /**
   * Wraps whichever one-of member is set. Because there is only one subclass, a non-null payload
   * always means field 7, which the descriptor marks with oneofMember.
   */
  sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
    class NoomMindsetCoachPayload(
      noomMindsetCoachPayload: ReferralCodeProto.NoomMindsetCoachPayloadProto
    ) : ReferralCodeProto.Payload<ReferralCodeProto.NoomMindsetCoachPayloadProto>(
        noomMindsetCoachPayload)
  }

  /**
   * The private constructor limits instances to the subclasses declared here. name is null only
   * for UNRECOGNIZED.
   */
  sealed class IdentityType private constructor(
    override val value: Int,
    override val name: String? = null
  ) : Message.Enum {
    object UNKNOWN : ReferralCodeProto.IdentityType(value = 0, name = "UNKNOWN")

    object ACCESS_CODE : ReferralCodeProto.IdentityType(value = 1, name = "ACCESS_CODE")

    object EMAIL : ReferralCodeProto.IdentityType(value = 2, name = "EMAIL")

    /**
     * Keeps the raw integer, so a value unknown to this code survives decoding and re-encoding.
     * For example, fromValue(5) gives UNRECOGNIZED(5), which encodes back as 5.
     */
    class UNRECOGNIZED(value: Int) : ReferralCodeProto.IdentityType(value = value)

    companion object : Message.Enum.Companion<ReferralCodeProto.IdentityType> {
      /**
       * Lists only the named constants. UNRECOGNIZED is not in the list, so fromName can never
       * return it.
       */
      val values: List<ReferralCodeProto.IdentityType> by lazy {
          listOf(UNKNOWN,ACCESS_CODE,EMAIL,) }

      /**
       * Does a linear search over values. For example, 2 maps to EMAIL, and 7 has no match, so the
       * call builds UNRECOGNIZED(7).
       */
      override fun fromValue(value: Int): ReferralCodeProto.IdentityType = values.firstOrNull {
          it.value == value } ?: UNRECOGNIZED(value = value)

      /**
       * Throws for any name that is not listed, including the text "UNRECOGNIZED", because that
       * variant has a null name.
       */
      override fun fromName(name: String): ReferralCodeProto.IdentityType = values.firstOrNull {
          it.name == name } ?: throw IllegalArgumentException("No IdentityType with name: $name")
    }

    /**
     * Compares only the integer value. This means UNRECOGNIZED(1) equals ACCESS_CODE, since both
     * carry value 1.
     */
    override fun equals(other: Any?): Boolean {
      if (other !is ReferralCodeProto.IdentityType) return false
      return value == other.value
    }

    /**
     * Hashes the same integer that equals compares, so equal values always land in the same hash
     * bucket.
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Falls back to UNRECOGNIZED when name is null. For example, UNRECOGNIZED(9) prints as
     * ReferralCodeProto.IdentityType.UNRECOGNIZED(value=9).
     */
    override fun toString(): String =
        """ReferralCodeProto.IdentityType.${name ?: "UNRECOGNIZED"}(value=$value)"""
  }

  /**
   * Uses the same enum scheme as IdentityType. The constructor default State.fromValue(0) resolves
   * to UNKNOWN_STATE.
   */
  sealed class State private constructor(
    override val value: Int,
    override val name: String? = null
  ) : Message.Enum {
    object UNKNOWN_STATE : ReferralCodeProto.State(value = 0, name = "UNKNOWN_STATE")

    object ACTIVE : ReferralCodeProto.State(value = 1, name = "ACTIVE")

    object INACTIVE : ReferralCodeProto.State(value = 2, name = "INACTIVE")

    /**
     * Holds state integers that are not listed so they can round-trip unchanged.
     */
    class UNRECOGNIZED(value: Int) : ReferralCodeProto.State(value = value)

    companion object : Message.Enum.Companion<ReferralCodeProto.State> {
      /**
       * Excludes UNRECOGNIZED, the same as IdentityType.values.
       */
      val values: List<ReferralCodeProto.State> by lazy {
          listOf(UNKNOWN_STATE,ACTIVE,INACTIVE,) }

      /**
       * For example, 1 maps to ACTIVE, and 4 becomes UNRECOGNIZED(4).
       */
      override fun fromValue(value: Int): ReferralCodeProto.State = values.firstOrNull {
          it.value == value } ?: UNRECOGNIZED(value = value)

      /**
       * Any name outside the three listed constants throws IllegalArgumentException.
       */
      override fun fromName(name: String): ReferralCodeProto.State = values.firstOrNull {
          it.name == name } ?: throw IllegalArgumentException("No State with name: $name")
    }

    /**
     * Compares by value, so an UNRECOGNIZED(2) equals INACTIVE.
     */
    override fun equals(other: Any?): Boolean {
      if (other !is ReferralCodeProto.State) return false
      return value == other.value
    }

    /**
     * Stays consistent with equals by hashing only value.
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Prints the constant name, or UNRECOGNIZED when the name is null.
     */
    override fun toString(): String =
        """ReferralCodeProto.State.${name ?: "UNRECOGNIZED"}(value=$value)"""
  }

  /**
   * Serves as the entry point for decoding and for the default instance.
   */
  companion object : Message.Companion<ReferralCodeProto> {
    /**
     * Lazily built message with every field at its default.
     */
    val defaultInstance: ReferralCodeProto by lazy { ReferralCodeProto() }

    /**
     * Wire tags come from each field's number, not from its position in this list. referralUrl is
     * fourth in the constructor but is field 8 and listed last. Field 7 reads through the
     * noomMindsetCoachPayload getter rather than payload directly, and enum fields decode through
     * each enum's fromValue.
     */
    override val descriptor: MessageDescriptor<ReferralCodeProto> = MessageDescriptor(
      fullName = "noom_contracts.growth.referral_code.ReferralCodeProto"
    , messageClass = ReferralCodeProto::class
    , messageCompanion = this
    , fields = listOf(
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "referrer_id"
      , number = 1
      , type = FieldDescriptor.Type.Primitive.String(hasPresence = false)
      , jsonName = "referrerId"
      , value = ReferralCodeProto::referrerId
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))))
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "referrer_id_type"
      , number = 2
      , type = FieldDescriptor.Type.Enum(enumCompanion = IdentityType, hasPresence = false)
      , jsonName = "referrerIdType"
      , value = ReferralCodeProto::referrerIdType
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))))
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "code"
      , number = 3
      , type = FieldDescriptor.Type.Primitive.String(hasPresence = false)
      , jsonName = "code"
      , value = ReferralCodeProto::code
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(2))))))
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "create_time"
      , number = 4
      , type = FieldDescriptor.Type.Message(messageCompanion = Timestamp)
      , jsonName = "createTime"
      , value = ReferralCodeProto::createTime
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(3))))))
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "update_time"
      , number = 5
      , type = FieldDescriptor.Type.Message(messageCompanion = Timestamp)
      , jsonName = "updateTime"
      , value = ReferralCodeProto::updateTime
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(3))))))
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "state"
      , number = 6
      , type = FieldDescriptor.Type.Enum(enumCompanion = State, hasPresence = false)
      , jsonName = "state"
      , value = ReferralCodeProto::state
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(3))))))
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "noom_mindset_coach_payload"
      , number = 7
      , type =
          FieldDescriptor.Type.Message(messageCompanion =
              ReferralCodeProto.NoomMindsetCoachPayloadProto)
      , jsonName = "noomMindsetCoachPayload"
      , value = ReferralCodeProto::noomMindsetCoachPayload
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(1))))))
      , oneofMember = true
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor
      , name = "referral_url"
      , number = 8
      , type = FieldDescriptor.Type.Primitive.String(hasPresence = false)
      , jsonName = "referralUrl"
      , value = ReferralCodeProto::referralUrl
      , options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(fieldNum = 1052, values =
          listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(3))))))
      )
    ))
    /**
     * Builds a ReferralCodeProto from the decoder by way of decodeWithImpl and the descriptor
     * above.
     */
    override fun decodeWith(u: MessageDecoder): ReferralCodeProto = decodeWithImpl(u)
  }
}
