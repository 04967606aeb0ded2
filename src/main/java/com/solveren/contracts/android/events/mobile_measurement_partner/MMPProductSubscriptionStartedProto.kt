/*
 * A pbandk protobuf message for a mobile measurement partner event, recording the product
 * subscribed to and the previous program's package slug as enum fields. The companion's descriptor
 * maps each property to its proto field number and JSON name, which pbandk uses to encode, decode
 * and merge; decodeWith and plus hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.backend.program.model.PackageSlugProto
import pbandk.Export

/**
 * Both enum fields default to value 0, the proto3 default, so an all-default instance matches an
 * empty message.
 */
@Export
data class MMPProductSubscriptionStartedProto(
  val product: MMPEnumsProto.NoomProduct = MMPEnumsProto.NoomProduct.fromValue(0),
  val previousProgramName: PackageSlugProto.Value = PackageSlugProto.Value.fromValue(0),
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Returns a new merged instance and leaves this one unchanged.
   */
  override operator fun plus(other: pbandk.Message?): MMPProductSubscriptionStartedProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<MMPProductSubscriptionStartedProto> get() = Companion.descriptor
  /**
   * Computed once per instance, which holds because every field is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<MMPProductSubscriptionStartedProto> {
    val defaultInstance: MMPProductSubscriptionStartedProto by lazy { MMPProductSubscriptionStartedProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): MMPProductSubscriptionStartedProto = MMPProductSubscriptionStartedProto.decodeWithImpl(u)

    /**
     * Each FieldDescriptor points back through a property reference, since the descriptor is still
     * under construction here.
     */
    override val descriptor: pbandk.MessageDescriptor<MMPProductSubscriptionStartedProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.mobile_measurement_partner.MMPProductSubscriptionStartedProto",
            messageClass = MMPProductSubscriptionStartedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "product",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(MMPEnumsProto.NoomProduct),
                    jsonName = "product",
                    value = MMPProductSubscriptionStartedProto::product
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "previous_program_name",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(PackageSlugProto.Value),
                    jsonName = "previousProgramName",
                    value = MMPProductSubscriptionStartedProto::previousProgramName
                )
            )
        )
  }
}
