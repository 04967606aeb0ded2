/*
 * Defines an immutable protobuf message for a user's state (status, username, creation time and an
 * enabled flag) for the pbandk runtime. The companion's descriptor lists each field with its wire
 * number, type, JSON name and the property reference that reads its value. Value is an open enum,
 * so a status number without a named case is kept as UNRECOGNIZED instead of being dropped.
 * Equality and hashing cover all five properties, including unknownFields, and the encoded size is
 * computed once per instance.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
data class CognitoUserStateProto(

  val status: Value = Value.fromValue(0),

  val username: String = "",

  val createTime: Timestamp? = null,

  val enabled: Boolean? = null,

  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()

) : Message {

  /**
   * Equality and hashing use only the numeric value, so a directly built UNRECOGNIZED(2) equals
   * CONFIRMED.
   */
  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

    object UNKNOWN : Value(0, "UNKNOWN")

    object UNCONFIRMED : Value(1, "UNCONFIRMED")

    object CONFIRMED : Value(2, "CONFIRMED")

    object ARCHIVED : Value(3, "ARCHIVED")

    object COMPROMISED : Value(4, "COMPROMISED")

    object RESET_REQUIRED : Value(5, "RESET_REQUIRED")

    object FORCE_CHANGE_PASSWORD : Value(6, "FORCE_CHANGE_PASSWORD")

    /**
     * Has no name, so fromName can never return it and toString prints UNRECOGNIZED in place of a
     * name.
     */
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value> {

      /**
       * Any number outside 0–6 keeps its value, for example fromValue(9) gives UNRECOGNIZED(9),
       * whose toString ends in "UNRECOGNIZED(value=9)".
       */
      override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, an unknown name throws, and matching is exact and case-sensitive.
       */
      override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("No Value with name: $name")

      /**
       * Built on first use, this list is the only set that fromValue and fromName search, so a new
       * named case must also be added here.
       */
      val values: List<Value> by lazy {
        listOf(
          UNKNOWN,
          UNCONFIRMED,
          CONFIRMED,
          ARCHIVED,
          COMPROMISED,
          RESET_REQUIRED,
          FORCE_CHANGE_PASSWORD
        )
      }
    }

    override fun equals(other: Any?): Boolean {
      return other is Value && other.value == value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
      return "CognitoUserStateProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
  }

  override operator fun plus(other: Message?): CognitoUserStateProto = protoMergeImpl(other)

  override fun equals(other: Any?): Boolean {
    if (this === other) { return true }
    if (other !is CognitoUserStateProto) { return false }
    if (status != other.status) { return false }
    if (username != other.username) { return false }
    if (createTime != other.createTime) { return false }
    // A null enabled (unset) and false are treated as different values, matching the field's
    // presence tracking.
    if (enabled != other.enabled) { return false }
    if (unknownFields != other.unknownFields) { return false }
    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + username.hashCode()
    // Null properties contribute 0, while a false enabled contributes its Boolean hash, so the
    // unset and false states usually hash apart.
    result = 31 * result + (createTime?.hashCode() ?: 0)
    result = 31 * result + (enabled?.hashCode() ?: 0)
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String {
    return "CognitoUserStateProto(" +
      "status=$status, " +
      "username=$username, " +
      "createTime=$createTime, " +
      "enabled=$enabled, " +
      "unknownFields=$unknownFields)"
  }

  override val descriptor: MessageDescriptor<CognitoUserStateProto> get() =
    CognitoUserStateProto.descriptor

  /**
   * Cached on first read; this stays correct only because every property is a val and cannot
   * change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<CognitoUserStateProto> {

    /**
     * Holds all defaults: status UNKNOWN (0), an empty username, and null createTime and enabled.
     */
    val defaultInstance: CognitoUserStateProto by lazy { CognitoUserStateProto() }

    override fun decodeWith(u: MessageDecoder): CognitoUserStateProto = CognitoUserStateProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<CognitoUserStateProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.cognito.CognitoUserStateProto",
        messageClass = CognitoUserStateProto::class,
        messageCompanion = this,
        fields = mutableListOf<FieldDescriptor<CognitoUserStateProto, *>>().apply {
          this += FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "status",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = Value),
            jsonName = "status",
            value = CognitoUserStateProto::status,
            options = FieldOptions(
              unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
            )
          )
          this += FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "username",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "username",
            value = CognitoUserStateProto::username,
            options = FieldOptions(
              unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
            )
          )
          this += FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "create_time",
            number = 4,
            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
            jsonName = "createTime",
            value = CognitoUserStateProto::createTime,
            options = FieldOptions(
              unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))
            )
          )
          this += FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "enabled",
            number = 5,
            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
            jsonName = "enabled",
            value = CognitoUserStateProto::enabled,
            options = FieldOptions(
              unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))
            )
          )
        }
      )
  }
}
