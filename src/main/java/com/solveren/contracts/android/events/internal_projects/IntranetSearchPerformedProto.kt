/*
 * Models a search event as a pbandk protobuf message that holds a source enum, the query text, two
 * 64-bit result counts and any unknown fields kept from decoding. The companion's descriptor lists
 * the four fields with their wire numbers, types and JSON names, and its property references let
 * the library read each value from an instance. Decoding goes through decodeWithImpl and merging
 * through protoMergeImpl. The nested enum maps raw numbers to its three named objects, or to
 * UNRECOGNIZED for any other number.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class IntranetSearchPerformedProto(
    val intranetSearchSource: IntranetSearchPerformedProto.IntranetSearchSource = IntranetSearchPerformedProto.IntranetSearchSource.fromValue(0),
    val query: String = "",
    val resultCountEntries: Long = 0L,
    val resultCountPinned: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class IntranetSearchSource(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number and ignore the name, so UNRECOGNIZED(1) equals
         * WEB.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            other is IntranetSearchSource && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String =
            "IntranetSearchPerformedProto.IntranetSearchSource.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_SEARCH_SOURCE : IntranetSearchSource(0, "UNKNOWN_SEARCH_SOURCE")
        object WEB : IntranetSearchSource(1, "WEB")
        object SLACK : IntranetSearchSource(2, "SLACK")
        /**
         * Carries numbers outside 0 to 2 so that they are not lost: fromValue(7) gives
         * UNRECOGNIZED(7) with a null name, which prints as
         * IntranetSearchPerformedProto.IntranetSearchSource.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : IntranetSearchSource(value)

        companion object : Message.Enum.Companion<IntranetSearchSource> {
            /**
             * Lists only the named constants; fromValue and fromName scan it in order.
             */
            val values: List<IntranetSearchSource> by lazy { listOf(UNKNOWN_SEARCH_SOURCE, WEB, SLACK) }
            override fun fromValue(value: Int): IntranetSearchSource = values.firstOrNull { it.value == value } ?:
                UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this has no fallback. A name not in the list, including
             * "UNRECOGNIZED", throws IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String): IntranetSearchSource = values.firstOrNull { it.name == name } ?:
                throw kotlin.IllegalArgumentException("No IntranetSearchSource with name: $name")
        }
    }

    /**
     * Cached on first access, like the other message's size, because the fields are read-only.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<IntranetSearchPerformedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<IntranetSearchPerformedProto> {
        /**
         * Built on first use, with source 0, an empty query and both counts at 0.
         */
        val defaultInstance by lazy { IntranetSearchPerformedProto() }

        override fun decodeWith(u: MessageDecoder) = IntranetSearchPerformedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<IntranetSearchPerformedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.internal_projects.IntranetSearchPerformedProto",
                messageClass = IntranetSearchPerformedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // The numbers 1 to 4 are the wire tags. Changing one stops already encoded
                    // data from decoding into the right field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intranet_search_source",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(IntranetSearchPerformedProto.IntranetSearchSource.Companion),
                            jsonName = "intranetSearchSource",
                            value = IntranetSearchPerformedProto::intranetSearchSource
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "query",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "query",
                            value = IntranetSearchPerformedProto::query
                        )
                    )
                    // Int64 matches the Long property; this code does not range-check the counts.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "result_count_entries",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "resultCountEntries",
                            value = IntranetSearchPerformedProto::resultCountEntries
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "result_count_pinned",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "resultCountPinned",
                            value = IntranetSearchPerformedProto::resultCountPinned
                        )
                    )
                }
            )
    }
}
