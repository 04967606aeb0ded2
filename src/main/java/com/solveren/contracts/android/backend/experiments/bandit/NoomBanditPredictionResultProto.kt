/*
 * Declares a pbandk protobuf message carrying a bandit key, an arm name, and at most one of two
 * nested payloads held in a oneof. The sealed Result class models the oneof, so a value is either
 * BanditProperties or PricingResult. The banditProperties and pricingResult getters unwrap that
 * value and return null for the other case or when nothing is set. The companion descriptor lists
 * four fields. The two oneof members read through those getters and are flagged with oneofMember =
 * true.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditPredictionResultProto(
    val banditKey: String = "",
    val banditArm: String = "",
    val result: Result<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomBanditPredictionResultProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NoomBanditPredictionResultProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each subclass fixes V to its own payload type, which lets the getters below return a typed
     * value without an unchecked cast.
     */
    sealed class Result<V>(value: V) : Message.OneOf<V>(value) {
        class BanditProperties(banditProperties: GenericBanditPropertiesProto) :
            Result<GenericBanditPropertiesProto>(banditProperties)

        class PricingResult(pricingResult: PricingPredictionProto) : Result<PricingPredictionProto>(pricingResult)
    }

    /**
     * The as? cast yields null when result is null or holds the other case. For example, result =
     * PricingResult(p) gives banditProperties == null and pricingResult == p.
     */
    val banditProperties: GenericBanditPropertiesProto? get() = (result as? Result.BanditProperties)?.value
    val pricingResult: PricingPredictionProto? get() = (result as? Result.PricingResult)?.value

    companion object : Message.Companion<NoomBanditPredictionResultProto> {
        /**
         * Built on first use, with empty strings for banditKey and banditArm and with result set
         * to null.
         */
        val defaultInstance: NoomBanditPredictionResultProto by lazy { NoomBanditPredictionResultProto() }
        override fun decodeWith(u: MessageDecoder): NoomBanditPredictionResultProto =
            NoomBanditPredictionResultProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomBanditPredictionResultProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditPredictionResultProto",
                messageClass = NoomBanditPredictionResultProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<NoomBanditPredictionResultProto, *>>(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bandit_key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = NoomBanditPredictionResultProto::banditKey,
                            jsonName = "banditKey"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bandit_arm",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = NoomBanditPredictionResultProto::banditArm,
                            jsonName = "banditArm"
                        )
                    )
                    // The value is read through the pricingResult getter, so this field reports
                    // null unless result holds a PricingResult.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "pricing_result",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = PricingPredictionProto.Companion
                            ),
                            value = NoomBanditPredictionResultProto::pricingResult,
                            oneofMember = true,
                            jsonName = "pricingResult"
                        )
                    )
                    // This field mirrors field 3 for the other oneof case. It reads through
                    // banditProperties and is null unless result holds a BanditProperties.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bandit_properties",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = GenericBanditPropertiesProto.Companion
                            ),
                            value = NoomBanditPredictionResultProto::banditProperties,
                            oneofMember = true,
                            jsonName = "banditProperties"
                        )
                    )
                }
            )
    }
}
