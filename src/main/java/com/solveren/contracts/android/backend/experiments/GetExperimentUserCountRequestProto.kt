/*
 * Defines a protobuf message, built on the pbandk library, that carries one string, the experiment
 * name, as field 1. The companion's descriptor lists that field with its wire number, type and
 * JSON name, and decodeWith hands parsing to decodeWithImpl, so encoding and decoding both go
 * through this descriptor.
 */
package com.solveren.contracts.android.backend.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetExperimentUserCountRequestProto(
  val experimentName: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): GetExperimentUserCountRequestProto = protoMergeImpl(other)
  /**
   * The size is computed once, on first read, and then cached; this relies on every property of
   * the class being a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  override val descriptor: MessageDescriptor<GetExperimentUserCountRequestProto> get() = Companion.descriptor

  companion object : Message.Companion<GetExperimentUserCountRequestProto> {
    /**
     * A shared instance with every field at its default, built lazily the first time it is read.
     */
    val defaultInstance: GetExperimentUserCountRequestProto by lazy { GetExperimentUserCountRequestProto() }
    override val descriptor: MessageDescriptor<GetExperimentUserCountRequestProto> =
        MessageDescriptor<GetExperimentUserCountRequestProto>(
            fullName = "noom_contracts.backend.experiments.GetExperimentUserCountRequestProto",
            messageClass = GetExperimentUserCountRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GetExperimentUserCountRequestProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "experimentName",
                        value = GetExperimentUserCountRequestProto::experimentName
                    )
                )
            }
        )
    override fun decodeWith(u: MessageDecoder): GetExperimentUserCountRequestProto = Companion.decodeWithImpl(u)
  }
}
