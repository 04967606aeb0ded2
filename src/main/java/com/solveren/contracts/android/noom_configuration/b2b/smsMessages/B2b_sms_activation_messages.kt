/*
 * Defines protobuf message code, built on pbandk, for SMS activation message template keys.
 * DefaultMessageKeysProto holds three plain string keys, OptionalMessageKeysProto holds three
 * nullable keys, and the config message holds one nested message of each kind. Decoding goes
 * through the companion's decodeWith into a decodeWithImpl that collects field values from
 * readMessage callbacks. Merging goes through plus into protoMergeImpl. The orDefault extensions
 * swap a null receiver for the shared defaultInstance.
 */
package com.solveren.contracts.android.noom_configuration.b2b.smsMessages

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable message with three template keys, each defaulting to an empty string when unset;
 * unknownFields keeps field numbers the decoder did not recognise.
 */
@Export
data class DefaultMessageKeysProto(
  val messageOneTemplateKey: String = "",
  val messageTwoTemplateKey: String = "",
  val messageThreeTemplateKey: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): DefaultMessageKeysProto =
      protoMergeImpl(plus = other)

  override val descriptor: MessageDescriptor<DefaultMessageKeysProto>
    get() = Companion.descriptor

  /**
   * The instance is immutable, so its encoded size is computed at most once, on first access.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<DefaultMessageKeysProto> {
    /**
     * A single lazily built instance with all defaults, shared by every orDefault call on a null
     * DefaultMessageKeysProto.
     */
    val defaultInstance: DefaultMessageKeysProto by lazy {
      DefaultMessageKeysProto()
    }

    override fun decodeWith(u: MessageDecoder): DefaultMessageKeysProto =
        decodeWithImpl(u)

    /**
     * Field numbers 1 to 3 must match the cases in DefaultMessageKeysProto.decodeWithImpl. Each
     * field descriptor points back through a property reference, not a value, so it can refer to
     * this descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<DefaultMessageKeysProto> =
        MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.b2b.smsMessages.DefaultMessageKeysProto",
        messageClass = DefaultMessageKeysProto::class, messageCompanion = this, fields
        = buildList(3) {
      add(
          FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "message_one_template_key",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "messageOneTemplateKey",
              value = DefaultMessageKeysProto::messageOneTemplateKey
          )
      )
      add(
          FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "message_two_template_key",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "messageTwoTemplateKey",
              value = DefaultMessageKeysProto::messageTwoTemplateKey
          )
      )
      add(
          FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "message_three_template_key",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              jsonName = "messageThreeTemplateKey",
              value = DefaultMessageKeysProto::messageThreeTemplateKey
          )
      )
    })
  }
}

@Export
@JsName("orDefaultB2BSmsActivationMessagesConfigProto")
fun B2BSmsActivationMessagesConfigProto?.orDefault(): B2BSmsActivationMessagesConfigProto {
  // Lets callers read nested fields without null checks; every null receiver maps to the same
  // shared instance.
  return this ?: B2BSmsActivationMessagesConfigProto.defaultInstance
}

internal fun B2BSmsActivationMessagesConfigProto.Companion.decodeWithImpl(
  u: MessageDecoder
): B2BSmsActivationMessagesConfigProto {
  var defaultMessageKeys: DefaultMessageKeysProto? = null
  var optionalMessageKeys: OptionalMessageKeysProto? = null

  // Field numbers other than 3 and 4 fall through the when. If a number appears twice, the later
  // value overwrites the earlier one.
  val unknownFields: Map<Int, UnknownField> = u.readMessage(
      this
  ) { _fieldNumber: Int, _fieldValue: Any ->
    when (_fieldNumber) {
      3 -> defaultMessageKeys = _fieldValue as DefaultMessageKeysProto
      4 -> optionalMessageKeys = _fieldValue as OptionalMessageKeysProto
    }
  }
  // Arguments are positional, so their order must follow the constructor's parameter order.
  return B2BSmsActivationMessagesConfigProto(defaultMessageKeys, optionalMessageKeys, unknownFields)
}

internal fun B2BSmsActivationMessagesConfigProto.protoMergeImpl(
  plus: Message?
): B2BSmsActivationMessagesConfigProto = (plus as? B2BSmsActivationMessagesConfigProto)?.let {
  // A nested message present on both sides is merged recursively through its own plus; if only the
  // other side has one, that one is taken. Unknown fields combine with Map plus, so on a shared
  // key the other message's entry wins, for example 5→a plus 5→b gives 5→b.
  this.copy(
      defaultActivationMessageKeys = defaultActivationMessageKeys?.plus(it.defaultActivationMessageKeys) ?: it.defaultActivationMessageKeys,
      hideCostActivationMessageOverrideKeys = hideCostActivationMessageOverrideKeys?.plus(it.hideCostActivationMessageOverrideKeys) ?: it.hideCostActivationMessageOverrideKeys,
      unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultDefaultMessageKeysProto")
fun DefaultMessageKeysProto?.orDefault(): DefaultMessageKeysProto {
  return this ?: DefaultMessageKeysProto.defaultInstance
}

@Export
@JsName("orDefaultOptionalMessageKeysProto")
fun OptionalMessageKeysProto?.orDefault(): OptionalMessageKeysProto {
  return this ?: OptionalMessageKeysProto.defaultInstance
}

internal fun DefaultMessageKeysProto.Companion.decodeWithImpl(
  u: MessageDecoder
): DefaultMessageKeysProto {
  // Starting at the empty string makes a missing field read the same as an unset one.
  var messageOneTemplateKey: String = ""
  var messageTwoTemplateKey: String = ""
  var messageThreeTemplateKey: String = ""

  val unknownFields: Map<Int, UnknownField> = u.readMessage(
      this
  ) { _fieldNumber: Int, _fieldValue: Any ->
    when (_fieldNumber) {
      1 -> messageOneTemplateKey = _fieldValue as String
      2 -> messageTwoTemplateKey = _fieldValue as String
      3 -> messageThreeTemplateKey = _fieldValue as String
    }
  }
  return DefaultMessageKeysProto(messageOneTemplateKey, messageTwoTemplateKey,
      messageThreeTemplateKey, unknownFields)
}

// Non-optional scalar fields are taken from the other message; only unknown fields are combined.
internal fun DefaultMessageKeysProto.protoMergeImpl(
  plus: Message?
): DefaultMessageKeysProto = (plus as? DefaultMessageKeysProto)?.let {
  // Even an empty value replaces a set one: this "a" merged with other "" gives "".
  it.copy(
      unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

internal fun OptionalMessageKeysProto.protoMergeImpl(
  plus: Message?
): OptionalMessageKeysProto = (plus as? OptionalMessageKeysProto)?.let {
  // A null (absent) key on the other side keeps this side's value: "a" plus null stays "a", while
  // "a" plus "b" gives "b".
  this.copy(
      messageOneTemplateKey = it.messageOneTemplateKey ?: messageOneTemplateKey,
      messageTwoTemplateKey = it.messageTwoTemplateKey ?: messageTwoTemplateKey,
      messageThreeTemplateKey = it.messageThreeTemplateKey ?: messageThreeTemplateKey,
      unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

internal fun OptionalMessageKeysProto.Companion.decodeWithImpl(
  u: MessageDecoder
): OptionalMessageKeysProto {
  // Starting at null, unlike the DefaultMessageKeysProto decoder, keeps an absent key distinct
  // from a key sent as an empty string.
  var messageOneTemplateKey: String? = null
  var messageTwoTemplateKey: String? = null
  var messageThreeTemplateKey: String? = null

  val unknownFields: Map<Int, UnknownField> = u.readMessage(
      this
  ) { _fieldNumber: Int, _fieldValue: Any ->
    when (_fieldNumber) {
      1 -> messageOneTemplateKey = _fieldValue as String
      2 -> messageTwoTemplateKey = _fieldValue as String
      3 -> messageThreeTemplateKey = _fieldValue as String
    }
  }
  return OptionalMessageKeysProto(messageOneTemplateKey, messageTwoTemplateKey,
      messageThreeTemplateKey, unknownFields)
}
