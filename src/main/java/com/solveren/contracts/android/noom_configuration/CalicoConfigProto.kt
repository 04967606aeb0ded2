/*
 * Defines an immutable protobuf message that maps role names to permission sets. It also defines a
 * nested permissions message and a map-entry message for carrying one role pair. Each type pairs a
 * data class with a companion whose descriptor lists field names, numbers, wire types and JSON
 * names. The pbandk runtime reads those descriptors to encode, decode, merge and size messages.
 * The outer and entry descriptors name the permissions companion as their value type, so nested
 * values decode through it.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class CalicoConfigProto(
    val roles: Map<kotlin.String, CalicoConfigProto.CalicoPermissions> = emptyMap(),
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl and returns a message of this type. It cannot alter this
     * instance, because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): CalicoConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is built
     * once per type rather than per message.
     */
    override val descriptor: pbandk.MessageDescriptor<CalicoConfigProto> get() = Companion.descriptor
    /**
     * Cached on first read. The size is derived from the field values, which cannot change
     * afterwards because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Permissions for one role: a repeated list of group names (field 1) and a super-user flag
     * (field 2). Under proto3 rules, an absent field leaves its default, so a missing flag reads
     * as false.
     */
    data class CalicoPermissions(
        val groupNames: List<kotlin.String> = emptyList(),
        val superUser: kotlin.Boolean = false,
        override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): CalicoPermissions = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<CalicoPermissions> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * The companion is what other descriptors pass as messageCompanion, letting the runtime
         * decode nested permission bytes into this class.
         */
        companion object : pbandk.Message.Companion<CalicoPermissions> {
            val defaultInstance by lazy { CalicoPermissions() }
            override fun decodeWith(u: pbandk.MessageDecoder): CalicoPermissions = CalicoPermissions.decodeWithImpl(u)

            /**
             * Fields refer to this::descriptor rather than the value because the descriptor is
             * still being built here. The property reference is only read after initialization
             * finishes.
             */
            override val descriptor: pbandk.MessageDescriptor<CalicoPermissions> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.CalicoConfigProto.CalicoPermissions",
                    messageCompanion = this,
                    messageClass = CalicoPermissions::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "group_names",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                            jsonName = "groupNames",
                            value = CalicoPermissions::groupNames
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "super_user",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "superUser",
                            value = CalicoPermissions::superUser
                        )
                    )
                )
        }
    }

    /**
     * One roles pair in wire form: protobuf encodes a map as repeated messages with the key as
     * field 1 and the value as field 2. Implementing Map.Entry lets an instance serve as a Kotlin
     * map entry. The value is nullable because an encoded entry may omit it.
     */
    data class RolesEntry(
        override val key: kotlin.String = "",
        override val value: CalicoConfigProto.CalicoPermissions? = null,
        override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, kotlin.collections.Map.Entry<kotlin.String, CalicoConfigProto.CalicoPermissions?> {
        override operator fun plus(other: pbandk.Message?): RolesEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<RolesEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<RolesEntry> {
            val defaultInstance by lazy { RolesEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder): RolesEntry = RolesEntry.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<RolesEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.CalicoConfigProto.RolesEntry",
                    messageCompanion = this,
                    messageClass = RolesEntry::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = RolesEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CalicoConfigProto.CalicoPermissions.Companion),
                            jsonName = "value",
                            value = RolesEntry::value
                        )
                    )
                )
        }
    }

    companion object : pbandk.Message.Companion<CalicoConfigProto> {
        /**
         * Built lazily on first access and then reused. As a data class, it compares equal to any
         * freshly constructed empty message.
         */
        val defaultInstance by lazy { CalicoConfigProto() }
        /**
         * Decoding entry point: callers pass a decoder and get back a new instance built from its
         * bytes.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CalicoConfigProto = CalicoConfigProto.decodeWithImpl(u)

        /**
         * The roles field is declared as a Map type rather than as repeated messages, so the
         * runtime reads key/value pairs straight into the Kotlin map. Under standard protobuf
         * rules, if a key repeats on the wire, the last value wins.
         */
        override val descriptor: pbandk.MessageDescriptor<CalicoConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.CalicoConfigProto",
                messageCompanion = this,
                messageClass = CalicoConfigProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "roles",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = CalicoConfigProto.CalicoPermissions.Companion)
                        ),
                        jsonName = "roles",
                        value = CalicoConfigProto::roles
                    )
                )
            )
    }
}
