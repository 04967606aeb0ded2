/*
 * A protobuf message with two optional Timestamp fields, numbered 1 and 2, both null by default.
 * The companion's descriptor maps each field number to its property and JSON name. Decoding and
 * merging are handed to the protoMergeImpl and decodeWithImpl extension functions, and
 * defaultInstance serves as the shared empty value.
 */
package com.solveren.contracts.android.noom_configuration.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Configuration of the BMS mapper.
 *
 * [switchTimestamp] the timestamp of the switch.
 *
 *  [publishingCutoffTimestamp] the timestamp at which publishing is cut off.
 */
@Export
data class BmsMapperConfigProto(
    val switchTimestamp: Timestamp? = null,
    val publishingCutoffTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or is not a
     * BmsMapperConfigProto.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance reports the same descriptor object held by the companion.
     */
    override val descriptor: MessageDescriptor<BmsMapperConfigProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached, so later reads reuse the first result.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BmsMapperConfigProto> {
        /**
         * Built lazily, with both timestamps null and no unknown fields; orDefault substitutes it
         * for a null receiver.
         */
        val defaultInstance: BmsMapperConfigProto by lazy { BmsMapperConfigProto() }
        override fun decodeWith(u: MessageDecoder): BmsMapperConfigProto = decodeWithImpl(u)

        /**
         * The field numbers 1 and 2 here must match the cases that decodeWithImpl switches on, or
         * decoded values land in the wrong property or in unknownFields.
         */
        override val descriptor: MessageDescriptor<BmsMapperConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.billing.BmsMapperConfigProto",
                messageClass =  BmsMapperConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "switch_timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        value = BmsMapperConfigProto::switchTimestamp,
                        jsonName = "switchTimestamp"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "publishing_cutoff_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        value = BmsMapperConfigProto::publishingCutoffTimestamp,
                        jsonName = "publishingCutoffTimestamp"
                    )
                )
            )
    }
}
