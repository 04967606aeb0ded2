/*
 * Defines a pbandk protobuf message for a search request: an optional search term, a scope enum,
 * paging values (limit, pageToken, skip), and any unknown fields kept from decoding. Every field
 * is nullable with presence tracking, so null means "not set" rather than a zero or empty default.
 * The companion's descriptor ties each property to its wire number and JSON name. Decoding goes
 * through decodeWith and merging through plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SearchConfigsRequestProto(
    val searchTerm: String? = null,
    val searchScope: SearchScope? = null,
    val limit: Int? = null,
    val pageToken: String? = null,
    val skip: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<SearchConfigsRequestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached. All properties are val, so the cached size matches
     * the instance's contents.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The enum is a sealed class rather than a Kotlin enum, so it can also hold numbers that have
     * no named case.
     */
    sealed class SearchScope(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : SearchScope(0, "UNKNOWN")

        object EVERYTHING : SearchScope(1, "EVERYTHING")

        object ONLY_CONFIGS : SearchScope(2, "ONLY_CONFIGS")

        object ONLY_PROPERTIES : SearchScope(3, "ONLY_PROPERTIES")

        /**
         * Has a null name, so toString prints UNRECOGNIZED. It is not in values, so fromName can
         * never return it.
         */
        class UNRECOGNIZED(value: Int) : SearchScope(value)

        // Enum values are equal when their numeric values match
        override fun equals(other: Any?) = other is SearchScope && other.value == value

        /**
         * Hashes only the number, matching equals. For example, UNRECOGNIZED(2) equals
         * ONLY_CONFIGS and lands in the same hash bucket.
         */
        override fun hashCode() = value.hashCode()

        override fun toString(): String = "SearchConfigsRequestProto.SearchScope.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<SearchScope> {
            /**
             * Lists only the named cases. Both lookups below scan this list in order.
             */
            val values: List<SearchScope> by lazy {
                listOf(
                    UNKNOWN,
                    EVERYTHING,
                    ONLY_CONFIGS,
                    ONLY_PROPERTIES
                )
            }
    
            /**
             * For example, fromValue(3) gives ONLY_PROPERTIES, while fromValue(7) gives
             * UNRECOGNIZED(7), keeping the number instead of failing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
    
            /**
             * The name match is exact and case-sensitive. For example, "everything" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SearchScope with name: $name")
            }
    }

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<SearchConfigsRequestProto> {
        /**
         * All fields are null and unknownFields is empty. It is created once, on first use.
         */
        val defaultInstance: SearchConfigsRequestProto by lazy { SearchConfigsRequestProto() }

        override fun decodeWith(u: MessageDecoder): SearchConfigsRequestProto = decodeWithImpl(u)

        /**
         * The field numbers 1 to 5 identify fields in encoded data, so changing one breaks reading
         * existing encodings. messageDescriptor is passed as a property reference, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: MessageDescriptor<SearchConfigsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.SearchConfigsRequestProto",
            messageClass = SearchConfigsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "search_term",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "searchTerm",
                    value = SearchConfigsRequestProto::searchTerm
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "search_scope",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = SearchConfigsRequestProto.SearchScope.Companion,
                        hasPresence = true
                    ),
                    jsonName = "searchScope",
                    value = SearchConfigsRequestProto::searchScope
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "limit",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "limit",
                    value = SearchConfigsRequestProto::limit
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_token",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "pageToken",
                    value = SearchConfigsRequestProto::pageToken
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "skip",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "skip",
                    value = SearchConfigsRequestProto::skip
                )
            )
        )
    }
}
