/*
 * Holds upsell entry-point settings as a pbandk protobuf message: three optional entry points,
 * plus a string-keyed map of further entry points, plus any unknown fields read from the wire. The
 * companion's descriptor ties each Kotlin property to its proto field number, proto name and JSON
 * name, and pbandk relies on it to encode, decode and merge. Parsing enters through the
 * companion's decodeWith. The map field travels as key/value entries, and the nested
 * DeeplinksEntry message models one of them.
 */
package com.solveren.contracts.android.noom_configuration.upsell

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields left unset stay at their defaults, null or an empty map. Unknown fields are kept so that
 * they can be written back out.
 */
@Export
data class UpsellEntryPointsConfigProto(
    val sideMenu: UpsellEntryPointProto? = null,
    val chatLobby: UpsellEntryPointProto? = null,
    val tryLiveCoaching: UpsellEntryPointProto? = null,
    val deeplinks: Map<String, UpsellEntryPointProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merge logic lives in protoMergeImpl. This class only narrows the result to its own type.
     */
    override operator fun plus(other: Message?): UpsellEntryPointsConfigProto = protoMergeImpl(other)

    /**
     * Every instance returns the single descriptor held by the companion, so no per-object copy is
     * built.
     */
    override val descriptor: MessageDescriptor<UpsellEntryPointsConfigProto> get() = UpsellEntryPointsConfigProto.descriptor

    /**
     * The size is computed on first read and then reused. This works because every property is a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Models one pair of the deeplinks map in its wire form. It implements Map.Entry so an entry
     * can stand in as a map entry. Its value is nullable, while values in the deeplinks map are
     * not.
     */
    data class DeeplinksEntry(
        override val key: String = "",
        override val value: UpsellEntryPointProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, UpsellEntryPointProto?> {
        override operator fun plus(other: Message?): DeeplinksEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<DeeplinksEntry> get() = DeeplinksEntry.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<DeeplinksEntry> {
            /**
             * A lazily built entry with every field at its default.
             */
            val defaultInstance: DeeplinksEntry by lazy { DeeplinksEntry() }

            override fun decodeWith(u: MessageDecoder): DeeplinksEntry = DeeplinksEntry.decodeWithImpl(u)

            /**
             * Key and value take field numbers 1 and 2, which is the layout protobuf uses for map
             * entries.
             */
            override val descriptor: MessageDescriptor<DeeplinksEntry> = MessageDescriptor<DeeplinksEntry>(
                fullName = "noom_contracts.noom_configuration.upsell.UpsellEntryPointsConfigProto.DeeplinksEntry", messageClass = DeeplinksEntry::class, messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "key", number = 1, jsonName = "key", type = FieldDescriptor.Type.Primitive.String(),
                        value = DeeplinksEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "value", number = 2, jsonName = "value", type = FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointProto.Companion),
                        value = DeeplinksEntry::value
                    )
                )
            )
        }
    }

    companion object : Message.Companion<UpsellEntryPointsConfigProto> {
        /**
         * Built once on first use, with all three entry points null and an empty map.
         */
        val defaultInstance: UpsellEntryPointsConfigProto by lazy { UpsellEntryPointsConfigProto() }

        /**
         * Reads the fields from the decoder through decodeWithImpl, which relies on the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): UpsellEntryPointsConfigProto = UpsellEntryPointsConfigProto.decodeWithImpl(u)

        /**
         * The JSON names are the camelCase forms of the proto names, for example side_menu becomes
         * sideMenu. Field 4 is declared as a string-to-message map, not as a repeated
         * DeeplinksEntry field.
         */
        override val descriptor: MessageDescriptor<UpsellEntryPointsConfigProto> = MessageDescriptor<UpsellEntryPointsConfigProto>(
            fullName = "noom_contracts.noom_configuration.upsell.UpsellEntryPointsConfigProto", messageClass = UpsellEntryPointsConfigProto::class, messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "side_menu", number = 1, jsonName = "sideMenu", type = FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointProto.Companion),
                    value = UpsellEntryPointsConfigProto::sideMenu
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "chat_lobby", number = 2, jsonName = "chatLobby", type = FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointProto.Companion),
                    value = UpsellEntryPointsConfigProto::chatLobby
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "try_live_coaching", number = 3, jsonName = "tryLiveCoaching", type = FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointProto.Companion),
                    value = UpsellEntryPointsConfigProto::tryLiveCoaching
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "deeplinks", number = 4, jsonName = "deeplinks", type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Message(messageCompanion = UpsellEntryPointProto.Companion)),
                    value = UpsellEntryPointsConfigProto::deeplinks
                )
            )
        )
    }
}
