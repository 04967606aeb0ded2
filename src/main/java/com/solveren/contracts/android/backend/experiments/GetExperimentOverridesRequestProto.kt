/*
 * Describes a protobuf request message on the pbandk runtime. The message holds an optional Body,
 * and that Body carries a repeated list of experiment name and variation entries. Each message
 * class has a companion that supplies a lazily built default instance, a decoder, and a
 * MessageDescriptor. The descriptor maps each Kotlin property to its wire field number and JSON
 * name, and the field type of the outer field points at Body's companion so decoding descends into
 * the nested message. Any wire fields not listed in a descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request for the overrides of a list of experiments.
 */
@Export
data class GetExperimentOverridesRequestProto(
  val body: GetExperimentOverridesRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is handed to protoMergeImpl, and the return type stays this class so callers need no
   * cast.
   */
  override operator fun plus(other: Message?): GetExperimentOverridesRequestProto = protoMergeImpl(other)
  /**
   * The size is computed once, on first access, by the Message default and then cached; the cached
   * value stays valid because every constructor property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  /**
   * Each instance returns the companion's single descriptor, so all instances share one field
   * table.
   */
  override val descriptor: MessageDescriptor<GetExperimentOverridesRequestProto> get() = GetExperimentOverridesRequestProto.descriptor

  companion object : Message.Companion<GetExperimentOverridesRequestProto> {
    /**
     * Built on first use, with body left null.
     */
    val defaultInstance: GetExperimentOverridesRequestProto by lazy { GetExperimentOverridesRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetExperimentOverridesRequestProto = decodeWithImpl(u)

    /**
     * Field 1 is tied to the body property; changing its number or type would stop this message
     * from matching peers that use the same schema.
     */
    override val descriptor: MessageDescriptor<GetExperimentOverridesRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.GetExperimentOverridesRequestProto",
            messageClass = GetExperimentOverridesRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = GetExperimentOverridesRequestProto.Body
                    ),
                    jsonName = "body",
                    value = GetExperimentOverridesRequestProto::body
                )
            )
        )
  }

  /**
   * Body defaults to an empty list, so an entry-less Body needs no arguments; on the wire the list
   * is repeated field 1, with each entry encoded as a nested message.
   */
  data class Body(
    /**
     * Experiment name and current variation for each experiment to get the overrides for.
     */
    val experimentVariations: List<ExperimentNameAndVariationProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<Body> get() = Body.descriptor

    companion object : Message.Companion<Body> {
      val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      /**
       * The descriptor is passed as the property reference this@Companion::descriptor, so the
       * field can point back at a descriptor that is still being built.
       */
      override val descriptor: MessageDescriptor<Body> =
          MessageDescriptor(
              fullName = "noom_contracts.backend.experiments.GetExperimentOverridesRequestProto.Body",
              messageClass = Body::class,
              messageCompanion = this,
              fields = listOf(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "experiment_variations",
                      number = 1,
                      type = FieldDescriptor.Type.Repeated(
                          valueType = FieldDescriptor.Type.Message(
                              messageCompanion = ExperimentNameAndVariationProto
                          )
                      ),
                      jsonName = "experimentVariations",
                      value = Body::experimentVariations
                  )
              )
          )
    }
  }
}
