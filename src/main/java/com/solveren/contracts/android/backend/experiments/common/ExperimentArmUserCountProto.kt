/*
 * Defines a protobuf message carrying an experiment arm's name and its user count, built on the
 * pbandk runtime. The companion's descriptor lists both fields with their wire numbers, types and
 * JSON names. Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

// ExperimentArmUserCountProto specifies the number of users in a particular experiment arm.
@Export
data class ExperimentArmUserCountProto(
    val armName: String = "",
    val userCount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a new ExperimentArmUserCountProto
     * rather than changing this one.
     */
    override operator fun plus(other: Message?): ExperimentArmUserCountProto = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor.
     */
    override val descriptor: MessageDescriptor<ExperimentArmUserCountProto> get() = Companion.descriptor
    /**
     * Computed once on first use; caching holds because every field is a val.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<ExperimentArmUserCountProto> {
        /**
         * Built on first access, with every field at its default.
         */
        val defaultInstance by lazy { ExperimentArmUserCountProto() }
        override fun decodeWith(u: MessageDecoder): ExperimentArmUserCountProto = decodeWithImpl(u)
        
        /**
         * Numbers 1 and 2 with String and Int32 types fix the wire format, jsonName gives the JSON
         * keys, and each value getter reads the matching property.
         */
        override val descriptor: MessageDescriptor<ExperimentArmUserCountProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.common.ExperimentArmUserCountProto",
                messageClass = ExperimentArmUserCountProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "arm_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "armName",
                        value = ExperimentArmUserCountProto::armName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_count",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "userCount",
                        value = ExperimentArmUserCountProto::userCount
                    )
                )
            )
    }
}
