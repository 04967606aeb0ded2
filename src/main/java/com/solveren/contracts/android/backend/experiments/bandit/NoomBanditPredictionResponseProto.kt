/*
 * Declares a pbandk protobuf message that wraps one optional nested prediction result, stored
 * under field number 1. Its companion's descriptor lists that single field. The field refers to
 * the result type's companion, which gives the runtime what it needs to handle the nested message.
 * Decoding goes to decodeWithImpl and merging goes to protoMergeImpl. unknownFields is keyed by
 * field number.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomBanditPredictionResponseProto(
    val resource: NoomBanditPredictionResultProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomBanditPredictionResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NoomBanditPredictionResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance, which works because
     * every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomBanditPredictionResponseProto> {
        /**
         * Built on first use with every default, so resource is null and unknownFields is empty.
         */
        val defaultInstance: NoomBanditPredictionResponseProto by lazy { NoomBanditPredictionResponseProto() }
        override fun decodeWith(u: MessageDecoder): NoomBanditPredictionResponseProto =
            NoomBanditPredictionResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomBanditPredictionResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditPredictionResponseProto",
                messageClass = NoomBanditPredictionResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<NoomBanditPredictionResponseProto, *>>(1) {
                    // The field's owner descriptor is passed as a property reference rather than a
                    // value, because the companion's descriptor is still being built when this
                    // list is evaluated.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "resource",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = NoomBanditPredictionResultProto.Companion
                            ),
                            value = NoomBanditPredictionResponseProto::resource,
                            jsonName = "resource"
                        )
                    )
                }
            )
    }
}
