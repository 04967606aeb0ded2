/*
 * Holds a configuration message as an immutable pbandk protobuf type. The data class carries the
 * decoded field values, and its companion's descriptor maps each property to its wire name, field
 * number and type, so that the library's shared encode, decode and merge routines can work on it.
 * Decoding enters through decodeWith and merging goes through plus. Nested messages are decoded
 * through the companions named in the descriptor, and the string-to-boolean map travels on the
 * wire as repeated EarlyAccessFlagsEntry messages.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
* @param sampleSizeAlarmMinutesThreshold deprecated
*/
@Export
data class EctConfigProto(
    val adminEmails: List<String> = emptyList(),
    val features: List<com.solveren.contracts.android.noom_configuration.EctFeatureFlagProto> = emptyList(),
    val sampleSizeAlarmMinimumUserThreshold: Int = 0,
    @Deprecated(message = "Field marked deprecated in noom_contracts/noom_configuration/ect_config.proto")
    val sampleSizeAlarmMinutesThreshold: Int = 0,
    val sampleSizeAlarmMinimumMinutes: Int = 0,
    val sampleSizeAlarmMaximumMinutes: Int = 0,
    val featureFlagsService: com.solveren.contracts.android.noom_configuration.FeatureFlagsServiceConfigProto? = null,
    val featureFlagsUi: com.solveren.contracts.android.noom_configuration.FeatureFlagsUiConfigProto? = null,
    val earlyAccessFlags: Map<String, Boolean> = emptyMap(),
    val configurationOverrideConflictCheckEnabled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other by handing both to the library's merge routine, which works
     * from the descriptor's field table and returns an EctConfigProto; other may be null.
     */
    override operator fun plus(other: Message?): EctConfigProto = protoMergeImpl(other)
    /**
     * Exposes the companion's descriptor on each instance, so code that holds only a Message can
     * still reach this type's field table.
     */
    override val descriptor: MessageDescriptor<EctConfigProto>
        get() = EctConfigProto.descriptor
    /**
     * The encoded size is worked out on first access and then cached. This holds only because
     * every property is a val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * One key/value pair of earlyAccessFlags in its wire form: the key is field 1 and the value is
     * field 2. Implementing Map.Entry lets the library build the map property from decoded
     * entries. The defaults are an empty string and false.
     */
    data class EarlyAccessFlagsEntry(
        override val key: String = "",
        override val value: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, Boolean> {
        override operator fun plus(other: Message?): EarlyAccessFlagsEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<EarlyAccessFlagsEntry>
            get() = EarlyAccessFlagsEntry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<EarlyAccessFlagsEntry> {
            /**
             * The entry's field table. Both fields are primitives without presence tracking, so a
             * missing key or value decodes to its default instead of null.
             */
            override val descriptor: MessageDescriptor<EarlyAccessFlagsEntry> =
                    MessageDescriptor(
                            "noom_contracts.noom_configuration.EctConfigProto.EarlyAccessFlagsEntry",
                            EarlyAccessFlagsEntry::class,
                            EarlyAccessFlagsEntry,
                            listOf(
                                FieldDescriptor(EarlyAccessFlagsEntry.Companion::descriptor, "key", 1, FieldDescriptor.Type.Primitive.String(false), EarlyAccessFlagsEntry::key, false, "key"),
                                FieldDescriptor(EarlyAccessFlagsEntry.Companion::descriptor, "value", 2, FieldDescriptor.Type.Primitive.Bool(false), EarlyAccessFlagsEntry::value, false, "value")
                            )
                    )

            /**
             * A shared entry with every field at its default, built only the first time it is
             * read.
             */
            val defaultInstance: EarlyAccessFlagsEntry by lazy { EarlyAccessFlagsEntry() }
            override fun decodeWith(u: MessageDecoder): EarlyAccessFlagsEntry = EarlyAccessFlagsEntry.decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<EctConfigProto> {
        /**
         * Lists the fields in field-number order, which differs from the constructor order: number
         * 5 is the nullable override-conflict flag, while 6 and 7 are the minimum and maximum
         * minutes. Bool(true) on field 5 turns on presence tracking, which is why its property is
         * Boolean? and why null (not sent) stays distinct from false. Field 4 carries
         * FieldOptions(deprecated = true). The message and map types name their own companions,
         * which supply the descriptors used for nested values.
         */
        override val descriptor: MessageDescriptor<EctConfigProto> =
                MessageDescriptor(
                        "noom_contracts.noom_configuration.EctConfigProto",
                        EctConfigProto::class,
                        EctConfigProto,
                        listOf(
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "admin_emails", 1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(false)), EctConfigProto::adminEmails, false, "adminEmails"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "features", 2, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(EctFeatureFlagProto)), EctConfigProto::features, false, "features"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "sample_size_alarm_minimum_user_threshold", 3, FieldDescriptor.Type.Primitive.Int32(false), EctConfigProto::sampleSizeAlarmMinimumUserThreshold, false, "sampleSizeAlarmMinimumUserThreshold"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "sample_size_alarm_minutes_threshold", 4, FieldDescriptor.Type.Primitive.Int32(false), EctConfigProto::sampleSizeAlarmMinutesThreshold, false, "sampleSizeAlarmMinutesThreshold", FieldOptions(deprecated = true)),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "configuration_override_conflict_check_enabled", 5, FieldDescriptor.Type.Primitive.Bool(true), EctConfigProto::configurationOverrideConflictCheckEnabled, false, "configurationOverrideConflictCheckEnabled"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "sample_size_alarm_minimum_minutes", 6, FieldDescriptor.Type.Primitive.Int32(false), EctConfigProto::sampleSizeAlarmMinimumMinutes, false, "sampleSizeAlarmMinimumMinutes"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "sample_size_alarm_maximum_minutes", 7, FieldDescriptor.Type.Primitive.Int32(false), EctConfigProto::sampleSizeAlarmMaximumMinutes, false, "sampleSizeAlarmMaximumMinutes"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "feature_flags_service", 8, FieldDescriptor.Type.Message(FeatureFlagsServiceConfigProto), EctConfigProto::featureFlagsService, false, "featureFlagsService"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "feature_flags_ui", 9, FieldDescriptor.Type.Message(FeatureFlagsUiConfigProto), EctConfigProto::featureFlagsUi, false, "featureFlagsUi"),
                          FieldDescriptor(EctConfigProto.Companion::descriptor, "early_access_flags", 10, FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(false), FieldDescriptor.Type.Primitive.Bool(false)), EctConfigProto::earlyAccessFlags, false, "earlyAccessFlags")
                        )
                )

        /**
         * An instance with every field at its default, built lazily: empty lists and map, zero for
         * each minutes and user threshold, and null for both nested configs and the nullable flag.
         */
        val defaultInstance: EctConfigProto by lazy { EctConfigProto() }
        /**
         * Fills a new EctConfigProto from the decoder, guided by the descriptor above. Field
         * numbers that are not in that table are kept in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): EctConfigProto = EctConfigProto.decodeWithImpl(u)
    }
}
