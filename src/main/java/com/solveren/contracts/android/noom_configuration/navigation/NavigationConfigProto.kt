/*
 * Declares the navigation config message, which maps string keys to TabProto tabs, and a nested
 * TabsEntry message for one key/value record of that map. Decoding and merging in both classes are
 * routed to the Impl functions. Each class describes its fields through a MessageDescriptor that
 * pbandk consults by field number and name. Each companion object holds the descriptor and a
 * lazily created default instance.
 */
package com.solveren.contracts.android.noom_configuration.navigation

import kotlin.collections.emptyMap

/**
 * The tabs key is field 1 in decodeWithImpl. unknownFields keeps whatever the decoder read for
 * other field numbers, so those fields survive a decode.
 */
@pbandk.Export
public data class NavigationConfigProto(
    public val tabs: Map<String, TabProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with null or a different message type returns this instance unchanged.
     */
    override operator fun plus(other: pbandk.Message?): NavigationConfigProto = protoMergeImpl(other)

    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object.
     */
    override val descriptor: pbandk.MessageDescriptor<NavigationConfigProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached for this instance; because all constructor
     * properties are vals, the cached value is not refreshed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<NavigationConfigProto> {
        /**
         * Built on first use, holding an empty tabs map and no unknown fields.
         */
        public val defaultInstance: NavigationConfigProto by lazy { NavigationConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): NavigationConfigProto = decodeWithImpl(u)

        /**
         * Field 1 is declared as a map with string keys and TabProto values. Its number must match
         * the case read in decodeWithImpl.
         */
        override val descriptor: pbandk.MessageDescriptor<NavigationConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.navigation.NavigationConfigProto",
                messageClass = NavigationConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tabs",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Map(keyType =
                        pbandk.FieldDescriptor.Type.Primitive.String(), valueType =
                        pbandk.FieldDescriptor.Type.Message(TabProto)),
                        jsonName = "tabs",
                        value = NavigationConfigProto::tabs
                    )
                )
            )
    }

    /**
     * Represents one map record as its own message and also implements Map.Entry. Value is
     * nullable because a record may omit field 2.
     */
    public data class TabsEntry(
        public override val key: String = "",
        public override val `value`: TabProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, TabProto?> {
        /**
         * A non-TabsEntry argument leaves this entry unchanged; otherwise key comes from the
         * argument and values merge.
         */
        override operator fun plus(other: pbandk.Message?): TabsEntry = protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<TabsEntry>
            get() = Companion.descriptor

        /**
         * Cached per instance on first access, like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<TabsEntry> {
            public val defaultInstance: TabsEntry by lazy { TabsEntry() }

            override fun decodeWith(u: pbandk.MessageDecoder): TabsEntry = decodeWithImpl(u)

            /**
             * Key is field 1 and value is field 2; these numbers must match the cases in
             * TabsEntry's decodeWithImpl.
             */
            override val descriptor: pbandk.MessageDescriptor<TabsEntry> =
                pbandk.MessageDescriptor(
                    fullName =
                    "noom_contracts.noom_configuration.navigation.NavigationConfigProto.TabsEntry",
                    messageClass = TabsEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = TabsEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(TabProto),
                            jsonName = "value",
                            value = TabsEntry::value
                        )
                    )
                )
        }
    }
}
