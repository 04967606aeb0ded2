/*
 * Defines the request message for searching plan switches by up to three optional subscription
 * ids. Each id is nullable, so an unset field is told apart from an empty string. The companion's
 * descriptor lists the wire numbers, proto names and JSON names that pbandk reads when it encodes,
 * decodes and merges the message. Fields not in that list are held in unknownFields.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SearchPlanSwitchesRequestProto(
  public val initialSubscriptionId: String? = null,
  public val oldSubscriptionId: String? = null,
  public val newSubscriptionId: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Every instance returns the companion's single descriptor, so all instances share one field
   * table.
   */
  override val descriptor: MessageDescriptor<SearchPlanSwitchesRequestProto> get() = Companion.descriptor
  override operator fun plus(other: Message?): SearchPlanSwitchesRequestProto = protoMergeImpl(other)

  public companion object : Message.Companion<SearchPlanSwitchesRequestProto> {
    // The numbers 1, 2 and 3 and the jsonName strings fix the wire and JSON formats, so changing
    // them breaks compatibility with peers that use the old values. hasPresence = true matches the
    // nullable properties: null is absent, while an empty string is still a set value.
    public override val descriptor: MessageDescriptor<SearchPlanSwitchesRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.billing.plan_switch.SearchPlanSwitchesRequestProto",
      messageClass = SearchPlanSwitchesRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "initial_subscription_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "initialSubscriptionId",
          value = SearchPlanSwitchesRequestProto::initialSubscriptionId
        ),
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "old_subscription_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "oldSubscriptionId",
          value = SearchPlanSwitchesRequestProto::oldSubscriptionId
        ),
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "new_subscription_id",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "newSubscriptionId",
          value = SearchPlanSwitchesRequestProto::newSubscriptionId
        )
      )
    )

    // Built lazily on first use, with all three ids null and no unknown fields.
    public val defaultInstance: SearchPlanSwitchesRequestProto by lazy { SearchPlanSwitchesRequestProto() }

    public override fun decodeWith(u: MessageDecoder): SearchPlanSwitchesRequestProto =
        decodeWithImpl(u)
  }
}
