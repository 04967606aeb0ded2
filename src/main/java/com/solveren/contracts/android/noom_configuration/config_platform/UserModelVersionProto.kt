/*
 * Declares a protobuf message that has no declared fields, only the unknownFields map, together
 * with a nested enum of user model versions. Because the descriptor's field list is empty,
 * anything read into an instance can only be kept as unknown fields. The nested Value type maps
 * wire numbers to named versions and wraps any other number in UNRECOGNIZED, so the number is kept
 * instead of rejected.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
  data class UserModelVersionProto(
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
      override operator fun plus(other: Message?): UserModelVersionProto = protoMergeImpl(other)
      override val descriptor: MessageDescriptor<UserModelVersionProto> get() = Companion.descriptor
      override val protoSize by lazy { super.protoSize }

      companion object : Message.Companion<UserModelVersionProto> {
          val defaultInstance by lazy { UserModelVersionProto() }
          override fun decodeWith(u: MessageDecoder): UserModelVersionProto = decodeWithImpl(u)

          override val descriptor: MessageDescriptor<UserModelVersionProto> =
              MessageDescriptor(
                  fullName = "noom_contracts.noom_configuration.config_platform.UserModelVersionProto",
                  messageClass = UserModelVersionProto::class,
                  messageCompanion = this,
                  fields = listOf()
              )
      }

      /**
       * Equality and hashing use the number alone, so two UNRECOGNIZED(7) instances are equal, and
       * UNRECOGNIZED(1) equals V2.
       */
      sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
          override fun equals(other: kotlin.Any?) = other is Value && other.value == value
          override fun hashCode() = value.hashCode()
          /**
           * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
           * UserModelVersionProto.Value.UNRECOGNIZED(value=7).
           */
          override fun toString() = "UserModelVersionProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

          object UNKNOWN : Value(0, "UNKNOWN")
          object V2 : Value(1, "V2")
          object V3 : Value(2, "V3")
          class UNRECOGNIZED(value: Int) : Value(value)

          companion object : Message.Enum.Companion<Value> {
              /**
               * Only the three named entries are listed; UNRECOGNIZED has no fixed number and is
               * left out.
               */
              val values: List<Value> by lazy { listOf(UNKNOWN, V2, V3) }
              /**
               * Unknown numbers never throw: fromValue(2) returns V3, while fromValue(9) returns a
               * new UNRECOGNIZED(9).
               */
              override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
              /**
               * By contrast, any name not in values throws, including "UNRECOGNIZED" itself.
               */
              override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
          }
      }
  }
