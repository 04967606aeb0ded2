/*
 * Defines an immutable three-level protobuf message tree with pbandk: the outer message optionally
 * holds an Interstitials message, whose seventeen nullable slots each optionally hold a Context
 * made of a Timestamp and a string identifier. Each class keeps no mutable state, only a lazily
 * cached size, and delegates decoding, merging and sizing to helpers driven by the descriptor in
 * its companion. Decoding enters through a companion's decodeWith and recurses by field number:
 * outer field 1 goes to Interstitials, each Interstitials field goes to Context, and Context field
 * 1 goes to Timestamp. Field numbers not listed in a descriptor are carried in unknownFields
 * rather than dropped.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
data class MaintenanceModeProto(
    val seenInterstitials: Interstitials? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once per instance from the descriptor's field list and then cached,
     * which is only valid because every property is a val. A copy() creates a new instance with
     * its own fresh cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is delegated to protoMergeImpl. Returning the concrete type lets merges chain, as in
     * a + b + c, without casts.
     */
    override fun plus(other: Message?): MaintenanceModeProto = protoMergeImpl(other)
    /**
     * Reads the companion's single descriptor, so every instance shares one field table instead of
     * building its own.
     */
    override val descriptor: MessageDescriptor<MaintenanceModeProto>
        get() = MaintenanceModeProto.descriptor

    /**
     * All seventeen slots share the Context type and are independent of one another: any subset
     * may be set, and null means the field is absent on the wire. Field numbers run in separate
     * bands (1–5, 10–14, 20, 100–105). The gaps leave room for new slots without renumbering
     * existing ones.
     */
    data class Interstitials(
        val weightLossPounds10: Context? = null,
        val weightLossPercent25: Context? = null,
        val weightLossPercent50: Context? = null,
        val weightLossPercent75: Context? = null,
        val weightLossPercent100: Context? = null,
        val maintenanceDay7: Context? = null,
        val maintenanceDay30: Context? = null,
        val maintenanceDay60: Context? = null,
        val maintenanceDay90: Context? = null,
        val maintenanceDay180: Context? = null,
        val maintenanceThresholdExceed: Context? = null,
        val introDay2: Context? = null,
        val introWeightGraph: Context? = null,
        val introWeightGraphSettings: Context? = null,
        val introWeightGraphDaysMaintained: Context? = null,
        val introCalories: Context? = null,
        val introCommunities: Context? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * As in the outer class, the size is computed once and then cached. A field numbered 16 or
         * higher costs two tag bytes instead of one. For example, field 20 sent as a nested
         * message has tag (20<<3)|2 = 162, which is above 127, so it needs two varint bytes. Field
         * 100 has tag 802, which also needs two bytes.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Merging is delegated to protoMergeImpl. The return type stays Interstitials so the
         * result can be assigned back to seenInterstitials without a cast.
         */
        override fun plus(other: Message?): Interstitials = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Interstitials>
            get() = Interstitials.descriptor

        /**
         * Pairs a well-known Timestamp with a string identifier. Both are nullable, so each can be
         * absent independently, and null is never written to the wire.
         */
        data class Context(
            val lastSeenTimestamp: Timestamp? = null,
            val identifier: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Worked example: a Context that sets only identifier = "ab" has tag (2<<3)|2 = 18 in
             * one byte, a length byte of 2, and two payload bytes, giving a cached protoSize of 4.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Merging is delegated to protoMergeImpl. The concrete return type keeps merged
             * Contexts assignable to any Interstitials slot.
             */
            override fun plus(other: Message?): Context = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<Context>
                get() = Context.descriptor

            /**
             * This companion is the entry point for decoding a Context. Both Interstitials
             * descriptors refer to it through Context.Companion to decode their nested fields.
             */
            companion object : Message.Companion<Context> {
                /**
                 * Lazy, so the all-null instance is built only on first use and then shared.
                 * Because it is an immutable data class, sharing it is harmless.
                 */
                val defaultInstance: Context by lazy { Context() }

                /**
                 * Decoding is delegated to decodeWithImpl, which reads fields by number using the
                 * descriptor below.
                 */
                override fun decodeWith(u: MessageDecoder): Context = Context.decodeWithImpl(u)

                /**
                 * The fullName must match the protobuf type name exactly, because it identifies
                 * the message, for example for Any packing or type lookups. The class and
                 * companion references let pbandk construct Context instances during decoding.
                 */
                override val descriptor: MessageDescriptor<Context> = MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.MaintenanceModeProto.Interstitials.Context",
                    messageClass = Context::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // The type points at Timestamp.Companion, so decoding this field recurses
                        // into pbandk's well-known Timestamp message. The options map carries the
                        // custom option number exactly as listed, with a single length-delimited
                        // (wire type 2) value.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "last_seen_timestamp",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                value = Context::lastSeenTimestamp,
                                jsonName = "lastSeenTimestamp",
                                // custom field option 20210608, kept as an unknown field
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                                    )
                                )
                            )
                        )
                        // hasPresence = true makes the codec track whether the field was set. A
                        // default value that was explicitly set is therefore still encoded, which
                        // matches the nullable String? property instead of collapsing it to
                        // absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "identifier",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                value = Context::identifier,
                                jsonName = "identifier"
                            )
                        )
                    }
                )
            }
        }

        /**
         * Interstitials messages enter decoding through this companion. The outer descriptor
         * refers to it as Interstitials.Companion to decode field 1.
         */
        companion object : Message.Companion<Interstitials> {
            /**
             * Lazy, shared, all-null instance. It equals Interstitials() because data class
             * equality compares every slot and unknownFields.
             */
            val defaultInstance: Interstitials by lazy { Interstitials() }

            /**
             * Decoding is delegated to decodeWithImpl. Each slot found on the wire is decoded
             * through Context.Companion.
             */
            override fun decodeWith(u: MessageDecoder): Interstitials = Interstitials.decodeWithImpl(u)

            /**
             * The capacity of 17 passed to buildList matches the number of add calls below. The
             * list is ordered by ascending field number, which is the order in which fields are
             * encoded.
             */
            override val descriptor: MessageDescriptor<Interstitials> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.MaintenanceModeProto.Interstitials",
                messageClass = Interstitials::class,
                messageCompanion = this,
                fields = buildList(17) {
                    // this@Companion::descriptor is a property reference rather than a value,
                    // because descriptor is still being initialized while this list is built.
                    // Reading the property directly here would capture null, whereas the reference
                    // is resolved later, when pbandk needs it.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_loss_pounds10",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::weightLossPounds10,
                            jsonName = "weightLossPounds10"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_loss_percent25",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::weightLossPercent25,
                            jsonName = "weightLossPercent25"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_loss_percent50",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::weightLossPercent50,
                            jsonName = "weightLossPercent50"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_loss_percent75",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::weightLossPercent75,
                            jsonName = "weightLossPercent75"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "weight_loss_percent100",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::weightLossPercent100,
                            jsonName = "weightLossPercent100"
                        )
                    )
                    // The numbering jumps from 5 to 10 here. The number, not the property name or
                    // its list position, is what identifies the field on the wire, so renumbering
                    // would make previously stored data decode into the wrong slot.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_day7",
                            number = 10,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::maintenanceDay7,
                            jsonName = "maintenanceDay7"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_day30",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::maintenanceDay30,
                            jsonName = "maintenanceDay30"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_day60",
                            number = 12,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::maintenanceDay60,
                            jsonName = "maintenanceDay60"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_day90",
                            number = 13,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::maintenanceDay90,
                            jsonName = "maintenanceDay90"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_day180",
                            number = 14,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::maintenanceDay180,
                            jsonName = "maintenanceDay180"
                        )
                    )
                    // The only field numbered 20. Like the fields numbered 100 and above, it needs
                    // a two-byte tag.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "maintenance_threshold_exceed",
                            number = 20,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::maintenanceThresholdExceed,
                            jsonName = "maintenanceThresholdExceed"
                        )
                    )
                    // The fields numbered 100 to 105 form a separate band. Each name's camelCase
                    // jsonName is the key used in JSON encoding, and changing it breaks JSON
                    // compatibility even when the binary format is unaffected.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intro_day2",
                            number = 100,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::introDay2,
                            jsonName = "introDay2"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intro_weight_graph",
                            number = 101,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::introWeightGraph,
                            jsonName = "introWeightGraph"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intro_weight_graph_settings",
                            number = 102,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::introWeightGraphSettings,
                            jsonName = "introWeightGraphSettings"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intro_weight_graph_days_maintained",
                            number = 103,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::introWeightGraphDaysMaintained,
                            jsonName = "introWeightGraphDaysMaintained"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intro_calories",
                            number = 104,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::introCalories,
                            jsonName = "introCalories"
                        )
                    )
                    // The last and highest-numbered slot. A new slot needs a fresh unused number,
                    // a matching constructor property, and a buildList capacity raised to match
                    // the new number of add calls.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "intro_communities",
                            number = 105,
                            type = FieldDescriptor.Type.Message(messageCompanion = Context.Companion),
                            value = Interstitials::introCommunities,
                            jsonName = "introCommunities"
                        )
                    )
                }
            )
        }
    }

    /**
     * The outer companion is the decoding entry point for the whole tree. From here decoding
     * recurses into Interstitials, then Context, then Timestamp.
     */
    companion object : Message.Companion<MaintenanceModeProto> {
        /**
         * Lazy, shared, all-null outer instance. It encodes to zero bytes and has a protoSize of
         * 0.
         */
        val defaultInstance: MaintenanceModeProto by lazy { MaintenanceModeProto() }

        /**
         * Decoding is delegated to decodeWithImpl. Bytes whose field number is not 1 end up in
         * unknownFields, so they survive a decode followed by an encode.
         */
        override fun decodeWith(u: MessageDecoder): MaintenanceModeProto = MaintenanceModeProto.decodeWithImpl(u)

        /**
         * Like the nested descriptors, this one is built when the companion is initialized. Its
         * single field links to Interstitials.Companion, which completes the chain of descriptors.
         */
        override val descriptor: MessageDescriptor<MaintenanceModeProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.MaintenanceModeProto",
            messageClass = MaintenanceModeProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Field 1 holds the whole Interstitials message. It carries the same custom option
                // entry as last_seen_timestamp, also kept verbatim in the options map.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "seen_interstitials",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Interstitials.Companion),
                        value = MaintenanceModeProto::seenInterstitials,
                        jsonName = "seenInterstitials",
                        // custom field option 20210608, kept as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    )
                )
            }
        )
    }
}
