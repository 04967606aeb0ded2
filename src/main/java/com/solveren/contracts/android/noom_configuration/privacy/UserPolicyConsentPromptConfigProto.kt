/*
 * Defines an immutable protobuf message, built on pbandk, for a consent prompt: a title, body
 * content, a string-to-string policies map and positive button text, each defaulting to empty. The
 * companion's descriptor maps each property to its wire field number, name, type and JSON name,
 * and pbandk uses that table for encoding, decoding, sizing and merging. PoliciesEntry is the
 * two-field key/value message that carries one entry of the policies map.
 */
package com.solveren.contracts.android.noom_configuration.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserPolicyConsentPromptConfigProto(
  val title: String = "",
  val content: String = "",
  val policies: Map<String, String> = emptyMap(),
  val positiveButtonText: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * The merged copy comes from protoMergeImpl; other is nullable, so a null argument is accepted
   * by the signature.
   */
  override operator fun plus(other: Message?): UserPolicyConsentPromptConfigProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<UserPolicyConsentPromptConfigProto> get() = Companion.descriptor
  /**
   * The encoded size is computed from the descriptor on first read and then cached for this
   * instance, so later reads skip the walk over the fields.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  companion object : Message.Companion<UserPolicyConsentPromptConfigProto> {
    /**
     * A shared instance with every field empty, created only on first access.
     */
    val defaultInstance: UserPolicyConsentPromptConfigProto by lazy { UserPolicyConsentPromptConfigProto() }
    
    override fun decodeWith(u: MessageDecoder): UserPolicyConsentPromptConfigProto = UserPolicyConsentPromptConfigProto.decodeWithImpl(u)
    
    /**
     * Field numbers here are the wire tags, so changing one makes previously encoded data decode
     * into the wrong property or into unknownFields. Each field points back through the property
     * reference this@Companion::descriptor rather than the value, because the descriptor is still
     * being built when the list is filled.
     */
    override val descriptor: MessageDescriptor<UserPolicyConsentPromptConfigProto> =
        MessageDescriptor(
          fullName = "noom_contracts.noom_configuration.privacy.UserPolicyConsentPromptConfigProto",
          messageClass = UserPolicyConsentPromptConfigProto::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<UserPolicyConsentPromptConfigProto, *>>(4) {
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "title",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "title",
                value = UserPolicyConsentPromptConfigProto::title
              )
            )
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "content",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "content",
                value = UserPolicyConsentPromptConfigProto::content
              )
            )
            // A proto map field: each entry goes on the wire as a nested message with key as field
            // 1 and value as field 2, matching PoliciesEntry below.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "policies",
                number = 3,
                type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Primitive.String()),
                jsonName = "policies",
                value = UserPolicyConsentPromptConfigProto::policies
              )
            )
            // The proto name stays snake_case, while jsonName gives the camelCase key used for
            // JSON, here positiveButtonText.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "positive_button_text",
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "positiveButtonText",
                value = UserPolicyConsentPromptConfigProto::positiveButtonText
              )
            )
          }
        )
  }

  /**
   * Also implementing Map.Entry lets a decoded entry be used directly as a key/value pair when the
   * policies map is assembled.
   */
  data class PoliciesEntry(
    override val key: String = "",
    override val value: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message, Map.Entry<String, String> {
    override fun plus(other: Message?): PoliciesEntry = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PoliciesEntry> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PoliciesEntry> {
      val defaultInstance: PoliciesEntry by lazy { PoliciesEntry() }

      override fun decodeWith(u: MessageDecoder): PoliciesEntry = PoliciesEntry.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<PoliciesEntry> =
          MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.privacy.UserPolicyConsentPromptConfigProto.PoliciesEntry",
            messageClass = PoliciesEntry::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<PoliciesEntry, *>>(2) {
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "key",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "key",
                  value = PoliciesEntry::key
                )
              )
              add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "value",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "value",
                  value = PoliciesEntry::value
                )
              )
            }
          )
    }
  }
}
