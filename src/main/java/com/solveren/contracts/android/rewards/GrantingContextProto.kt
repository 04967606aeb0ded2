/*
 * Defines an immutable reward-grant message and two nested messages for the pbandk protobuf
 * runtime. Each message is a data class paired with a companion that describes its fields. Every
 * companion lists field names, wire numbers, types and JSON names, and its decodeWith passes a
 * decoder to decodeWithImpl to build an instance. The outer message holds the two nested ones as
 * nullable message fields 5 and 6, and takes its client date from the shared time contracts.
 * Defaults of empty strings, zero and null stand for fields that were not set.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

/**
 * Data describing a reward grant.
 *
 * @property uuid identifier for this grant.
 * @property grantSlug id of the grant that is being redeemed.
 * @property accessCode entry code that was used.
 * @property rewardClientDate client date of the reward.
 * @property rewardCalculationContext metric used for the grant.
 * @property manualAmountOverride information about a manually set grant amount.
 */
@Export
data class GrantingContextProto(
  val uuid: String = "",
  val grantSlug: String = "",
  val accessCode: String = "",
  val rewardClientDate: CivilDateProto? = null,
  val rewardCalculationContext: CalculationContextProto? = null,
  val manualAmountOverride: ManualAmountOverrideProto? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

  /**
   * Wraps a single double in a message of its own. Because the parent field is nullable, a missing
   * context (null) stays distinct from a present metric of 0.0.
   */
  data class CalculationContextProto(
    val metric: Double = 0.0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * Merging with another message is delegated to protoMergeImpl. The outer class and the other
     * nested class follow the same pattern.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first read and then reused. All constructor properties are vals, so
     * the cached value stays valid for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CalculationContextProto> {
      /**
       * Builds a CalculationContextProto from the decoder's input by delegating to decodeWithImpl.
       */
      override fun decodeWith(u: pbandk.MessageDecoder) = GrantingContextProto.CalculationContextProto.decodeWithImpl(u)

      /**
       * Exposed through a getter so that field descriptors can reach the descriptor through a
       * property reference.
       */
      override val descriptor: pbandk.MessageDescriptor<GrantingContextProto.CalculationContextProto> get() = _descriptor
      /**
       * The field list points back through this::descriptor instead of _descriptor. This keeps
       * construction from reading _descriptor while it is still being initialized.
       */
      private val _descriptor = pbandk.MessageDescriptor(
        fullName = "noom_contracts.rewards.GrantingContextProto.CalculationContextProto",
        messageClass = GrantingContextProto.CalculationContextProto::class,
        messageCompanion = this,
        fields = listOf(
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "metric",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Primitive.Double(),
            jsonName = "metric",
            value = GrantingContextProto.CalculationContextProto::metric
          )
        )
      )

      /**
       * Created once, on first use. It holds metric 0.0 and no unknown fields.
       */
      val defaultInstance by lazy { GrantingContextProto.CalculationContextProto() }
    }
  }

  /**
   * The amount is a nested money message and stays null when unset. The reason and email strings
   * default to empty.
   */
  data class ManualAmountOverrideProto(
    val amount: RewardsMoneyProto? = null,
    val reason: String = "",
    val triggeringUserEmail: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ManualAmountOverrideProto> {
      /**
       * Builds a ManualAmountOverrideProto from the decoder by delegating to decodeWithImpl.
       */
      override fun decodeWith(u: pbandk.MessageDecoder) = GrantingContextProto.ManualAmountOverrideProto.decodeWithImpl(u)

      override val descriptor: pbandk.MessageDescriptor<GrantingContextProto.ManualAmountOverrideProto> get() = _descriptor
      /**
       * Field 3 uses a snake_case proto name and a camelCase jsonName. Both must match the schema
       * for binary and JSON handling to agree.
       */
      private val _descriptor = pbandk.MessageDescriptor(
        fullName = "noom_contracts.rewards.GrantingContextProto.ManualAmountOverrideProto",
        messageClass = GrantingContextProto.ManualAmountOverrideProto::class,
        messageCompanion = this,
        fields = listOf(
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "amount",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Message(RewardsMoneyProto.Companion),
            jsonName = "amount",
            value = GrantingContextProto.ManualAmountOverrideProto::amount
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "reason",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "reason",
            value = GrantingContextProto.ManualAmountOverrideProto::reason
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "triggering_user_email",
            number = 3,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "triggeringUserEmail",
            value = GrantingContextProto.ManualAmountOverrideProto::triggeringUserEmail
          )
        )
      )

      /**
       * Created lazily, with a null amount and empty reason and email.
       */
      val defaultInstance by lazy { GrantingContextProto.ManualAmountOverrideProto() }
    }
  }

  /**
   * The whole grant uses the same merge delegation and cached size as its nested classes.
   */
  override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
  override val protoSize by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<GrantingContextProto> {
    /**
     * Builds a GrantingContextProto from the decoder by delegating to decodeWithImpl.
     */
    override fun decodeWith(u: pbandk.MessageDecoder) = GrantingContextProto.decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<GrantingContextProto> get() = _descriptor
    /**
     * Declares six fields, numbered 1 to 6, which are their wire identifiers. Renaming a Kotlin
     * property leaves encoded data readable, but changing a number does not. Field 4 also carries
     * a field option that is stored as an unknown field numbered 1052 and kept as raw bytes.
     */
    private val _descriptor = pbandk.MessageDescriptor(
      fullName = "noom_contracts.rewards.GrantingContextProto",
      messageClass = GrantingContextProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "uuid",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "uuid",
          value = GrantingContextProto::uuid
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "grant_slug",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "grantSlug",
          value = GrantingContextProto::grantSlug
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = GrantingContextProto::accessCode
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "reward_client_date",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Message(CivilDateProto.Companion),
          jsonName = "rewardClientDate",
          value = GrantingContextProto::rewardClientDate,
          options = pbandk.wkt.FieldOptions(unknownFields = mapOf(
            1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
          ))
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "reward_calculation_context",
          number = 5,
          type = pbandk.FieldDescriptor.Type.Message(GrantingContextProto.CalculationContextProto.Companion),
          jsonName = "rewardCalculationContext",
          value = GrantingContextProto::rewardCalculationContext
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "manual_amount_override",
          number = 6,
          type = pbandk.FieldDescriptor.Type.Message(GrantingContextProto.ManualAmountOverrideProto.Companion),
          jsonName = "manualAmountOverride",
          value = GrantingContextProto::manualAmountOverride
        )
      )
    )

    /**
     * The shared empty grant: empty strings, null nested messages and no unknown fields, built on
     * first access.
     */
    val defaultInstance by lazy { GrantingContextProto() }
  }
}
