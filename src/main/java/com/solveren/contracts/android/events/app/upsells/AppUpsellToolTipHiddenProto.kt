/*
 * Defines an immutable pbandk event message for an upsell tool tip being hidden, carrying the days
 * since program start and a hidden-reason enum. The companion's descriptor lists each field's
 * proto name, wire number, type and JSON name. Size, merging and decoding are all wired through
 * that descriptor, so it must stay in step with the constructor parameters.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AppUpsellToolTipHiddenProto(
    val daysSinceProgramStart: Int = 0,
    val hiddenReason: UpsellEnumsProto.ToolTipHiddenReason = UpsellEnumsProto.ToolTipHiddenReason.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached for the instance, which holds because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging goes through protoMergeImpl, and the result keeps this concrete type.
     */
    override operator fun plus(other: Message?): AppUpsellToolTipHiddenProto = protoMergeImpl(other)

    /**
     * Each instance returns the one companion descriptor, so all instances share a single schema.
     */
    override val descriptor: MessageDescriptor<AppUpsellToolTipHiddenProto>
        get() = Companion.descriptor

    companion object : Message.Companion<AppUpsellToolTipHiddenProto> {
        /**
         * Each field passes this::descriptor as a reference rather than reading the value, because
         * descriptor is still being assigned while this initialiser runs. Numbers 1 and 2 are wire
         * tags, so changing them breaks reading of events already encoded.
         */
        override val descriptor: MessageDescriptor<AppUpsellToolTipHiddenProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellToolTipHiddenProto",
                messageClass = AppUpsellToolTipHiddenProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_since_program_start",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "daysSinceProgramStart",
                        value = AppUpsellToolTipHiddenProto::daysSinceProgramStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "hidden_reason",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(UpsellEnumsProto.ToolTipHiddenReason),
                        jsonName = "hiddenReason",
                        value = AppUpsellToolTipHiddenProto::hiddenReason
                    )                )
            )
        /**
         * Built lazily on first use with all defaults: day 0 and the enum entry for value 0.
         */
        val defaultInstance: AppUpsellToolTipHiddenProto by lazy { AppUpsellToolTipHiddenProto() }
    
    override fun decodeWith(u: MessageDecoder): AppUpsellToolTipHiddenProto = AppUpsellToolTipHiddenProto.decodeWithImpl(u)
    }

}
