/*
 * Holds one protobuf event recording that an upsell icon was shown, carrying the days since
 * program start and the icon surface. Its companion descriptor names both fields, their wire
 * numbers and getters. pbandk's merge, decode and size logic read that shared descriptor, so it
 * and the constructor properties must stay in step.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An unset field keeps 0 or the enum entry for value 0, protobuf's zero defaults for these types.
 */
@Export
public data class AppUpsellIconShownProto(
    public val daysSinceProgramStart: Int = 0,
    public val surface: UpsellEnumsProto.IconSurface = UpsellEnumsProto.IconSurface.fromValue(0),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AppUpsellIconShownProto = protoMergeImpl(other)

    /**
     * All instances share the companion's descriptor.
     */
    override val descriptor: MessageDescriptor<AppUpsellIconShownProto> get() = Companion.descriptor

    /**
     * Evaluated lazily once per instance and then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AppUpsellIconShownProto> {
        /**
         * Lazily built on first use, then reused.
         */
        public val defaultInstance: AppUpsellIconShownProto by lazy { AppUpsellIconShownProto() }

        override fun decodeWith(u: MessageDecoder): AppUpsellIconShownProto = decodeWithImpl(u)

        /**
         * Tags 1 and 2 must not change, or data encoded earlier would decode wrongly.
         * this::descriptor is passed as a property reference because the descriptor is still being
         * built here.
         */
        override val descriptor: MessageDescriptor<AppUpsellIconShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellIconShownProto",
                messageClass = AppUpsellIconShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_since_program_start",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "daysSinceProgramStart",
                        value = AppUpsellIconShownProto::daysSinceProgramStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "surface",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = UpsellEnumsProto.IconSurface.Companion),
                        jsonName = "surface",
                        value = AppUpsellIconShownProto::surface
                    )
                )
            )
    }
}
