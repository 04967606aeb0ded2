/*
 * Holds two optional integer thresholds as a pbandk protocol buffer message, where null means the
 * field was not sent. The companion descriptor maps each property to a wire field number and a
 * JSON name. Decoding runs from decodeWith to decodeWithImpl in Traffic_inspector_config.kt, and
 * plus hands off to protoMergeImpl there. Wire fields this class does not recognize are kept in
 * unknownFields, so they take part in equality and hashing.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Suppress("DEPRECATION")
@Export
data class TrafficInspectorConfigProto(
    val nonExistingEmailsFromSameIpAddressRuleThreshold: Int? = null,

    val loginAttemptsFromSameIpAddressRuleThreshold: Int? = null,

    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A null argument or a message of another type leaves this instance as the result.
     */
    override operator fun plus(other: pbandk.Message?): TrafficInspectorConfigProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Comparison is null-aware, so an unset threshold equals only another unset one, and null
     * differs from 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrafficInspectorConfigProto) return false

        if (nonExistingEmailsFromSameIpAddressRuleThreshold != other.nonExistingEmailsFromSameIpAddressRuleThreshold) return false
        if (loginAttemptsFromSameIpAddressRuleThreshold != other.loginAttemptsFromSameIpAddressRuleThreshold) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    /**
     * Starts at 0 and folds in each value with factor 31. A null Int hashes to 0, so the default
     * instance hashes to 0. With the first threshold set to 5, the steps are 5, then 155, then
     * 4805.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + nonExistingEmailsFromSameIpAddressRuleThreshold.hashCode()
        result = 31 * result + loginAttemptsFromSameIpAddressRuleThreshold.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Unset thresholds print as null.
     */
    override fun toString(): String = "TrafficInspectorConfigProto(nonExistingEmailsFromSameIpAddressRuleThreshold=$nonExistingEmailsFromSameIpAddressRuleThreshold, loginAttemptsFromSameIpAddressRuleThreshold=$loginAttemptsFromSameIpAddressRuleThreshold, unknownFields=$unknownFields)"
    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<TrafficInspectorConfigProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<TrafficInspectorConfigProto> {
        /**
         * Built on first use, with both thresholds null and no unknown fields.
         */
        val defaultInstance: TrafficInspectorConfigProto by lazy { TrafficInspectorConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TrafficInspectorConfigProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the branches in decodeWithImpl. Int32 with hasPresence
         * true keeps an unset value apart from zero, which matches the nullable Int properties.
         */
        override val descriptor: pbandk.MessageDescriptor<TrafficInspectorConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.TrafficInspectorConfigProto",
                messageClass = TrafficInspectorConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "non_existing_emails_from_same_ip_address_rule_threshold",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "nonExistingEmailsFromSameIpAddressRuleThreshold",
                        value = TrafficInspectorConfigProto::nonExistingEmailsFromSameIpAddressRuleThreshold
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "login_attempts_from_same_ip_address_rule_threshold",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "loginAttemptsFromSameIpAddressRuleThreshold",
                        value = TrafficInspectorConfigProto::loginAttemptsFromSameIpAddressRuleThreshold
                    )
                )
            )
    }
}
