/*
 * Defines an immutable protobuf message, handled through the pbandk library, that records a
 * received blood glucose alert with its severity and an optional toggle state. The data class
 * holds the field values plus any unknown fields kept from decoding. The companion object supplies
 * decoding and a descriptor that ties each property to its wire number, proto name and JSON name.
 * Merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export

/**
 * alertSeverity is never null and defaults to the enum entry with number 0. toggleState is
 * nullable so that null can mean the field was absent, which matches hasPresence = true in its
 * descriptor.
 */
@Export

public data class BloodGlucoseAlertReceivedProto(
    public val alertSeverity: BloodGlucoseOutOfRangeAlertsSeverityProto.Value =
            BloodGlucoseOutOfRangeAlertsSeverityProto.Value.fromValue(0),
    public val toggleState: BloodGlucoseOutOfRangeAlertsToggleStateProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> =
            emptyMap()
) : pbandk.Message {
    /**
     * Accepts a nullable other message and hands the merge to protoMergeImpl, typed to return this
     * message class.
     */
    override operator fun plus(other: pbandk.Message?): BloodGlucoseAlertReceivedProto =
            protoMergeImpl(other)
    /**
     * Returns the shared companion descriptor, so every instance describes itself with the same
     * object.
     */
    override val descriptor: pbandk.MessageDescriptor<BloodGlucoseAlertReceivedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached per instance, which relies on
     * every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
            pbandk.Message.Companion<BloodGlucoseAlertReceivedProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): BloodGlucoseAlertReceivedProto =
                decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, and changing them would break reading of data
         * encoded earlier. messageDescriptor is passed as a property reference because descriptor
         * is still being built when this field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<BloodGlucoseAlertReceivedProto> =
                    pbandk.MessageDescriptor(
                            fullName =
                                    "noom_contracts.events.app.blood_glucose.BloodGlucoseAlertReceivedProto",
                            messageClass = BloodGlucoseAlertReceivedProto::class,
                            messageCompanion = this,
                            fields =
                                    buildList(2) {
                                        // Without hasPresence, severity has no separate unset
                                        // state, so the entry with number 0 is read back the same
                                        // as an absent field.
                                        add(
                                            pbandk.FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "alert_severity",
                                                    number = 1,
                                    type =
                                            pbandk.FieldDescriptor.Type.Enum(
                                            enumCompanion =
                                                    BloodGlucoseOutOfRangeAlertsSeverityProto.Value
                                                            .Companion
                                    ),
                                                    jsonName = "alertSeverity",
                                                    value =
                                                            BloodGlucoseAlertReceivedProto::alertSeverity
                                            )
                                        )
                                        // hasPresence = true lets an unset toggle_state be told
                                        // apart from a set one, which is why the property is
                                        // nullable. Null means not set, while a set value with
                                        // number 0 is still kept.
                                        add(
                                            pbandk.FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "toggle_state",
                                                    number = 2,
                                    type =
                                            pbandk.FieldDescriptor.Type.Enum(
                                            enumCompanion =
                                                    BloodGlucoseOutOfRangeAlertsToggleStateProto.Value
                                                            .Companion,
                                            hasPresence = true
                                    ),
                                                    jsonName = "toggleState",
                                                    value =
                                                            BloodGlucoseAlertReceivedProto::toggleState
                                            )
                                        )
                                    }
                    )

        /**
         * Built lazily on first use from the constructor defaults: severity number 0, a null
         * toggle state and no unknown fields.
         */
        public val defaultInstance: BloodGlucoseAlertReceivedProto by lazy {
            BloodGlucoseAlertReceivedProto()
        }
    }
}
