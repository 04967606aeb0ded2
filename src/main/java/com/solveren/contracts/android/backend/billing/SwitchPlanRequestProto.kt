/*
 * Holds one subscription identifier as an immutable pbandk protobuf message. The companion's
 * descriptor maps the field to wire number 1 and its JSON name, and decoding, merging and size
 * calculation all work from that descriptor.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export

@Export
public data class SwitchPlanRequestProto(
  public val subscriptionId: String = "",
  public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Delegates to protoMergeImpl and returns a new instance, since no property can be reassigned.
   */
  public override operator fun plus(other: pbandk.Message?): SwitchPlanRequestProto =
      protoMergeImpl(other)
  /**
   * Computed once on first read and cached, which holds only because the message is immutable.
   */
  public override val protoSize: Int by lazy {
    super.protoSize
  }

  public override val descriptor: pbandk.MessageDescriptor<SwitchPlanRequestProto>
    get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<SwitchPlanRequestProto> {
    public override fun decodeWith(u: pbandk.MessageDecoder): SwitchPlanRequestProto =
        SwitchPlanRequestProto.decodeWithImpl(u)
    /**
     * Passes this::descriptor as a reference because the descriptor is still being built here.
     * Field number 1 identifies the value on the wire, so it must stay unchanged.
     */
    public override val descriptor: pbandk.MessageDescriptor<SwitchPlanRequestProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.backend.billing.SwitchPlanRequestProto",
      messageClass = SwitchPlanRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "subscription_id",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "subscriptionId",
          value = SwitchPlanRequestProto::subscriptionId
        )
      )
    )

    public val defaultInstance: SwitchPlanRequestProto by lazy { SwitchPlanRequestProto() }
  }
}
