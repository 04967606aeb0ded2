/*
 * Defines an immutable pbandk protobuf message recording that out-of-range blood glucose alerts
 * were toggled, carrying one toggle state plus unknown fields kept from decoding. The companion
 * object provides decoding through decodeWithImpl and a descriptor that maps the property to wire
 * number 1 and its JSON name. plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export

/**
 * The toggle state is non-null and defaults to the enum entry with number 0. Unlike the toggle
 * state in BloodGlucoseAlertReceivedProto, it has no presence tracking, so an unset field reads as
 * that default.
 */
@Export

public data class BloodGlucoseAlertsToggledProto(
    public val outOfRangeAlertsToggleState: BloodGlucoseOutOfRangeAlertsToggleStateProto.Value =
            BloodGlucoseOutOfRangeAlertsToggleStateProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> =
            emptyMap()
) : pbandk.Message {
    /**
     * Takes a nullable other message and returns the merged result typed as this message class.
     */
    override operator fun plus(other: pbandk.Message?): BloodGlucoseAlertsToggledProto =
            protoMergeImpl(other)
    /**
     * The size is computed once on first access and cached, which relies on the properties being
     * vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
            pbandk.Message.Companion<BloodGlucoseAlertsToggledProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): BloodGlucoseAlertsToggledProto =
                decodeWithImpl(u)

        /**
         * messageDescriptor is a property reference so descriptor is not read while it is still
         * being initialized. Field number 1 is the wire tag and must stay the same for data
         * encoded earlier to decode.
         */
        override val descriptor: pbandk.MessageDescriptor<BloodGlucoseAlertsToggledProto> =
                    pbandk.MessageDescriptor(
                            fullName =
                                    "noom_contracts.events.app.blood_glucose.BloodGlucoseAlertsToggledProto",
                            messageClass = BloodGlucoseAlertsToggledProto::class,
                            messageCompanion = this,
                            fields =
                                    buildList(1) {
                                        // There is no hasPresence flag here, which matches the
                                        // non-nullable property: a value with number 0 and a
                                        // missing field decode alike.
                                        add(
                                            pbandk.FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "out_of_range_alerts_toggle_state",
                                                    number = 1,
                                    type =
                                            pbandk.FieldDescriptor.Type.Enum(
                                            enumCompanion =
                                                    BloodGlucoseOutOfRangeAlertsToggleStateProto.Value
                                                            .Companion
                                    ),
                                                    jsonName = "outOfRangeAlertsToggleState",
                                                    value =
                                                            BloodGlucoseAlertsToggledProto::outOfRangeAlertsToggleState
                                            )
                                        )
                                    }
                    )

        /**
         * Lazily built default instance with toggle state number 0 and no unknown fields.
         */
        public val defaultInstance: BloodGlucoseAlertsToggledProto by lazy {
            BloodGlucoseAlertsToggledProto()
        }
    }
}
