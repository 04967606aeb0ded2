/*
 * Describes a pending subscription change: an int32 priority, a modification reason and an
 * optional next-billing-cycle summary, plus unknownFields for fields not declared here. The
 * companion's descriptor ties each constructor property to a field number, wire type and JSON
 * name, so the properties and the field list must stay in step. The reason defaults to whatever
 * the enum maps 0 to.
 */
package com.solveren.contracts.android.billing.subscription.v2

@pbandk.Export
data class PendingModificationProto(
    val priority: Int = 0,
    val modificationReason:
        com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value =
        com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0),
    val nextBillingCycleSummary: BillingCycleSummaryProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): PendingModificationProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<PendingModificationProto> get() = Companion.descriptor
  /**
   * Cached on first access; all properties are val, so the size never goes stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<PendingModificationProto> {
    /**
     * Built once: priority 0, the reason for value 0, no cycle summary and no unknown fields.
     */
    val defaultInstance: PendingModificationProto by lazy { PendingModificationProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): PendingModificationProto =
        PendingModificationProto.decodeWithImpl(u)

    /**
     * Each field's messageDescriptor is passed as a property reference rather than a value,
     * because this descriptor is still being built while the field list is filled.
     */
    override val descriptor: pbandk.MessageDescriptor<PendingModificationProto> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.billing.subscription.v2.PendingModificationProto",
        messageClass = PendingModificationProto::class,
        messageCompanion = this,
        fields = buildList<pbandk.FieldDescriptor<PendingModificationProto, *>>(3) {
          // Field 1 is a plain int32, so a priority of 0 is the default and cannot be told apart
          // from an unset priority.
          add(
              pbandk.FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "priority",
                  number = 1,
                  type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                  jsonName = "priority",
                  value = PendingModificationProto::priority
              )
          )
          // Field 2 travels as an enum number; the companion named here converts between numbers
          // and Value objects.
          add(
              pbandk.FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "modification_reason",
                  number = 2,
                  type = pbandk.FieldDescriptor.Type.Enum(
                      enumCompanion = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.Companion
                  ),
                  jsonName = "modificationReason",
                  value = PendingModificationProto::modificationReason
              )
          )
          // Field 3 is a nested message; a null property means the field is absent.
          add(
              pbandk.FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "next_billing_cycle_summary",
                  number = 3,
                  type = pbandk.FieldDescriptor.Type.Message(messageCompanion = BillingCycleSummaryProto.Companion),
                  jsonName = "nextBillingCycleSummary",
                  value = PendingModificationProto::nextBillingCycleSummary
              )
          )
        }
    )
  }
}
