/*
 * Holds an immutable pbandk protobuf message for an update to an unclaimed reward: two strings, a
 * money amount, a timestamp, and any fields the decoder did not recognize. The companion's
 * descriptor gives each field's wire name, number (1 to 4), type and JSON name, and every instance
 * shares it. Decoding goes through decodeWith and merging through the plus operator, and both hand
 * off to extension helpers.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.RewardsMoneyProto
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Event recording an update to an unclaimed reward.
 *
 * @param accessCode The access code
 * @param grantSlug Slug of the grant
 * @param unclaimedAmount Unclaimed amount of the reward
 * @param timeUnclaimedRewardUpdated Timestamp for when the unclaimed rewards were updated
 * @param unknownFields Fields not recognized by this message
 */
@Export
public data class UnclaimedRewardUpdatedProto(
  public val accessCode: String = "",
  public val grantSlug: String = "",
  public val unclaimedAmount: RewardsMoneyProto? = null,
  public val timeUnclaimedRewardUpdated: Timestamp? = null,
  public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merges other into a copy of this message; a null argument or a different message type leaves
   * this unchanged.
   */
  override operator fun plus(other: pbandk.Message?):
      UnclaimedRewardUpdatedProto = protoMergeImpl(other)
  /**
   * Returns the companion's single descriptor, so no instance builds its own.
   */
  override val descriptor: pbandk.MessageDescriptor<UnclaimedRewardUpdatedProto> get() = Companion.descriptor
  /**
   * Computed on first read; every property is a val, so the cached size stays correct.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<UnclaimedRewardUpdatedProto> {
    /**
     * Built once on first use, with empty strings, a null amount and timestamp, and no unknown
     * fields.
     */
    public val defaultInstance: UnclaimedRewardUpdatedProto by lazy { UnclaimedRewardUpdatedProto()
        }

    override fun decodeWith(u: pbandk.MessageDecoder): UnclaimedRewardUpdatedProto = decodeWithImpl(u)

    /**
     * The field numbers here must agree with the branches in decodeWithImpl. messageDescriptor is
     * passed as a property reference because this descriptor is still being initialized.
     */
    override val descriptor: pbandk.MessageDescriptor<UnclaimedRewardUpdatedProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.events.rewards.UnclaimedRewardUpdatedProto",
      messageClass = UnclaimedRewardUpdatedProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = UnclaimedRewardUpdatedProto::accessCode
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "grant_slug",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "grantSlug",
          value = UnclaimedRewardUpdatedProto::grantSlug
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "unclaimed_amount",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Message(RewardsMoneyProto),
          jsonName = "unclaimedAmount",
          value = UnclaimedRewardUpdatedProto::unclaimedAmount
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "time_unclaimed_reward_updated",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Message(Timestamp),
          jsonName = "timeUnclaimedRewardUpdated",
          value = UnclaimedRewardUpdatedProto::timeUnclaimedRewardUpdated
        )
      )
    )
  }
}
