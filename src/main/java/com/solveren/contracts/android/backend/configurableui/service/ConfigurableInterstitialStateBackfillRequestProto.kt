/*
 * Defines the request message for the interstitial state backfill call: an immutable data class
 * with one string access code. Its companion supplies the default instance, the decoding entry
 * point and the descriptor used for serialization.
 */
package com.solveren.contracts.android.backend.configurableui.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ConfigurableInterstitialStateBackfillRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ConfigurableInterstitialStateBackfillRequestProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then reused; because the class is
     * immutable, the cached value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ConfigurableInterstitialStateBackfillRequestProto> {
        /**
         * Built lazily once and shared; orDefault returns it when the request is null.
         */
        val defaultInstance: ConfigurableInterstitialStateBackfillRequestProto by lazy { ConfigurableInterstitialStateBackfillRequestProto() }
        override fun decodeWith(u: MessageDecoder): ConfigurableInterstitialStateBackfillRequestProto = decodeWithImpl(u)

        /**
         * Maps proto field access_code (number 1, string type) to the accessCode property and its
         * JSON key. The number must match the case handled in decodeWithImpl.
         */
        override val descriptor: MessageDescriptor<ConfigurableInterstitialStateBackfillRequestProto> =
                MessageDescriptor(
                        "noom_contracts.backend.configurableui.service.ConfigurableInterstitialStateBackfillRequestProto",
                        ConfigurableInterstitialStateBackfillRequestProto::class,
                        this,
                        buildList(1) {
                            add(FieldDescriptor(
                                    this@Companion::descriptor,
                                    "access_code",
                                    1,
                                    FieldDescriptor.Type.Primitive.String(),
                                    ConfigurableInterstitialStateBackfillRequestProto::accessCode,
                                    jsonName = "accessCode"
                            ))
                        }
                )
    }
}
