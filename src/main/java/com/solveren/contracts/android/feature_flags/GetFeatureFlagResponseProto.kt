/*
 * Defines the response to a feature flag lookup as a pbandk message with one optional embedded
 * FeatureFlagProto field. The companion's descriptor drives encoding, decoding, merging and size
 * calculation for the message.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetFeatureFlagResponseProto(
    val featureFlag: FeatureFlagProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * When both messages carry a featureFlag, the merge combines the nested messages instead of
     * discarding one.
     */
    override operator fun plus(other: Message?): GetFeatureFlagResponseProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetFeatureFlagResponseProto> {

        override val descriptor: MessageDescriptor<GetFeatureFlagResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.feature_flags.GetFeatureFlagResponseProto",
            messageClass = GetFeatureFlagResponseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GetFeatureFlagResponseProto, *>>(1) {
                // Field 1 holds an embedded message and is decoded through FeatureFlagProto's
                // companion. A null value means the field was absent from the payload.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feature_flag",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = FeatureFlagProto.Companion),
                        jsonName = "featureFlag",
                        value = GetFeatureFlagResponseProto::featureFlag
                    )
                )
            }
        )

        /**
         * Decoding walks the descriptor's field list, so adding a field only needs a new entry
         * there.
         */
        override fun decodeWith(u: MessageDecoder): GetFeatureFlagResponseProto = decodeWithImpl(u)

        /**
         * A shared instance with all default values, built on first access; its featureFlag is
         * null.
         */
        val defaultInstance: GetFeatureFlagResponseProto by lazy { GetFeatureFlagResponseProto() }
    }
}
