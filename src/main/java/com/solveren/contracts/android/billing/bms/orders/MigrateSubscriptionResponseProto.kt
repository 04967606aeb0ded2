/*
 * Models a protobuf response, built on pbandk, that carries an optional subscription and an
 * integer migration id. The companion's descriptor defines both fields, with their wire numbers
 * and JSON names, and the instance descriptor getter returns that same object, so field changes
 * belong there.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MigrateSubscriptionResponseProto(
  val subscription: SubscriptionProto? = null,
  val migrationId: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): MigrateSubscriptionResponseProto =
    protoMergeImpl(other)
  override val descriptor: MessageDescriptor<MigrateSubscriptionResponseProto>
    get() = Companion.descriptor
  /**
   * Computed on first access and then cached, which relies on every property being a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<MigrateSubscriptionResponseProto> {
    /**
     * Built on first use with every field at its default: subscription null and migrationId 0.
     */
    val defaultInstance: MigrateSubscriptionResponseProto by lazy { MigrateSubscriptionResponseProto() }
    override fun decodeWith(u: MessageDecoder): MigrateSubscriptionResponseProto =
      MigrateSubscriptionResponseProto.decodeWithImpl(u)

    /**
     * Field 1 is a nested message typed by the SubscriptionProto companion. Field 2 is an int32
     * whose proto name is migration_id and whose JSON name is migrationId. Each entry takes
     * ::descriptor so it can point back at the descriptor that is still being built.
     */
    override val descriptor: MessageDescriptor<MigrateSubscriptionResponseProto> =
        MessageDescriptor(
      fullName = "noom_contracts.billing.bms.orders.MigrateSubscriptionResponseProto",
      messageClass = MigrateSubscriptionResponseProto::class,
      messageCompanion = this,
      fields = listOf(
          FieldDescriptor(
          messageDescriptor = ::descriptor,
          name = "subscription",
          number = 1,
          type = FieldDescriptor.Type.Message(
            messageCompanion = SubscriptionProto,
          ),
          jsonName = "subscription",
          value = MigrateSubscriptionResponseProto::subscription
        ),
          FieldDescriptor(
          messageDescriptor = ::descriptor,
          name = "migration_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "migrationId",
          value = MigrateSubscriptionResponseProto::migrationId
        )
        )
    )
  }
}
