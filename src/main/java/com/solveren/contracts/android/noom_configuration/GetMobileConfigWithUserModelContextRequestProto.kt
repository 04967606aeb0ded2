/*
 * Defines an immutable pbandk message whose only field, number 1, holds an optional nested Body,
 * and Body in turn holds an optional UserModelContextProto as its field 1. Each class has its own
 * companion with a one-field descriptor, a lazily built default instance and a decodeWith that
 * hands off to decodeWithImpl. The outer field's type points at Body.Companion, which links the
 * two levels. Each level keeps its own unknownFields, and equality at each level compares its one
 * field plus those unknown fields.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.config_platform.UserModelContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetMobileConfigWithUserModelContextRequestProto(
  public val body: Body? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): GetMobileConfigWithUserModelContextRequestProto
      = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<GetMobileConfigWithUserModelContextRequestProto>
    get() = Companion.descriptor

  // Size is computed once and reused, since the message is immutable.
  public override val protoSize: Int by lazy { super.protoSize }

  override fun equals(other: Any?): Boolean {
    return other is GetMobileConfigWithUserModelContextRequestProto && body == other.body &&
        unknownFields == other.unknownFields
  }

  public override fun toString(): String = "GetMobileConfigWithUserModelContextRequestProto(body=$body, unknownFields=$unknownFields)"

  /**
   * Nested message with the same shape as the outer one. Its full name is the outer name plus
   * ".Body", and context defaults to null.
   */
  public data class Body(
    public val context: UserModelContextProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<Body>
      get() = Companion.descriptor

    /**
     * Caches the encoded size on first read. Kotlin's default lazy mode synchronizes that first
     * computation.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
      // Compares only context and unknownFields, so two Body values that both lack context and
      // unknown fields are equal.
      return other is Body && context == other.context && unknownFields == other.unknownFields
    }

    public override fun toString(): String = "Body(context=$context, unknownFields=$unknownFields)"

    public companion object Companion : Message.Companion<Body> {
      /**
       * Built once on first access with a null context and empty unknown fields, then shared.
       */
      public val defaultInstance: Body by lazy { Body() }

      public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
          fullName =
              "noom_contracts.noom_configuration.GetMobileConfigWithUserModelContextRequestProto.Body",
          messageClass = Body::class,
          messageCompanion = this
          , fields = buildList(1) {
        // Field 1 of Body, typed with UserModelContextProto.Companion. The descriptor goes in as a
        // property reference because it is still being assigned at this point.
        add(
        FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "context",
                  number = 1,
                  type = FieldDescriptor.Type.Message(
            messageCompanion = UserModelContextProto.Companion
          ),
                  value = Body::context,
                  jsonName = "context"
        )
        )
        }
      )
    }
  }

  public companion object Companion : Message.Companion<GetMobileConfigWithUserModelContextRequestProto> {
    /**
     * Built once on first access with a null body and no unknown fields, then shared.
     */
    public val defaultInstance: GetMobileConfigWithUserModelContextRequestProto by lazy {
        GetMobileConfigWithUserModelContextRequestProto() }

    public override fun decodeWith(u: MessageDecoder): GetMobileConfigWithUserModelContextRequestProto
        = GetMobileConfigWithUserModelContextRequestProto.decodeWithImpl(u)

    public override val descriptor: MessageDescriptor<GetMobileConfigWithUserModelContextRequestProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.noom_configuration.GetMobileConfigWithUserModelContextRequestProto",
            messageClass = GetMobileConfigWithUserModelContextRequestProto::class,
            messageCompanion = this
            , fields = buildList(1) {
      // Field 1 of the outer message is typed with Body.Companion, which links the outer field to
      // Body's own descriptor and decoder.
      add(
      FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "body",
                number = 1,
                type = FieldDescriptor.Type.Message(
          messageCompanion = Body.Companion
        ),
                value = GetMobileConfigWithUserModelContextRequestProto::body,
                jsonName = "body"
      )
      )
      }
        )
  }
}
