/*
 * Holds an optional estimated delivered date as a pbandk protobuf message. The companion
 * descriptor ties field number 1 to estimatedRxDeliveredDate. It also names
 * RefillsAndChargesDateProto's companion as the nested message type, so decoding and merging know
 * how to handle the inner value.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InitialScheduleProto(
    val estimatedRxDeliveredDate: RefillsAndChargesDateProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override operator fun plus(other: Message?): InitialScheduleProto = protoMergeImpl(other)

  public override val protoSize: Int by lazy { super.protoSize }

  public override val descriptor: MessageDescriptor<InitialScheduleProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<InitialScheduleProto> {
    /**
     * Field 1 is declared with a Message type, so its value is encoded as a nested
     * RefillsAndChargesDateProto rather than a primitive.
     */
    public override val descriptor: MessageDescriptor<InitialScheduleProto> = MessageDescriptor(
      fullName = "noom_contracts.healthcare.service.healthcare.InitialScheduleProto",
      messageClass = InitialScheduleProto::class,
      messageCompanion = this@Companion,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          number = 1,
          name = "estimated_rx_delivered_date",
          jsonName = "estimatedRxDeliveredDate",
          type = FieldDescriptor.Type.Message(RefillsAndChargesDateProto.Companion),
          value = InitialScheduleProto::estimatedRxDeliveredDate
        )
      ),
    )

    /**
     * Shared instance with no date and no unknown fields, created on first access.
     */
    public val defaultInstance: InitialScheduleProto by lazy ({ InitialScheduleProto() })

    public override fun decodeWith(u: MessageDecoder): InitialScheduleProto =
        InitialScheduleProto.decodeWithImpl(u)
  }
}
