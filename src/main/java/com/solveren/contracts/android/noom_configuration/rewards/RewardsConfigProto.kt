/*
 * Declares the immutable rewards configuration message, which has an optional seeds expiration
 * duration and a menu slug string. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl in Rewards_config.kt. The companion's descriptor maps proto field numbers 1 and 2
 * to the Kotlin properties for wire and JSON naming.
 */
package com.solveren.contracts.android.noom_configuration.rewards

import pbandk.Export

@Export
public data class RewardsConfigProto(
    public val seedsExpiration: pbandk.wkt.Duration? = null,
    public val menuSlug: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RewardsConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<RewardsConfigProto> get() = Companion.descriptor
    /**
     * Cached on first access; every property declared by this class is a val, so the value is
     * computed at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<RewardsConfigProto> {
        /**
         * Built lazily once and shared, so orDefault hands every null caller the same instance.
         */
        public val defaultInstance: RewardsConfigProto by lazy { RewardsConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RewardsConfigProto = decodeWithImpl(u)

        /**
         * Each field points back through the this::descriptor reference rather than its value,
         * because descriptor is still being built when the list is created; numbers 1 and 2 must
         * match decodeWithImpl's when branches.
         */
        override val descriptor: pbandk.MessageDescriptor<RewardsConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.rewards.RewardsConfigProto",
                messageClass = RewardsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "seeds_expiration",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Duration),
                        jsonName = "seedsExpiration",
                        value = RewardsConfigProto::seedsExpiration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "menu_slug",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "menuSlug",
                        value = RewardsConfigProto::menuSlug
                    )
                )
            )
    }
}
