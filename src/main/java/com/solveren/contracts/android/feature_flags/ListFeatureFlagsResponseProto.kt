/*
 * Defines the protobuf message for a response that carries a list of feature-flag summaries, built
 * on the pbandk runtime. The outer message holds one repeated field of nested summary messages.
 * Each type's companion object supplies a descriptor that lists every field's wire number, proto
 * name, JSON name, type and property getter, which pbandk uses to encode, decode, size and merge
 * instances. Instances are immutable data classes: decoding starts at the companion's decodeWith,
 * and merging goes through plus.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class ListFeatureFlagsResponseProto(
    val featureFlags: List<FeatureFlagSummary> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Holds one flag's metadata. The constructor lists lastModifiedUser before lastModifiedOn, but
     * their wire numbers are 6 and 5, so encoding follows the descriptor's numbers, not parameter
     * order.
     */
    data class FeatureFlagSummary(
        val name: String = "",
        val description: String = "",
        val owner: String = "",
        val createdOn: Timestamp? = null,
        val lastModifiedUser: String = "",
        val lastModifiedOn: Timestamp? = null,
        val key: String = "",
        val isArchived: Boolean = false,
        val isAccessibleToAnonymousClients: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Merges another message into this one by delegating to protoMergeImpl and returns a new
         * instance, since every property is a val.
         */
        override operator fun plus(other: Message?): FeatureFlagSummary = protoMergeImpl(other)
        /**
         * Returns the companion's single descriptor, so all instances share one field table
         * instead of building one each.
         */
        override val descriptor: MessageDescriptor<FeatureFlagSummary> get() = Companion.descriptor
        @Suppress(
            "RESERVED_MEMBER_INSIDE_DATA_CLASS",
            "NOTHING_TO_INLINE",
            "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
            "SEALED_INLINE_CLASS_STILL_IN_BETA"
        )
        /**
         * Computes the encoded size through the default implementation on first access and caches
         * it. Caching only holds because every constructor property is a val and cannot change
         * afterwards.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FeatureFlagSummary> {
            /**
             * Builds an all-defaults instance on first access, and that one instance is reused
             * afterwards.
             */
            val defaultInstance: com.solveren.contracts.android.feature_flags.ListFeatureFlagsResponseProto.FeatureFlagSummary by lazy { com.solveren.contracts.android.feature_flags.ListFeatureFlagsResponseProto.FeatureFlagSummary() }

            /**
             * Serves as the entry point pbandk calls to build this type from a decoder; the field
             * handling is left to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): FeatureFlagSummary = ListFeatureFlagsResponseProto.FeatureFlagSummary.decodeWithImpl(u)

            /**
             * The first argument is the fully qualified protobuf type name, which must match the
             * schema for type lookups. The list capacity of 9 matches the nine fields added below.
             */
            override val descriptor: MessageDescriptor<FeatureFlagSummary> = MessageDescriptor(
                "noom_contracts.feature_flags.ListFeatureFlagsResponseProto.FeatureFlagSummary",
                FeatureFlagSummary::class,
                this,
                buildList(9) {
                    // Passing a property reference to descriptor, rather than its value, defers
                    // access, because the descriptor is still being built while these entries are
                    // created.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = FeatureFlagSummary::name
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "description",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "description",
                            value = FeatureFlagSummary::description
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "owner",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "owner",
                            value = FeatureFlagSummary::owner
                        )
                    )
                    // Timestamp is a message type, so a null createdOn means the field is absent,
                    // not a zero time.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_on",
                            number = 4,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "createdOn",
                            value = FeatureFlagSummary::createdOn
                        )
                    )
                    // Field number 5 belongs to lastModifiedOn even though it comes after
                    // lastModifiedUser in the constructor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_modified_on",
                            number = 5,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            jsonName = "lastModifiedOn",
                            value = FeatureFlagSummary::lastModifiedOn
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_modified_user",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "lastModifiedUser",
                            value = FeatureFlagSummary::lastModifiedUser
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = FeatureFlagSummary::key
                        )
                    )
                    // Declared without presence tracking, so a false value cannot be told apart
                    // from an unset field on the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_archived",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "isArchived",
                            value = FeatureFlagSummary::isArchived
                        )
                    )
                    // Declared with presence, so the Kotlin property is nullable. Null means
                    // unset, while an explicit false is kept distinct from unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_accessible_to_anonymous_clients",
                            number = 9,
                            // optional field: presence is tracked
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isAccessibleToAnonymousClients",
                            value = FeatureFlagSummary::isAccessibleToAnonymousClients
                        )
                    )
                }
            )
        }
    }

    /**
     * Merges through protoMergeImpl as the nested type does. The result is a new response, and how
     * repeated entries combine follows pbandk's merge rules.
     */
    override operator fun plus(other: Message?): ListFeatureFlagsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListFeatureFlagsResponseProto> get() = Companion.descriptor
    @Suppress(
        "RESERVED_MEMBER_INSIDE_DATA_CLASS",
        "NOTHING_TO_INLINE",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "SEALED_INLINE_CLASS_STILL_IN_BETA"
    )
    /**
     * Caches the size on first access, which covers sizing every nested summary, so later encodes
     * do not walk the list again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListFeatureFlagsResponseProto> {
        val defaultInstance: com.solveren.contracts.android.feature_flags.ListFeatureFlagsResponseProto by lazy { com.solveren.contracts.android.feature_flags.ListFeatureFlagsResponseProto() }

        /**
         * Decoding starts here and hands off to decodeWithImpl, which builds each
         * FeatureFlagSummary through its own companion.
         */
        override fun decodeWith(u: MessageDecoder): ListFeatureFlagsResponseProto = ListFeatureFlagsResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListFeatureFlagsResponseProto> = MessageDescriptor(
            "noom_contracts.feature_flags.ListFeatureFlagsResponseProto",
            ListFeatureFlagsResponseProto::class,
            this,
            buildList(1) {
                // Declared as a repeated field of FeatureFlagSummary messages. The element type
                // points at the nested companion so each entry is encoded and decoded with that
                // message's descriptor.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feature_flags",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<FeatureFlagSummary>(FieldDescriptor.Type.Message(FeatureFlagSummary.Companion)),
                        jsonName = "featureFlags",
                        value = ListFeatureFlagsResponseProto::featureFlags
                    )
                )
            }
        )
    }
}
