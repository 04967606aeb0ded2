/*
 * Defines a protobuf request message for the pbandk runtime that carries a feature name and an
 * optional nested body holding a list of user access codes. Each class publishes a companion
 * descriptor listing its fields by number, proto name, type and JSON name, and pbandk reads these
 * descriptors to encode, decode, merge and size instances. Decoding enters through each
 * companion's decodeWith, while merging goes through plus.
 */
package com.solveren.contracts.android.backend.featuresettings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An unset body stays null instead of becoming an empty Body, so a missing body can be told apart
 * from a body with no codes.
 */
@Export
public data class AccessCodesRequestProto(
  public val featureName: String = "",
  public val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Each access code becomes one entry of repeated field 1, and an empty list writes no entries.
   */
  public data class Body(
    public val userAccessCodes: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body>
      get() = Body.descriptor

    /**
     * The size is computed once per instance, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      public val defaultInstance: Body by lazy { Body() }

      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.backend.featuresettings.AccessCodesRequestProto.Body",
        messageClass = Body::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<Body, *>>(1) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "user_access_codes",
              number = 1,
              type = FieldDescriptor.Type.Repeated<String>(
                  valueType = FieldDescriptor.Type.Primitive.String()
              ),
              jsonName = "userAccessCodes",
              value = Body::userAccessCodes
            )
          )
        }
      )

      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
    }
  }

  /**
   * The merge follows protobuf rules: repeated lists are concatenated and nested messages are
   * merged field by field.
   */
  override operator fun plus(other: Message?): AccessCodesRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<AccessCodesRequestProto>
    get() = AccessCodesRequestProto.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<AccessCodesRequestProto> {
    public val defaultInstance: AccessCodesRequestProto by lazy { AccessCodesRequestProto() }

    override val descriptor: MessageDescriptor<AccessCodesRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.backend.featuresettings.AccessCodesRequestProto",
      messageClass = AccessCodesRequestProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<AccessCodesRequestProto, *>>(2) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "feature_name",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "featureName",
            value = AccessCodesRequestProto::featureName
          )
        )
        // Field 2 is decoded and merged through Body's companion descriptor.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 2,
            type = FieldDescriptor.Type.Message(
                messageCompanion = Body
            ),
            jsonName = "body",
            value = AccessCodesRequestProto::body
          )
        )
      }
    )

    /**
     * Decoding is delegated to decodeWithImpl, which matches incoming field numbers against the
     * descriptor above.
     */
    override fun decodeWith(u: MessageDecoder): AccessCodesRequestProto =
        AccessCodesRequestProto.decodeWithImpl(u)
  }
}
