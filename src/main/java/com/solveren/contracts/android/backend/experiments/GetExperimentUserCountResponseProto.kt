/*
 * Defines a pbandk protobuf reply for a user-count query: a 32-bit total and a repeated list of
 * ExperimentArmUserCountProto messages. The companion's descriptor maps each property to its wire
 * number and JSON name, and decodeWith relies on that descriptor to parse bytes. Each nested list
 * entry is decoded through ExperimentArmUserCountProto.Companion. Nothing here checks that
 * totalUserCount agrees with the per-arm entries.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentArmUserCountProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetExperimentUserCountResponseProto(
  val totalUserCount: Int = 0,
  val experimentArmUserCounts: List<ExperimentArmUserCountProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetExperimentUserCountResponseProto = protoMergeImpl(other)
  /**
   * The size is cached on first access, which relies on every property being a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<GetExperimentUserCountResponseProto> get() = Companion.descriptor

  companion object : Message.Companion<GetExperimentUserCountResponseProto> {
    val defaultInstance: GetExperimentUserCountResponseProto by lazy { GetExperimentUserCountResponseProto() }
    override val descriptor: MessageDescriptor<GetExperimentUserCountResponseProto> =
        MessageDescriptor<GetExperimentUserCountResponseProto>(
            fullName = "noom_contracts.backend.experiments.GetExperimentUserCountResponseProto",
            messageClass = GetExperimentUserCountResponseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GetExperimentUserCountResponseProto, *>>(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_user_count",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalUserCount",
                        value = GetExperimentUserCountResponseProto::totalUserCount
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment_arm_user_counts",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<ExperimentArmUserCountProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = ExperimentArmUserCountProto.Companion)),
                        jsonName = "experimentArmUserCounts",
                        value = GetExperimentUserCountResponseProto::experimentArmUserCounts
                    )
                )
            }
        )
    override fun decodeWith(u: MessageDecoder): GetExperimentUserCountResponseProto = Companion.decodeWithImpl(u)
  }
}
