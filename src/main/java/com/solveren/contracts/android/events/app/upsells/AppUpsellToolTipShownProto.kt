/*
 * Defines an immutable pbandk event message for an upsell tool tip being shown, carrying only the
 * days since program start as an int32. Its companion descriptor drives size, merging and
 * decoding, so its single field entry must match the constructor parameter.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppUpsellToolTipShownProto(
    val daysSinceProgramStart: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached after the first read, which holds because no property can change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AppUpsellToolTipShownProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AppUpsellToolTipShownProto>
        get() = Companion.descriptor

    companion object : Message.Companion<AppUpsellToolTipShownProto> {
        /**
         * The field refers to this::descriptor as a reference because descriptor is not yet
         * assigned while this initialiser runs. Tag 1 and the name match the day field of the
         * hidden-tool-tip message.
         */
        override val descriptor: MessageDescriptor<AppUpsellToolTipShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellToolTipShownProto",
                messageClass = AppUpsellToolTipShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_since_program_start",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "daysSinceProgramStart",
                        value = AppUpsellToolTipShownProto::daysSinceProgramStart
                    )                )
            )
        /**
         * Lazily created instance with the day set to 0.
         */
        val defaultInstance: AppUpsellToolTipShownProto by lazy { AppUpsellToolTipShownProto() }

    override fun decodeWith(u: MessageDecoder): AppUpsellToolTipShownProto = AppUpsellToolTipShownProto.decodeWithImpl(u)
    }

}
