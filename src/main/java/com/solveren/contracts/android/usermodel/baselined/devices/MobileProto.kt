/*
 * Defines an immutable protobuf message for mobile-device details and a nested region message,
 * built on the pbandk runtime. Each companion holds a MessageDescriptor that maps proto field
 * numbers and JSON names to Kotlin properties. The merge, size and decode paths all run through
 * that descriptor and pbandk's Impl helpers. Every field property is nullable with a null default.
 * Equality, hashing and printing cover every property, including unknownFields. The outer
 * descriptor points at RegionSettings.Companion, which makes the nested message part of the outer
 * message's wire format.
 */
package com.solveren.contracts.android.usermodel.baselined.devices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Property order here is not wire order: regionSettings comes first but carries field number 8,
 * and all numbers come from the descriptor, not from this constructor. A null property means the
 * field was not set, which differs from an empty string or zero.
 */
@Export
data class MobileProto(
    val regionSettings: RegionSettings? = null,
    val noomClientVersion: String? = null,
    val operatingSystem: OperatingSystemProto.Value? = null,
    val noomClientVersionAsInt: Int? = null,
    val operatingSystemVersion: String? = null,
    val operatingSystemVersionAsInt: Int? = null,
    val noomClientBuildNumber: Int? = null,
    val installReferrer: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Nested message holding two optional strings; it is the type of the outer regionSettings
     * field, number 8.
     */
    data class RegionSettings(
        val language: String? = null,
        val country: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Merges through protoMergeImpl, with this as the base and other as the input; the return
         * type narrows Message to RegionSettings.
         */
        override operator fun plus(other: Message?): MobileProto.RegionSettings = protoMergeImpl(other)

        /**
         * Computed by the Message default on first access and then cached. Caching holds because
         * every property is a val, so the encoded size cannot change after creation.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Compares unknownFields too, so two values with the same language and country but
         * different preserved unknown data are not equal.
         */
        override fun equals(other: Any?): Boolean = other is MobileProto.RegionSettings &&
            language == other.language &&
            country == other.country &&
            unknownFields == other.unknownFields

        /**
         * Multiplies by 31 and adds each field's hash, using 0 for null. For an empty instance the
         * result starts at 0, stays 31*0+0 = 0 after country, and ends at 0 because an empty map
         * hashes to 0, matching defaultInstance.
         */
        override fun hashCode(): Int {
            var result = language?.hashCode() ?: 0
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "RegionSettings(language=$language, country=$country, unknownFields=$unknownFields)"

        /**
         * Every instance returns the single companion descriptor rather than building its own.
         */
        override val descriptor: MessageDescriptor<MobileProto.RegionSettings> get() = Companion.descriptor

        companion object Companion : Message.Companion<MobileProto.RegionSettings> {

            /**
             * Built once on first access, with both strings null and no unknown fields.
             */
            val defaultInstance: MobileProto.RegionSettings by lazy { MobileProto.RegionSettings() }

            /**
             * Field numbers 1 and 2 are the wire tags. hasPresence = true lets an unset string
             * stay null instead of reading as empty. messageDescriptor takes the property
             * reference this::descriptor because descriptor is still being assigned while this
             * list is built, so its value is read only later.
             */
            override val descriptor: MessageDescriptor<MobileProto.RegionSettings> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.devices.MobileProto.RegionSettings",
                messageClass = MobileProto.RegionSettings::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "language",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = MobileProto.RegionSettings::language,
                        jsonName = "language",
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "country",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = MobileProto.RegionSettings::country,
                        jsonName = "country",
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    )
                )
            )

            /**
             * Decoding entry point that the runtime reaches through the companion; the work
             * happens in decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): MobileProto.RegionSettings = MobileProto.RegionSettings.decodeWithImpl(u)

        }

    }

    /**
     * Same merge route as RegionSettings.plus, with the result typed as MobileProto.
     */
    override operator fun plus(other: Message?): MobileProto = protoMergeImpl(other)

    /**
     * Cached on first read like RegionSettings.protoSize; the total includes the nested message's
     * encoded size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The nested regionSettings is compared with RegionSettings.equals, so its unknownFields count
     * here as well.
     */
    override fun equals(other: Any?): Boolean = other is MobileProto &&
        regionSettings == other.regionSettings &&
        noomClientVersion == other.noomClientVersion &&
        operatingSystem == other.operatingSystem &&
        noomClientVersionAsInt == other.noomClientVersionAsInt &&
        operatingSystemVersion == other.operatingSystemVersion &&
        operatingSystemVersionAsInt == other.operatingSystemVersionAsInt &&
        noomClientBuildNumber == other.noomClientBuildNumber &&
        installReferrer == other.installReferrer &&
        unknownFields == other.unknownFields

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 when null. Example: with
     * only the client version integer set to 5, the result is 0 after the first three steps and 5
     * after the fourth. The remaining five steps multiply by 31 each time, giving 5*31^5 =
     * 143145755, since empty unknownFields adds 0.
     */
    override fun hashCode(): Int {
        var result = regionSettings?.hashCode() ?: 0
        result = 31 * result + (noomClientVersion?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (noomClientVersionAsInt?.hashCode() ?: 0)
        result = 31 * result + (operatingSystemVersion?.hashCode() ?: 0)
        result = 31 * result + (operatingSystemVersionAsInt?.hashCode() ?: 0)
        result = 31 * result + (noomClientBuildNumber?.hashCode() ?: 0)
        result = 31 * result + (installReferrer?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * String templates print null for unset fields and call RegionSettings.toString for the nested
     * value.
     */
    override fun toString(): String = "MobileProto(regionSettings=$regionSettings, noomClientVersion=$noomClientVersion, operatingSystem=$operatingSystem, noomClientVersionAsInt=$noomClientVersionAsInt, operatingSystemVersion=$operatingSystemVersion, operatingSystemVersionAsInt=$operatingSystemVersionAsInt, noomClientBuildNumber=$noomClientBuildNumber, installReferrer=$installReferrer, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<MobileProto> get() = Companion.descriptor

    companion object Companion : Message.Companion<MobileProto> {

        /**
         * All fields are null and unknownFields is empty; the instance is created once on first
         * access.
         */
        val defaultInstance: MobileProto by lazy { MobileProto() }

        /**
         * Lists fields by number: 1 to 5, then 8, 9 and 10. Numbers 6 and 7 have no descriptor
         * here, so they map to no property. region_settings uses Type.Message with the nested
         * companion, which is how the nested descriptor and decoder are reached. Unlike the other
         * fields it passes no hasPresence flag; a null regionSettings still marks absence.
         */
        override val descriptor: MessageDescriptor<MobileProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.devices.MobileProto",
            messageClass = MobileProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "noom_client_version",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = MobileProto::noomClientVersion,
                    jsonName = "noomClientVersion",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "operating_system",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = OperatingSystemProto.Value.Companion,
                        hasPresence = true
                    ),
                    value = MobileProto::operatingSystem,
                    jsonName = "operatingSystem",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "noom_client_version_as_int",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = MobileProto::noomClientVersionAsInt,
                    jsonName = "noomClientVersionAsInt",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "operating_system_version",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = MobileProto::operatingSystemVersion,
                    jsonName = "operatingSystemVersion",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "operating_system_version_as_int",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = MobileProto::operatingSystemVersionAsInt,
                    jsonName = "operatingSystemVersionAsInt",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "region_settings",
                    number = 8,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = MobileProto.RegionSettings.Companion
                    ),
                    value = MobileProto::regionSettings,
                    jsonName = "regionSettings",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "noom_client_build_number",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    value = MobileProto::noomClientBuildNumber,
                    jsonName = "noomClientBuildNumber"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "install_referrer",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = MobileProto::installReferrer,
                    jsonName = "installReferrer",
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(3)))))
                    )
                )
            )
        )

        /**
         * Decoding entry point for the outer message. Nested region data is decoded through
         * RegionSettings.Companion, which the field-8 descriptor references.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MobileProto = MobileProto.decodeWithImpl(u)

    }

}
