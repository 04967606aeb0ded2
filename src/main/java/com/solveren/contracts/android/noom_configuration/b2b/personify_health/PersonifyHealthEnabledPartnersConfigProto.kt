/*
 * Defines a protobuf message for the pbandk runtime that holds two maps, test and prod, each keyed
 * by a 32-bit integer and mapping to PersonifyHealthPartnerIdMigrationProto. The companion
 * descriptors list each field's name, number, wire type and property getter, and the runtime reads
 * these tables to encode, decode, size and merge the message. TestEntry and ProdEntry describe a
 * single map entry in wire form, with key as field 1 and value as field 2, and decoded entries
 * pass through them before landing in the maps. Every property is a val, so instances never change
 * after construction.
 */
package com.solveren.contracts.android.noom_configuration.b2b.personify_health

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PersonifyHealthEnabledPartnersConfigProto(
    val test: Map<Int, PersonifyHealthPartnerIdMigrationProto> = emptyMap(),
    val prod: Map<Int, PersonifyHealthPartnerIdMigrationProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl. The merged result comes back as the return value rather
     * than being written into this object, since no property can be reassigned. The signature also
     * accepts a null other.
     */
    override operator fun plus(other: Message?): PersonifyHealthEnabledPartnersConfigProto = protoMergeImpl(
        other
    )

    /**
     * The encoded size is computed on first access and then cached. Caching is correct only
     * because every property is immutable, so the size cannot drift after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table instead of building their own.
     */
    override val descriptor: MessageDescriptor<PersonifyHealthEnabledPartnersConfigProto>
        get() = Companion.descriptor

    /**
     * One entry of the test map in wire form. The key defaults to 0 and the value to null, so an
     * entry decoded without field 2 ends up with a null value. Implementing Map.Entry lets the
     * entry be handled like a standard map entry.
     */
    data class TestEntry(
        override val key: Int = 0,
        override val value: PersonifyHealthPartnerIdMigrationProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<Int, PersonifyHealthPartnerIdMigrationProto?> {
        override operator fun plus(other: Message?): TestEntry = protoMergeImpl(
            other
        )

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<TestEntry>
            get() = Companion.descriptor

        companion object : Message.Companion<TestEntry> {
            val defaultInstance: TestEntry by lazy { TestEntry() }
            /**
             * decodeWithImpl does the field-by-field reading, matching incoming field numbers
             * against the descriptor below.
             */
            override fun decodeWith(u: MessageDecoder): TestEntry = TestEntry.decodeWithImpl(u)

            /**
             * Each field refers to this::descriptor as a property reference rather than reading
             * the value. The descriptor is still being built while this list is created, so the
             * reference defers the lookup until after initialization. The key is field 1 (int32)
             * and the value is field 2 (message).
             */
            override val descriptor: MessageDescriptor<TestEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto.TestEntry",
                    messageClass = TestEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "key",
                            value = TestEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PersonifyHealthPartnerIdMigrationProto),
                            jsonName = "value",
                            value = TestEntry::value
                        )
                    )
                )

        }
    }

    /**
     * Same layout and defaults as TestEntry, but used for prod map entries. The two classes differ
     * only in their names and descriptor fullName.
     */
    data class ProdEntry(
        override val key: Int = 0,
        override val value: PersonifyHealthPartnerIdMigrationProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<Int, PersonifyHealthPartnerIdMigrationProto?> {
        override operator fun plus(other: Message?): ProdEntry = protoMergeImpl(
            other
        )

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<ProdEntry>
            get() = Companion.descriptor

        companion object : Message.Companion<ProdEntry> {
            /**
             * Built lazily on first use; it holds key 0 and a null value.
             */
            val defaultInstance: ProdEntry by lazy { ProdEntry() }
            override fun decodeWith(u: MessageDecoder): ProdEntry = ProdEntry.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ProdEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto.ProdEntry",
                    messageClass = ProdEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "key",
                            value = ProdEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PersonifyHealthPartnerIdMigrationProto),
                            jsonName = "value",
                            value = ProdEntry::value
                        )
                    )
                )

        }
    }

    /**
     * The companion serves as the message's factory and is passed to the descriptor as its
     * messageCompanion.
     */
    companion object : Message.Companion<PersonifyHealthEnabledPartnersConfigProto> {
        /**
         * The all-default message: both maps are empty and there are no unknown fields. It is
         * created lazily once and then shared.
         */
        val defaultInstance: PersonifyHealthEnabledPartnersConfigProto by lazy { PersonifyHealthEnabledPartnersConfigProto() }
        override fun decodeWith(u: MessageDecoder): PersonifyHealthEnabledPartnersConfigProto =
            PersonifyHealthEnabledPartnersConfigProto.decodeWithImpl(u)

        /**
         * test is field 1 and prod is field 2, and both are maps with int32 keys and message
         * values. Data already encoded depends on these numbers and on fullName, so changing
         * either one breaks the ability to read it.
         */
        override val descriptor: MessageDescriptor<PersonifyHealthEnabledPartnersConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.personify_health.PersonifyHealthEnabledPartnersConfigProto",
                messageClass = PersonifyHealthEnabledPartnersConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "test",
                        number = 1,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.Int32(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = PersonifyHealthPartnerIdMigrationProto)
                        ),
                        jsonName = "test",
                        value = PersonifyHealthEnabledPartnersConfigProto::test
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prod",
                        number = 2,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.Int32(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = PersonifyHealthPartnerIdMigrationProto)
                        ),
                        jsonName = "prod",
                        value = PersonifyHealthEnabledPartnersConfigProto::prod
                    )
                )
            )

    }
}
