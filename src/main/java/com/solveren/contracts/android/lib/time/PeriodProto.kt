/*
 * Defines the period message, which carries days and months as protobuf int32 fields. Its
 * companion gives the pbandk runtime the descriptor, the default instance and the decode entry
 * point. Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PeriodProto(
        val days: Int = 0,
        val months: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The default implementation computes the size on first access, and the value is then cached.
     * This relies on the data class fields never changing after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<PeriodProto> {
        /**
         * A shared all-defaults instance, built on first use, which orDefault returns in place of
         * null.
         */
        val defaultInstance by lazy { PeriodProto() }
        override fun decodeWith(u: MessageDecoder) = PeriodProto.decodeWithImpl(u)

        /**
         * These field numbers must match the ones decodeWithImpl reads. Days is 1 and months is 3,
         * with no field 2, so a change on one side has to be made on the other as well.
         */
        override val descriptor: MessageDescriptor<PeriodProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.lib.time.PeriodProto",
                        messageClass = PeriodProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "days",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.Int32(),
                                        jsonName = "days",
                                        value = PeriodProto::days
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "months",
                                        number = 3,
                                        type = FieldDescriptor.Type.Primitive.Int32(),
                                        jsonName = "months",
                                        value = PeriodProto::months
                                )

                        )
                )
    }
}
