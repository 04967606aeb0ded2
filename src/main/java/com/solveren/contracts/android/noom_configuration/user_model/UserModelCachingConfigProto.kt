/*
 * Models a protobuf message for user-model caching settings as an immutable pbandk data class: one
 * repeated string field, three optional scalars, and any unknown fields kept from decoding. The
 * companion's descriptor gives each property its wire number, type and JSON name, which pbandk
 * uses for encoding, size and JSON. Decoding goes from decodeWith to decodeWithImpl, and merging
 * goes from plus to protoMergeImpl. Each scalar is nullable, so "not set" stays distinct from
 * false or zero, and a merge can tell which side supplied a value.
 */
package com.solveren.contracts.android.noom_configuration.user_model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor's parameter order does not follow the field numbers; the wire format depends
 * only on the numbers in the descriptor.
 */
@Export
data class UserModelCachingConfigProto(
    val coachServerCacheKeyExcludedHeaderNames: List<String> = emptyList(),
    val isCoachServerCachingEnabled: Boolean? = null,
    val coachServerHeaderLoggingPercentage: Int? = null,
    val proxyTraitParallelLoadPercentage: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Passing null or a message of another type gives back this message unchanged.
     */
    override operator fun plus(other: Message?): UserModelCachingConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UserModelCachingConfigProto> get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and reused for later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserModelCachingConfigProto> {
        /**
         * This is the instance that orDefault returns for a null receiver: an empty list, null
         * scalars and no unknown fields.
         */
        val defaultInstance: UserModelCachingConfigProto by lazy { UserModelCachingConfigProto() }

        override fun decodeWith(u: MessageDecoder): UserModelCachingConfigProto = UserModelCachingConfigProto.decodeWithImpl(u)

        /**
         * Fields are listed in number order 1 to 4. The true argument to Bool and Int32 marks
         * those scalars as having presence, which matches their nullable properties.
         */
        override val descriptor: MessageDescriptor<UserModelCachingConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.user_model.UserModelCachingConfigProto",
                messageClass = UserModelCachingConfigProto::class,
                messageCompanion = this,
                fields = buildList {
                    // The descriptor is passed as a property reference because the descriptor
                    // itself is still being built at this point.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_coach_server_caching_enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "isCoachServerCachingEnabled",
                        value = UserModelCachingConfigProto::isCoachServerCachingEnabled
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coach_server_header_logging_percentage",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "coachServerHeaderLoggingPercentage",
                        value = UserModelCachingConfigProto::coachServerHeaderLoggingPercentage
                    )
                    // Field 3 repeats, so the decoder delivers its strings in chunks that
                    // decodeWithImpl appends.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coach_server_cache_key_excluded_header_names",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "coachServerCacheKeyExcludedHeaderNames",
                        value = UserModelCachingConfigProto::coachServerCacheKeyExcludedHeaderNames
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "proxy_trait_parallel_load_percentage",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "proxyTraitParallelLoadPercentage",
                        value = UserModelCachingConfigProto::proxyTraitParallelLoadPercentage
                    )
                }
            )
    }
}
