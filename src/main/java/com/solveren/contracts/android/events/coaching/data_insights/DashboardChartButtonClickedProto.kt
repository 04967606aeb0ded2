/*
 * Defines an immutable protobuf message for a dashboard chart button click, with five string
 * fields and a string-to-string parameters map, encoded and decoded through the pbandk runtime.
 * The companion's descriptor lists every field with its tag number, wire type, property accessor
 * and JSON name, and the runtime reads this table to encode, decode, size and merge messages.
 * Instances point back to that shared descriptor, while decoding enters through the companion's
 * decodeWith. The nested ParametersEntry message is the key/value pair shape of the map field.
 */
package com.solveren.contracts.android.events.coaching.data_insights

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor builds the empty message;
 * unknownFields holds decoded fields whose tag numbers are not in the descriptor.
 */
@Export
public data class DashboardChartButtonClickedProto(
    public val cduAccessCode: String = "",
    public val ufcAccessCode: String = "",
    public val userAccessCode: String = "",
    public val chartName: String = "",
    public val buttonName: String = "",
    public val parameters: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each instance returns the one descriptor held by the companion instead of keeping its own
     * copy.
     */
    override val descriptor: MessageDescriptor<DashboardChartButtonClickedProto>
        get() = DashboardChartButtonClickedProto.descriptor

    /**
     * The merge work is delegated to protoMergeImpl; other is nullable, so a null argument must be
     * accepted.
     */
    override operator fun plus(other: Message?): DashboardChartButtonClickedProto = protoMergeImpl(plus = other)

    /**
     * The encoded size is computed on first access and then cached, because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality checks every declared field and unknownFields, so two messages with the same known
     * values but different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is DashboardChartButtonClickedProto) return false

        if(cduAccessCode != other.cduAccessCode) return false
        if(ufcAccessCode != other.ufcAccessCode) return false
        if(userAccessCode != other.userAccessCode) return false
        if(chartName != other.chartName) return false
        if(buttonName != other.buttonName) return false
        if(parameters != other.parameters) return false
        if(unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is built the same way as equality, as ((h1*31+h2)*31+h3)… across all seven
     * properties with ordinary Int overflow wrapping, so objects that are equal always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = cduAccessCode.hashCode()
        result = 31 * result + ufcAccessCode.hashCode()
        result = 31 * result + userAccessCode.hashCode()
        result = 31 * result + chartName.hashCode()
        result = 31 * result + buttonName.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "DashboardChartButtonClickedProto(cduAccessCode=$cduAccessCode, ufcAccessCode=$ufcAccessCode, userAccessCode=$userAccessCode, chartName=$chartName, buttonName=$buttonName, parameters=$parameters, unknownFields=$unknownFields)"

    public companion object : Message.Companion<DashboardChartButtonClickedProto> {
        /**
         * The tag numbers 1 to 6 here set the wire format, so changing one breaks compatibility
         * with bytes already encoded under the old number.
         */
        override val descriptor: MessageDescriptor<DashboardChartButtonClickedProto> =
            MessageDescriptor(
                "noom_contracts.events.coaching.data_insights.DashboardChartButtonClickedProto",
                DashboardChartButtonClickedProto::class,
                this,
                buildList<FieldDescriptor<DashboardChartButtonClickedProto, *>>(6) {
                    // Each field gets a property reference to descriptor, not its value, because
                    // descriptor is still being built while this list is filled.
                    add(FieldDescriptor(this@Companion::descriptor,
                        "cdu_access_code", 1, FieldDescriptor.Type.Primitive.String(),
                        DashboardChartButtonClickedProto::cduAccessCode, jsonName = "cduAccessCode"))
                    add(FieldDescriptor(this@Companion::descriptor,
                        "ufc_access_code", 2, FieldDescriptor.Type.Primitive.String(),
                        DashboardChartButtonClickedProto::ufcAccessCode, jsonName = "ufcAccessCode"))
                    add(FieldDescriptor(this@Companion::descriptor,
                        "user_access_code", 3, FieldDescriptor.Type.Primitive.String(),
                        DashboardChartButtonClickedProto::userAccessCode, jsonName = "userAccessCode"))
                    add(FieldDescriptor(this@Companion::descriptor,
                        "chart_name", 4, FieldDescriptor.Type.Primitive.String(),
                        DashboardChartButtonClickedProto::chartName, jsonName = "chartName"))
                    add(FieldDescriptor(this@Companion::descriptor,
                        "button_name", 5, FieldDescriptor.Type.Primitive.String(),
                        DashboardChartButtonClickedProto::buttonName, jsonName = "buttonName"))
                    // A map field is written on the wire as repeated entry messages with key as
                    // tag 1 and value as tag 2, which is the layout ParametersEntry declares.
                    add(FieldDescriptor(this@Companion::descriptor,
                        "parameters", 6, FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Primitive.String()),
                        DashboardChartButtonClickedProto::parameters, jsonName = "parameters"))
                }
            )

        /**
         * The empty instance is created once, on first use, and then shared.
         */
        public val defaultInstance: DashboardChartButtonClickedProto by lazy {
            DashboardChartButtonClickedProto() }

        /**
         * This is the decoding entry point that the runtime reaches through Message.Companion, and
         * it passes the work to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder):
            DashboardChartButtonClickedProto = DashboardChartButtonClickedProto.decodeWithImpl(u)
    }

    /**
     * ParametersEntry also implements Map.Entry, so a decoded pair can be used directly as an
     * entry of the parameters map.
     */
    public data class ParametersEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        override val descriptor: MessageDescriptor<ParametersEntry>
            get() = ParametersEntry.descriptor

        override operator fun plus(other: Message?): ParametersEntry = protoMergeImpl(plus = other)

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * As in the outer message, unknownFields is part of equality, so decoded entries that
         * carry extra fields differ from plain ones.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is ParametersEntry) return false

            if(key != other.key) return false
            if(value != other.value) return false
            if(unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String =
            "ParametersEntry(key=$key, value=$value, unknownFields=$unknownFields)"

        public companion object : Message.Companion<ParametersEntry> {
            /**
             * The full name nests under the outer message's name, as protobuf does for a map's
             * generated entry type.
             */
            override val descriptor: MessageDescriptor<ParametersEntry> = MessageDescriptor(
                "noom_contracts.events.coaching.data_insights.DashboardChartButtonClickedProto.ParametersEntry",
                ParametersEntry::class,
                this,
                buildList<FieldDescriptor<ParametersEntry, *>>(2) {
                    add(FieldDescriptor(this@Companion::descriptor,
                        "key", 1, FieldDescriptor.Type.Primitive.String(),
                        ParametersEntry::key, jsonName = "key"))
                    add(FieldDescriptor(this@Companion::descriptor,
                        "value", 2, FieldDescriptor.Type.Primitive.String(),
                        ParametersEntry::value, jsonName = "value"))
                }
            )

            public val defaultInstance: ParametersEntry by lazy { ParametersEntry() }

            /**
             * Entries decode through the same runtime path as the outer message.
             */
            override fun decodeWith(u: MessageDecoder): ParametersEntry =
                ParametersEntry.decodeWithImpl(u)
        }
    }
}
