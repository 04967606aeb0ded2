/*
 * Holds one protobuf event recording that an upsell icon was hidden, with the days elapsed since
 * program start and the surface the icon sat on. The companion's descriptor lists both fields with
 * their wire numbers and getters. The instance descriptor, merge and decode paths all hand off to
 * pbandk through that one shared descriptor.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults of 0 and the enum entry for value 0 match protobuf's zero defaults for int32 and enum
 * fields.
 */
@Export
public data class AppUpsellIconHiddenProto(
    public val daysSinceProgramStart: Int = 0,
    public val surface: UpsellEnumsProto.IconSurface = UpsellEnumsProto.IconSurface.fromValue(0),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AppUpsellIconHiddenProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<AppUpsellIconHiddenProto> get() = Companion.descriptor

    /**
     * Computed on first read and reused afterwards for this instance; every constructor property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AppUpsellIconHiddenProto> {
        /**
         * Created once on first access and then shared by all callers.
         */
        public val defaultInstance: AppUpsellIconHiddenProto by lazy { AppUpsellIconHiddenProto() }

        override fun decodeWith(u: MessageDecoder): AppUpsellIconHiddenProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so changing them would break reading data
         * encoded earlier. Each field points back via this::descriptor, a property reference,
         * because the descriptor is not yet assigned while this initializer runs.
         */
        override val descriptor: MessageDescriptor<AppUpsellIconHiddenProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellIconHiddenProto",
                messageClass = AppUpsellIconHiddenProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "days_since_program_start",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "daysSinceProgramStart",
                        value = AppUpsellIconHiddenProto::daysSinceProgramStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "surface",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = UpsellEnumsProto.IconSurface.Companion),
                        jsonName = "surface",
                        value = AppUpsellIconHiddenProto::surface
                    )
                )
            )
    }
}
