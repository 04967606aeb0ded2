/*
 * A protobuf message for the pbandk library that pairs a guidance `Page` value with a list of
 * `BodyScanGuidanceMediaProto` messages. Decoding and merging are handed to `decodeWithImpl` and
 * `protoMergeImpl`. The companion descriptor maps field number 1 to `page` and field number 2 to
 * `media`.
 */
package com.solveren.contracts.android.noom_configuration.body_scan

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.collections.listOf
import kotlin.collections.firstOrNull
import kotlin.lazy
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyScanGuidancePageProto(
    val page: Page = Page.fromValue(0),
    val media: List<BodyScanGuidanceMediaProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Equality and hashing use only the numeric value, so `UNRECOGNIZED(1)` equals `SPACE` and
     * hashes the same.
     */
    abstract class Page(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Page && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "BodyScanGuidancePageProto.Page.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Page> {
            val values: List<Page> by lazy { listOf(UNKNOWN, SPACE, CLOTHING, HAIR, DEVICE, STANCE) }
            /**
             * This never throws. An unlisted number such as 9 becomes `UNRECOGNIZED(9)`, whose
             * null name makes `toString` print
             * `BodyScanGuidancePageProto.Page.UNRECOGNIZED(value=9)`.
             */
            override fun fromValue(value: Int): Page = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike `fromValue`, an unlisted name throws. Passing "UNRECOGNIZED" also throws,
             * because no entry in `values` has that name.
             */
            override fun fromName(name: String): Page =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Page with name: $name")
        }

        object CLOTHING : Page(2, "CLOTHING")

        object DEVICE : Page(4, "DEVICE")

        object HAIR : Page(3, "HAIR")

        object SPACE : Page(1, "SPACE")

        object STANCE : Page(5, "STANCE")

        object UNKNOWN : Page(0, "UNKNOWN")

        /**
         * It passes no name, so `name` stays null for any value kept from the wire.
         */
        class UNRECOGNIZED(value: Int) : Page(value)
    }

    override fun plus(other: Message?): BodyScanGuidancePageProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BodyScanGuidancePageProto>
        get() = Companion.descriptor
    /**
     * The size is worked out once, on first access, and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BodyScanGuidancePageProto> {
        /**
         * `media` is declared `Repeated` over a message type, so each element is a nested
         * `BodyScanGuidanceMediaProto`.
         */
        override val descriptor: MessageDescriptor<BodyScanGuidancePageProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.body_scan.BodyScanGuidancePageProto",
            messageClass = BodyScanGuidancePageProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Page.Companion),
                    jsonName = "page",
                    value = BodyScanGuidancePageProto::page
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "media",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = BodyScanGuidanceMediaProto)),
                    jsonName = "media",
                    value = BodyScanGuidancePageProto::media
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): BodyScanGuidancePageProto = decodeWithImpl(u)
        /**
         * It is built on first use with all defaults: page `UNKNOWN` and an empty media list.
         */
        val defaultInstance: BodyScanGuidancePageProto by lazy { BodyScanGuidancePageProto() }
    }
}
