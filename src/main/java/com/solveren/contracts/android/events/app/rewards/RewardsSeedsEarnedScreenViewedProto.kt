/*
 * Defines a pbandk protobuf message that holds a screen state, an optional money value and two
 * 64-bit counts, plus any fields it does not recognise. The companion's descriptor maps each
 * property to its field number, type and JSON name, and pbandk uses that table to encode and
 * decode the message. Decoding and merging hand off to decodeWithImpl and protoMergeImpl.
 * ScreenStateType maps integers to eight named constants. Any other number is wrapped in
 * UNRECOGNIZED, so the number itself is kept.
 */
package com.solveren.contracts.android.events.app.rewards

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults match proto3 absent fields. screenState is fromValue(0), which resolves to UNKNOWN. The
 * money value is null, both counts are 0 and unknownFields is empty.
 */
@Export
public data class RewardsSeedsEarnedScreenViewedProto(
  public val screenState: ScreenStateType = ScreenStateType.fromValue(0),
  public val unlockedRewardMonetaryValue: MoneyProto? = null,
  public val amountEarned: Long = 0L,
  public val newBalance: Long = 0L,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * All properties are vals, so the size is computed on first access and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging is delegated to protoMergeImpl with other passed through as a possibly null Message.
   */
  public override operator fun plus(other: Message?): RewardsSeedsEarnedScreenViewedProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<RewardsSeedsEarnedScreenViewedProto>
    get() = Companion.descriptor

  public sealed class ScreenStateType(
    override val `value`: Int,
    override val name: String? = null,
  ) : Message.Enum {
    /**
     * Equality and hashing use only value, so a directly built UNRECOGNIZED(3) equals
     * REWARDS_TEASER, and two UNRECOGNIZED(9) instances are equal.
     */
    override fun equals(other: Any?): Boolean = other is ScreenStateType && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints as
     * RewardsSeedsEarnedScreenViewedProto.ScreenStateType.UNRECOGNIZED(value=9).
     */
    override fun toString(): String =
        "RewardsSeedsEarnedScreenViewedProto.ScreenStateType.${name ?: "UNRECOGNIZED"}(value=${value})"

    public object UNKNOWN : ScreenStateType(0, "UNKNOWN")

    public object SEEDS_PROGRESS_FIRST_TIME : ScreenStateType(1, "SEEDS_PROGRESS_FIRST_TIME")

    public object SEEDS_EXPLAINER : ScreenStateType(2, "SEEDS_EXPLAINER")

    public object REWARDS_TEASER : ScreenStateType(3, "REWARDS_TEASER")

    public object SEEDS_PROGRESS : ScreenStateType(4, "SEEDS_PROGRESS")

    public object SEEDS_PROGRESS_REWARD_UNLOCKED : ScreenStateType(5, "SEEDS_PROGRESS_REWARD_UNLOCKED")

    public object CHARITY_UNLOCKED : ScreenStateType(6, "CHARITY_UNLOCKED")

    public object GIFT_CARD_UNLOCKED : ScreenStateType(7, "GIFT_CARD_UNLOCKED")

    public class UNRECOGNIZED(value: Int) : ScreenStateType(value)

    public companion object : Message.Enum.Companion<ScreenStateType> {
      /**
       * Holds the eight named constants with values 0 through 7. UNRECOGNIZED is not included, so
       * neither lookup below can return it by search.
       */
      public val values: List<ScreenStateType> by lazy {
        listOf(UNKNOWN,
          SEEDS_PROGRESS_FIRST_TIME,
          SEEDS_EXPLAINER,
          REWARDS_TEASER,
          SEEDS_PROGRESS,
          SEEDS_PROGRESS_REWARD_UNLOCKED,
          CHARITY_UNLOCKED,
          GIFT_CARD_UNLOCKED,
        )
      }

      /**
       * A linear search by number. fromValue(5) gives SEEDS_PROGRESS_REWARD_UNLOCKED, while
       * fromValue(9) builds a new UNRECOGNIZED(9) instead of failing.
       */
      override fun fromValue(`value`: Int): ScreenStateType = values.find { it.value == value} ?:
          UNRECOGNIZED(value)

      /**
       * The name must match exactly, case included. "UNRECOGNIZED" or "seeds_explainer" throws
       * IllegalArgumentException.
       */
      override fun fromName(name: String): ScreenStateType = values.find { it.name == name} ?:
          throw IllegalArgumentException("No ScreenStateType with name: $name")
    }
  }

  public companion object : Message.Companion<RewardsSeedsEarnedScreenViewedProto> {
    override fun decodeWith(u: MessageDecoder): RewardsSeedsEarnedScreenViewedProto =
        decodeWithImpl(u)

    /**
     * The field numbers 1 to 4 and the types here decide the wire format. Each entry reads its
     * value through a property reference and points back to this descriptor by reference.
     */
    override val descriptor: MessageDescriptor<RewardsSeedsEarnedScreenViewedProto> =
        MessageDescriptor(
          fullName =
              "noom_contracts.events.app.rewards.RewardsSeedsEarnedScreenViewedProto",
          messageClass = RewardsSeedsEarnedScreenViewedProto::class,
          messageCompanion = this,
          fields = listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "screen_state",
              number = 1,
              type = FieldDescriptor.Type.Enum<ScreenStateType>(
                enumCompanion = ScreenStateType,
              ),
              value = RewardsSeedsEarnedScreenViewedProto::screenState,
              jsonName = "screenState",
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "unlocked_reward_monetary_value",
              number = 2,
              type = FieldDescriptor.Type.Message<MoneyProto>(
                messageCompanion = MoneyProto,
              ),
              value = RewardsSeedsEarnedScreenViewedProto::unlockedRewardMonetaryValue,
              jsonName = "unlockedRewardMonetaryValue",
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "amount_earned",
              number = 3,
              type = FieldDescriptor.Type.Primitive.Int64(),
              value = RewardsSeedsEarnedScreenViewedProto::amountEarned,
              jsonName = "amountEarned",
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "new_balance",
              number = 4,
              type = FieldDescriptor.Type.Primitive.Int64(),
              value = RewardsSeedsEarnedScreenViewedProto::newBalance,
              jsonName = "newBalance",
            ),
          ),
        )

    /**
     * Created on first use; it is the all-defaults instance: UNKNOWN, null money, 0, 0 and no
     * unknown fields.
     */
    public val defaultInstance: RewardsSeedsEarnedScreenViewedProto by lazy {
      RewardsSeedsEarnedScreenViewedProto()
    }
  }
}
