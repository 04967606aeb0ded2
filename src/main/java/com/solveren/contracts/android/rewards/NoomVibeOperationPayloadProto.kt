/*
 * Models a protobuf message for pbandk that holds at most one of five payload alternatives in
 * noomPayload, plus an optional name that sits outside that choice. The sealed NoomPayload
 * subclasses wrap each alternative, and the nullable getters unwrap whichever one is active,
 * returning null for the rest. The companion's descriptor ties each getter to its field number and
 * JSON name, and decoding through decodeWith and merging through plus both go through that one
 * list.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class NoomVibeOperationPayloadProto(
  val noomPayload: NoomPayload<*>? = null,
  val name: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Because noomPayload holds a single subclass instance, choosing one alternative rules out the
   * others. For example, with a RewardId set, charityId, earningPayload and the other alternative
   * getters return null.
   */
  sealed class NoomPayload<V>(value: V) : Message.OneOf<V>(value) {
    @Deprecated(message = "Field marked deprecated in noom_contracts/rewards/noom_vibe_operation_payload.proto")
    class NoomEconomy(
      noomEconomy: EconomyOperationPayloadProto
    ) : NoomPayload<EconomyOperationPayloadProto>(noomEconomy)

    /**
     * CharityId and RewardId both wrap a String, so only the subclass tells them apart, not the
     * value type.
     */
    class CharityId(charityId: String = "") : NoomPayload<String>(charityId)

    class RewardId(rewardId: String = "") : NoomPayload<String>(rewardId)

    class ExpirationPayload(
      expirationPayload: CurrencyExpirationPayloadProto
    ) : NoomPayload<CurrencyExpirationPayloadProto>(expirationPayload)

    class EarningPayload(
      earningPayload: CurrencyEarningPayloadProto
    ) : NoomPayload<CurrencyEarningPayloadProto>(earningPayload)
  }

  @Deprecated(
    "Field marked deprecated in noom_contracts/rewards/noom_vibe_operation_payload.proto",
    level = DeprecationLevel.WARNING
  )
  /**
   * The safe cast gives null both when noomPayload is null and when it holds a different
   * alternative. The four getters below follow the same pattern.
   */
  val noomEconomy: EconomyOperationPayloadProto?
    get() = (noomPayload as? NoomPayload.NoomEconomy)?.value

  val charityId: String?
    get() = (noomPayload as? NoomPayload.CharityId)?.value

  val rewardId: String?
    get() = (noomPayload as? NoomPayload.RewardId)?.value

  val expirationPayload: CurrencyExpirationPayloadProto?
    get() = (noomPayload as? NoomPayload.ExpirationPayload)?.value

  val earningPayload: CurrencyEarningPayloadProto?
    get() = (noomPayload as? NoomPayload.EarningPayload)?.value

  /**
   * Every constructor property is a val, so the size is computed on first access and reused by
   * each later read.
   */
  private val protoSizeLazy by lazy { super.protoSize }

  override val protoSize: Int
    get() = protoSizeLazy

  override val descriptor: MessageDescriptor<NoomVibeOperationPayloadProto>
    get() = Companion.descriptor

  /**
   * The result is typed as this class, and because its properties are vals, the merge yields a
   * message rather than altering this one.
   */
  override fun plus(other: Message?): NoomVibeOperationPayloadProto = protoMergeImpl(other)

  companion object : Message.Companion<NoomVibeOperationPayloadProto> {
    // Created lazily as a message with no alternative set, no name and no unknown fields.
    val defaultInstance: NoomVibeOperationPayloadProto by lazy { NoomVibeOperationPayloadProto() }

    override val descriptor: MessageDescriptor<NoomVibeOperationPayloadProto> =
      MessageDescriptor(
        fullName = "noom_contracts.rewards.NoomVibeOperationPayloadProto",
        messageClass = NoomVibeOperationPayloadProto::class,
        messageCompanion = this,
        fields = buildList<FieldDescriptor<NoomVibeOperationPayloadProto, *>>(6) {
          // The deprecated option here matches the Kotlin annotation on the noomEconomy getter, so
          // the flag also travels with the descriptor.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "noom_economy",
              number = 1,
              type = FieldDescriptor.Type.Message(messageCompanion = EconomyOperationPayloadProto.Companion),
              oneofMember = true,
              jsonName = "noomEconomy",
              value = NoomVibeOperationPayloadProto::noomEconomy,
              options = FieldOptions(deprecated = true)
            )
          )
          // hasPresence is true, so CharityId("") still counts as a set alternative and stays
          // distinct from a null noomPayload.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "charity_id",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
              oneofMember = true,
              jsonName = "charityId",
              value = NoomVibeOperationPayloadProto::charityId
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "reward_id",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
              oneofMember = true,
              jsonName = "rewardId",
              value = NoomVibeOperationPayloadProto::rewardId
            )
          )
          // name is the only entry without oneofMember, so it can be set alongside any payload
          // alternative.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "name",
              number = 4,
              type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "name",
              value = NoomVibeOperationPayloadProto::name
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "expiration_payload",
              number = 5,
              type = FieldDescriptor.Type.Message(messageCompanion = CurrencyExpirationPayloadProto.Companion),
              oneofMember = true,
              jsonName = "expirationPayload",
              value = NoomVibeOperationPayloadProto::expirationPayload
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "earning_payload",
              number = 6,
              type = FieldDescriptor.Type.Message(messageCompanion = CurrencyEarningPayloadProto.Companion),
              oneofMember = true,
              jsonName = "earningPayload",
              value = NoomVibeOperationPayloadProto::earningPayload
            )
          )
        }
      )

    // The companion implements Message.Companion, so this is how a MessageDecoder turns its input
    // into a NoomVibeOperationPayloadProto.
    override fun decodeWith(u: MessageDecoder): NoomVibeOperationPayloadProto =
      NoomVibeOperationPayloadProto.decodeWithImpl(u)
  }
}
