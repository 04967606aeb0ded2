/*
 * Defines the request message that names an experiment and one of its arms, as two string fields
 * numbered 1 and 2. The companion's descriptor ties each proto field's name, number, type and JSON
 * name to its Kotlin property, and merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetConfigDefinitionForExperimentArmRequestProto(
    val experimentName: kotlin.String = "",
    val armName: kotlin.String = "",
    override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetConfigDefinitionForExperimentArmRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetConfigDefinitionForExperimentArmRequestProto> get() = GetConfigDefinitionForExperimentArmRequestProto.descriptor
    /**
     * The size is computed on first access and then reused. Every property is a val, so the cached
     * value holds for the instance's whole life.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetConfigDefinitionForExperimentArmRequestProto> {
        /**
         * Built once on first use, with both strings empty and no unknown fields.
         */
        val defaultInstance: GetConfigDefinitionForExperimentArmRequestProto by lazy { GetConfigDefinitionForExperimentArmRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetConfigDefinitionForExperimentArmRequestProto = GetConfigDefinitionForExperimentArmRequestProto.decodeWithImpl(u)

        /**
         * Each field descriptor points back through the property reference
         * this@Companion::descriptor. Because it is a reference, the field descriptors can be
         * built inside this initializer before the descriptor property holds a value.
         */
        override val descriptor: MessageDescriptor<GetConfigDefinitionForExperimentArmRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.GetConfigDefinitionForExperimentArmRequestProto",
            messageClass = GetConfigDefinitionForExperimentArmRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "experimentName",
                        value = GetConfigDefinitionForExperimentArmRequestProto::experimentName
                    )
                )
                // Field 2 is read through the armName property reference and is written as armName
                // in JSON.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "arm_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "armName",
                        value = GetConfigDefinitionForExperimentArmRequestProto::armName
                    )
                )
            }
        )
    }
}
