/*
 * Defines the glucose tracker configuration message, which holds one optional nested glucose
 * levels message and any unknown fields kept from decoding. Decoding runs from the companion's
 * decodeWith into decodeWithImpl, and merging runs from plus into protoMergeImpl. The descriptor
 * binds field number 1 to the glucoseLevels property for pbandk's encoder.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GlucoseTrackerConfigProto(
    public val glucoseLevels: GlucoseLevelsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GlucoseTrackerConfigProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GlucoseTrackerConfigProto>
        get() = Companion.descriptor
    /**
     * The size is computed once from the descriptor-driven default and then cached, which is sound
     * because every property of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GlucoseTrackerConfigProto> {
        /**
         * This instance is built on first use with every field absent, and orDefault returns it in
         * place of a null message.
         */
        public val defaultInstance: GlucoseTrackerConfigProto by lazy {
            GlucoseTrackerConfigProto()
        }
        override fun decodeWith(u: MessageDecoder): GlucoseTrackerConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GlucoseTrackerConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GlucoseTrackerConfigProto",
                messageClass = GlucoseTrackerConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "glucose_levels",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GlucoseLevelsProto.Companion
                        ),
                        value = GlucoseTrackerConfigProto::glucoseLevels,
                        jsonName = "glucoseLevels"
                    )
                }
            )
    }
}
