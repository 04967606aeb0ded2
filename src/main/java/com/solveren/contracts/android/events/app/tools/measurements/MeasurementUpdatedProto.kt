/*
 * Models a measurement-updated event as an immutable pbandk protobuf message. It holds an action
 * enum, optional measurement and attribution submessages, a list of source strings and an optional
 * provider enum. The companion's descriptor maps each wire field number to a property, and pbandk
 * uses it for encoding, sizing and JSON names. decodeWith and plus hand off to the decodeWithImpl
 * and protoMergeImpl extension helpers. Fields missing from the descriptor are kept in
 * unknownFields so they survive a round trip.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so MeasurementUpdatedProto() is the empty message, and
 * measurementAction defaults to the enum entry for wire value 0.
 */
@Export
data class MeasurementUpdatedProto(
    val measurementAction: MeasurementUpdatedActionProto.Action = MeasurementUpdatedActionProto.Action.fromValue(0),
    val measurementData: MeasurementDataProto? = null,
    val attributionData: AttributionDataProto? = null,
    val sources: List<String> = emptyList(),
    val provider: MeasurementProviderProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through protoMergeImpl and returns a new instance.
     */
    override operator fun plus(other: Message?): MeasurementUpdatedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MeasurementUpdatedProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which stays correct because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MeasurementUpdatedProto> {
        override fun decodeWith(u: MessageDecoder): MeasurementUpdatedProto = decodeWithImpl(u)

        /**
         * A shared empty instance, created lazily on first use.
         */
        val defaultInstance: MeasurementUpdatedProto by lazy { MeasurementUpdatedProto() }
        /**
         * Fields are listed in wire-number order, which differs from constructor order: provider
         * is field 4 and sources is field 5.
         */
        override val descriptor: MessageDescriptor<MeasurementUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.tools.measurements.MeasurementUpdatedProto",
                messageClass = MeasurementUpdatedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MeasurementUpdatedProto, *>>(5) {
                    // This enum has no presence, so an unset field and wire value 0 read back the
                    // same.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "measurement_action",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementUpdatedActionProto.Action),
                            jsonName = "measurementAction",
                            value = MeasurementUpdatedProto::measurementAction
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "measurement_data",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = MeasurementDataProto),
                            jsonName = "measurementData",
                            value = MeasurementUpdatedProto::measurementData
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "attribution_data",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = AttributionDataProto),
                            jsonName = "attributionData",
                            value = MeasurementUpdatedProto::attributionData
                        )
                    )
                    // With hasPresence = true, null means the field is absent, which is distinct
                    // from an explicitly set zero-value enum.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "provider",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementProviderProto.Value, hasPresence = true),
                            jsonName = "provider",
                            value = MeasurementUpdatedProto::provider
                        )
                    )
                    // An empty list is the unset state, and the individual strings carry no
                    // presence.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sources",
                            number = 5,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false)
                            ),
                            jsonName = "sources",
                            value = MeasurementUpdatedProto::sources
                        )
                    )
                }
            )
    }
}
