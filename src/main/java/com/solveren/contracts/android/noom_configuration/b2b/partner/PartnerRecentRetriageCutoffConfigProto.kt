/*
 * Defines an immutable pbandk protobuf message that holds a 64-bit default and a map from 32-bit
 * keys to 64-bit values, plus a nested entry message that gives that map its wire form. Each
 * companion descriptor lists every field's name, tag number, type and JSON name. pbandk reads
 * these descriptors to encode, decode, merge and size instances, so the classes carry no codec
 * logic of their own. Decoding enters through a companion's decodeWith, and two instances combine
 * through plus.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PartnerRecentRetriageCutoffConfigProto(
    val default: Long = 0L,
    val partnerMap: Map<Int, Long> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's generated helper, which works from the descriptor, and
     * returns a new instance rather than changing either operand.
     */
    override operator fun plus(other: Message?): PartnerRecentRetriageCutoffConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PartnerRecentRetriageCutoffConfigProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which is sound only because every
     * field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PartnerRecentRetriageCutoffConfigProto> {
        /**
         * Built lazily and shared, so every caller gets the same all-defaults instance: zero
         * default, empty map, no unknown fields.
         */
        val defaultInstance by lazy { PartnerRecentRetriageCutoffConfigProto() }
        override fun decodeWith(u: MessageDecoder): PartnerRecentRetriageCutoffConfigProto = decodeWithImpl(u)

        /**
         * Each field passes this@Companion::descriptor as a property reference rather than a
         * value. That lets a field point back at the descriptor while that descriptor is still
         * being constructed.
         */
        override val descriptor: MessageDescriptor<PartnerRecentRetriageCutoffConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.partner.PartnerRecentRetriageCutoffConfigProto",
                messageClass = PartnerRecentRetriageCutoffConfigProto::class,
                messageCompanion = Companion,
                fields = buildList(2) {
                    // Tag 1 is what appears on the wire, so renumbering it makes previously
                    // encoded data decode into the wrong field. As a proto3 scalar, a default of 0
                    // cannot be told apart from an absent field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "default",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            value = PartnerRecentRetriageCutoffConfigProto::default,
                            jsonName = "default"
                        )
                    )
                    // Declared as a map of Int32 to Int64. It is encoded as repeated entry
                    // messages shaped like PartnerMapEntry, and jsonName makes it appear as
                    // partnerMap in JSON.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "partner_map",
                            number = 2,
                            type = FieldDescriptor.Type.Map(
                                keyType = FieldDescriptor.Type.Primitive.Int32(),
                                valueType = FieldDescriptor.Type.Primitive.Int64()
                            ),
                            value = PartnerRecentRetriageCutoffConfigProto::partnerMap,
                            jsonName = "partnerMap"
                        )
                    )
                }
            )
    }
    /**
     * Carries a single map entry on the wire. It also implements Map.Entry, so a decoded entry can
     * be used directly as a key/value pair.
     */
    data class PartnerMapEntry(
        override val key: Int = 0,
        override val value: Long = 0L,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<Int, Long> {
        override operator fun plus(other: Message?): PartnerMapEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PartnerMapEntry>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
    
        companion object : Message.Companion<PartnerMapEntry> {
            /**
             * An entry missing either field decodes with 0 or 0L in its place, which matches this
             * all-defaults instance.
             */
            val defaultInstance by lazy { PartnerMapEntry() }
            override fun decodeWith(u: MessageDecoder): PartnerMapEntry = decodeWithImpl(u)
    
            override val descriptor: MessageDescriptor<PartnerMapEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.b2b.partner.PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry",
                    messageClass = PartnerMapEntry::class,
                    messageCompanion = Companion,
                    fields = buildList(2) {
                        // Key and value must keep tags 1 and 2, because protobuf's map encoding
                        // fixes those numbers for every map entry.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                value = PartnerMapEntry::key,
                                jsonName = "key"
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int64(),
                                value = PartnerMapEntry::value,
                                jsonName = "value"
                            )
                        )
                    }
                )
        }
    }
}
