/*
 * A field-less protobuf message, built on the pbandk library, serves mainly as a namespace for the
 * NotificationVerb enum. The message itself holds only unknown fields. Decoding and merging are
 * delegated to the companion's descriptor and to decodeWithImpl and protoMergeImpl.
 * NotificationVerb maps between wire integers and named constants through its own companion.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NotificationVerbEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
  Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto>
      get() = Companion.descriptor
  /**
   * The size is computed on first access and then cached, which relies on the message being
   * immutable.
   */
  override val protoSize by lazy { super.protoSize }

  /**
   * A sealed class is used instead of a Kotlin enum so that integers outside the known set can
   * still be represented, through UNRECOGNIZED.
   */
  sealed class NotificationVerb(override val value: Int, override val name: String? = null) :
    Message.Enum {
    object UNKNOWN : com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb(0, "UNKNOWN")

    object POST : com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb(1, "POST")

    object COMMENT : com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb(2, "COMMENT")

    object LIKE : com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb(3, "LIKE")

    /**
     * UNRECOGNIZED has no name, so toString prints it as UNRECOGNIZED(value=N).
     */
    class UNRECOGNIZED(`value`: Int) :
      com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb(value)

    /**
     * Equality depends only on the numeric value, so UNRECOGNIZED(2) equals COMMENT.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      return other is com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb && other.value == value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        "NotificationVerbEnumProto.NotificationVerb.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : Message.Enum.Companion<com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb> {
      val values: List<com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb>
        by lazy {
          listOf(UNKNOWN,
              POST,
              COMMENT,
              LIKE)
        }

      /**
       * This never throws: 3 resolves to LIKE, while 7 yields a new UNRECOGNIZED(7).
       */
      override fun fromValue(value: Int): com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb = values.find { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, an unknown name throws. The name "UNRECOGNIZED" also throws, because
       * that class is not in values.
       */
      override fun fromName(name: String): com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto.NotificationVerb = values.find { it.name == name } ?: throw IllegalArgumentException("No NotificationVerb with name: $name")
    }
  }

  companion object : Message.Companion<com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto> {
    /**
     * The default instance is created lazily, once, with empty unknown fields.
     */
    val defaultInstance: com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto by lazy { com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto() }

    override fun decodeWith(u: MessageDecoder):
        com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto =
        decodeWithImpl(u)

    /**
     * The field list is empty, so the descriptor declares no fields of its own.
     */
    override val descriptor:
        MessageDescriptor<com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto> =
        MessageDescriptor(
            "noom_contracts.backend.community.api.NotificationVerbEnumProto",
            com.solveren.contracts.android.backend.community.api.NotificationVerbEnumProto::class
            , this,
            listOf()
        )
  }
}
