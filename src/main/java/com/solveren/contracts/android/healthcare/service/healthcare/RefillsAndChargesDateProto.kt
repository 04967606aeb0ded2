/*
 * A protobuf message in pbandk form that holds a date either as one CivilDateProto or as a Range
 * of two optional dates, kept in the single oneof dateValue. The value and range getters expose
 * each branch as nullable, and the companion descriptor binds those getters to field numbers 1 and
 * 2, so encoding, decoding and merging go through the descriptor. Field descriptors refer back
 * through this::descriptor, a property reference, so they can be listed while the descriptor
 * itself is still being built.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RefillsAndChargesDateProto(
    val dateValue: DateValue<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl, which reads the field layout
     * from the descriptor.
     */
    override fun plus(other: Message?): RefillsAndChargesDateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RefillsAndChargesDateProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which holds because every field is a val
     * and cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds whichever oneof branch is set; a null dateValue means neither field 1 nor field 2 is
     * present.
     */
    sealed class DateValue<V>(value: V) : Message.OneOf<V>(value) {
        class Value(value: CivilDateProto) : DateValue<CivilDateProto>(value)
        /**
         * The outer Range is written fully qualified because this nested class, also called Range,
         * would otherwise shadow it inside the sealed class.
         */
        class Range(range: com.solveren.contracts.android.healthcare.service.healthcare.RefillsAndChargesDateProto.Range) : DateValue<com.solveren.contracts.android.healthcare.service.healthcare.RefillsAndChargesDateProto.Range>(range)
    }

    /**
     * Both ends are optional and nothing here checks that fromDate comes before toDate.
     */
    data class Range(
        val fromDate: CivilDateProto? = null,
        val toDate: CivilDateProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override fun plus(other: Message?): Range = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Range> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Range> {
            /**
             * An all-null Range, created once on first use.
             */
            val defaultInstance: Range by lazy { Range() }
            override fun decodeWith(u: MessageDecoder): Range = Range.decodeWithImpl(u)

            /**
             * Maps from_date to number 1 and to_date to number 2, with camel-case names for JSON.
             */
            override val descriptor: MessageDescriptor<Range> =
                MessageDescriptor(
                    fullName = "noom_contracts.healthcare.service.healthcare.RefillsAndChargesDateProto.Range",
                    messageClass = Range::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "from_date",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CivilDateProto
                            ),
                            value = Range::fromDate,
                            jsonName = "fromDate"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "to_date",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CivilDateProto
                            ),
                            value = Range::toDate,
                            jsonName = "toDate"
                        )
                    )
                )
        }
    }

    /**
     * Returns the date only when the Value branch is set, for example null when dateValue holds a
     * Range or is null.
     */
    val value: CivilDateProto?
        get() = (dateValue as? DateValue.Value)?.value

    /**
     * Mirrors value for the Range branch, so at most one of the two getters is non-null.
     */
    val range: Range?
        get() = (dateValue as? DateValue.Range)?.value

    companion object : Message.Companion<RefillsAndChargesDateProto> {
        val defaultInstance: RefillsAndChargesDateProto by lazy { RefillsAndChargesDateProto() }
        override fun decodeWith(u: MessageDecoder): RefillsAndChargesDateProto = RefillsAndChargesDateProto.decodeWithImpl(u)

        /**
         * oneofMember marks both fields as branches of dateValue, read through the value and range
         * getters rather than a stored field.
         */
        override val descriptor: MessageDescriptor<RefillsAndChargesDateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.RefillsAndChargesDateProto",
                messageClass = RefillsAndChargesDateProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto
                        ),
                        value = RefillsAndChargesDateProto::value,
                        oneofMember = true,
                        jsonName = "value"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "range",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Range
                        ),
                        value = RefillsAndChargesDateProto::range,
                        oneofMember = true,
                        jsonName = "range"
                    )
                )
            )
    }
}
