/*
 * Defines a request message whose nested Body holds a list of granting contexts and whose top
 * level adds a validationOnly flag. Each class's companion supplies a lazily built default
 * instance, a decoder entry point and a descriptor that maps proto field names, numbers, types and
 * JSON names onto the Kotlin properties. Merging through plus and decoding both delegate to the
 * Impl extension functions, while equality, hashing and printing are written out over the same
 * three properties.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ValidateAndCreateRewardsRequestProto(
  @JsName("body")
  public val body: Body? = null,
  @JsName("validationOnly")
  public val validationOnly: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * A nested message whose only declared field, grantingContext, is wire field 2 rather than 1.
   */
  public data class Body(
    @JsName("grantingContext")
    public val grantingContext: List<GrantingContextProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    /**
     * Computed on first access and cached, so later reads on the same instance reuse the first
     * result.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Body> {
      public val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      override val descriptor: MessageDescriptor<Body> =
          MessageDescriptor(
          fullName = "noom_contracts.rewards.ValidateAndCreateRewardsRequestProto.Body",
          messageClass = Body::class,
          messageCompanion = this,
          fields = buildList(1) {
          add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "granting_context",
            number = 2,
            type = FieldDescriptor.Type.Repeated<GrantingContextProto>(
              valueType = FieldDescriptor.Type.Message(
                messageCompanion = GrantingContextProto,
              ),
            ),
            jsonName = "grantingContext",
            value = Body::grantingContext,
            // Custom field option extension 1052
            options = FieldOptions(
              unknownFields = mapOf(
                1052 to UnknownField(
                  1052,
                  listOf(
                    UnknownField.Value(0, byteArrayOf(2)),
                  ),
                ),
              ),
            ),
          ),
          )
          },
          )
    }
  }

  override operator fun plus(other: Message?): ValidateAndCreateRewardsRequestProto =
      protoMergeImpl(other)

  override val protoSize: Int by lazy { super.protoSize }

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    if (other !is ValidateAndCreateRewardsRequestProto)
      return false

    // Identity is checked first; otherwise all three properties must match, and a null body equals
    // only another null body.
    return body == other.body &&
        validationOnly == other.validationOnly &&
        unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // A null body hashes to 0, and each later property is folded in with the usual multiply-by-31
    // step.
    var result = body.hashCode()
    result = 31 * result + validationOnly.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String =
      """ValidateAndCreateRewardsRequestProto(body=$body, validationOnly=$validationOnly, unknownFields=$unknownFields)"""

  public companion object :
      Message.Companion<ValidateAndCreateRewardsRequestProto> {
    /**
     * Built on first use, after which the same instance is returned every time.
     */
    public val defaultInstance: ValidateAndCreateRewardsRequestProto by lazy {
        ValidateAndCreateRewardsRequestProto() }

    override fun decodeWith(u: MessageDecoder): ValidateAndCreateRewardsRequestProto =
        decodeWithImpl(u)

    override val descriptor: MessageDescriptor<ValidateAndCreateRewardsRequestProto> =
        MessageDescriptor(
          fullName = "noom_contracts.rewards.ValidateAndCreateRewardsRequestProto",
          messageClass = ValidateAndCreateRewardsRequestProto::class,
          messageCompanion = this,
          fields = buildList(2) {
            add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "body",
              number = 1,
              type = FieldDescriptor.Type.Message(
                messageCompanion = Body,
              ),
              jsonName = "body",
              value = ValidateAndCreateRewardsRequestProto::body,
            ),
            )
            add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "validation_only",
              number = 2,
              type = FieldDescriptor.Type.Primitive.Bool(),
              jsonName = "validationOnly",
              value = ValidateAndCreateRewardsRequestProto::validationOnly,
            ),
            )
          },
        )
  }
}
