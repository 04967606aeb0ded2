/*
 * Defines immutable protobuf message types that pbandk encodes, decodes and merges: a routing
 * configuration for analytics events, a nested message that builds an event name from a field, and
 * string key/value entry types for its maps. Each type's companion holds a MessageDescriptor that
 * ties wire field numbers, JSON names and value types to Kotlin properties. Encoding reads values
 * through those property references, and decoding comes in through decodeWith. The event name
 * comes from a oneof held in one sealed property, and three derived getters expose each of its
 * cases. Nested types hold no shared mutable state, so instances can be built in any order.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order does not match wire order: field numbers come only from the descriptor below,
 * so reordering parameters does not change the encoding. Every property has a default, so a bare
 * constructor call yields the empty message. unknownFields holds fields whose numbers the
 * descriptor lacks, so they are carried rather than dropped. distinctIdField is nullable because
 * its descriptor marks presence, so null means absent and "" means set to empty.
 */
@Export
data class MixpanelEventRoutingConfigurationProto(
    val eventType: String = "",
    val distinctIdFields: List<String> = emptyList(),
    val sendAllChildren: Boolean = false,
    val propertyMapping: Map<String, String> = emptyMap(),
    val dynamicPropertyMapping: Map<String, String> = emptyMap(),
    val mapPropertiesToExplode: List<String> = emptyList(),
    val distinctIdField: String? = null,
    val mixpanelName: MixpanelName<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Lets two messages combine as `a + b`; the merge rules themselves live in protoMergeImpl, not
     * here.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then reused, so repeated encodes of one instance do not walk
     * the fields again.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Non-null only when mixpanelName holds this exact case, so at most one of the three getters
     * returns a value. For example, with mixpanelName = MixpanelEventName("signup") this yields
     * "signup" while the other two yield null, and with mixpanelName = null all three yield null.
     */
    val mixpanelEventName: String?
        get() = (mixpanelName as? MixpanelName.MixpanelEventName)?.value
    /**
     * Unlike the other two cases, this one carries a nested message instead of a string.
     */
    val mixpanelEventNameDynamicMapping: DynamicEventNameMappingProto?
        get() = (mixpanelName as? MixpanelName.MixpanelEventNameDynamicMapping)?.value
    val mixpanelEventNameRemoveCommonPrefix: String?
        get() = (mixpanelName as? MixpanelName.MixpanelEventNameRemoveCommonPrefix)?.value
    companion object : Message.Companion<MixpanelEventRoutingConfigurationProto> {
        /**
         * Fields 5, 6 and 7 are oneofMember entries read through the derived getters above, not
         * stored properties. A null getter therefore means that case is not written. Because the
         * getters all depend on the single mixpanelName, no two of them can be set at once. Field
         * 2 has hasPresence = true, which is why its property is nullable. Fields 8 and 9 are
         * string-to-string maps and fields 3 and 10 are repeated strings.
         */
        override val descriptor: MessageDescriptor<MixpanelEventRoutingConfigurationProto> =
    MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.MixpanelEventRoutingConfigurationProto",
        messageClass = MixpanelEventRoutingConfigurationProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "event_type",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "eventType",
            value = MixpanelEventRoutingConfigurationProto::eventType
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "distinct_id_field",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "distinctIdField",
            value = MixpanelEventRoutingConfigurationProto::distinctIdField
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "distinct_id_fields",
            number = 3,
            type = FieldDescriptor.Type.Repeated(
                valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "distinctIdFields",
            value = MixpanelEventRoutingConfigurationProto::distinctIdFields
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "send_all_children",
            number = 4,
            type = FieldDescriptor.Type.Primitive.Bool(),
            jsonName = "sendAllChildren",
            value = MixpanelEventRoutingConfigurationProto::sendAllChildren
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "mixpanel_event_name",
            number = 5,
            type = FieldDescriptor.Type.Primitive.String(
                hasPresence = true
            ),
            jsonName = "mixpanelEventName",
            value = MixpanelEventRoutingConfigurationProto::mixpanelEventName,
            oneofMember = true
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "mixpanel_event_name_remove_common_prefix",
            number = 6,
            type = FieldDescriptor.Type.Primitive.String(
                hasPresence = true
            ),
            jsonName = "mixpanelEventNameRemoveCommonPrefix",
            value = MixpanelEventRoutingConfigurationProto::mixpanelEventNameRemoveCommonPrefix,
            oneofMember = true
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "mixpanel_event_name_dynamic_mapping",
            number = 7,
            type = FieldDescriptor.Type.Message(
                messageCompanion = DynamicEventNameMappingProto
            ),
            jsonName = "mixpanelEventNameDynamicMapping",
            value = MixpanelEventRoutingConfigurationProto::mixpanelEventNameDynamicMapping,
            oneofMember = true
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "property_mapping",
            number = 8,
            type = FieldDescriptor.Type.Map(
                keyType = FieldDescriptor.Type.Primitive.String(),
                valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "propertyMapping",
            value = MixpanelEventRoutingConfigurationProto::propertyMapping
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "dynamic_property_mapping",
            number = 9,
            type = FieldDescriptor.Type.Map(
                keyType = FieldDescriptor.Type.Primitive.String(),
                valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "dynamicPropertyMapping",
            value = MixpanelEventRoutingConfigurationProto::dynamicPropertyMapping
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "map_properties_to_explode",
            number = 10,
            type = FieldDescriptor.Type.Repeated(
                valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "mapPropertiesToExplode",
            value = MixpanelEventRoutingConfigurationProto::mapPropertiesToExplode
        )
        )
    )
        /**
         * Decoding entry point for this message; all work is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * Created only on first access. It holds "" for eventType, false for sendAllChildren,
         * empty lists and maps, and null for distinctIdField and mixpanelName.
         */
        val defaultInstance by lazy { MixpanelEventRoutingConfigurationProto() }
    }
    /**
     * The value goes to Message.OneOf, so each case only picks a type and the value's meaning.
     * Both string cases default to "", so MixpanelEventName() is a set case holding an empty
     * string, which differs from a null mixpanelName.
     */
    sealed class MixpanelName<V>(value: V) : Message.OneOf<V>(value) {
        class MixpanelEventName(mixpanelEventName: String = "") : MixpanelName<String>(mixpanelEventName)
        class MixpanelEventNameRemoveCommonPrefix(mixpanelEventNameRemoveCommonPrefix: String = "") : MixpanelName<String>(mixpanelEventNameRemoveCommonPrefix)
        /**
         * Has no default, so a DynamicEventNameMappingProto must always be supplied.
         */
        class MixpanelEventNameDynamicMapping(mixpanelEventNameDynamicMapping: DynamicEventNameMappingProto) : MixpanelName<DynamicEventNameMappingProto>(mixpanelEventNameDynamicMapping)
    }
    /**
     * Key/value pair message for the dynamic_property_mapping map, with key as field 1 and value
     * as field 2. It also implements Map.Entry, so an instance can be used directly where a map
     * entry of two strings is expected.
     */
    data class DynamicPropertyMappingEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, kotlin.collections.Map.Entry<String, String> {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<DynamicPropertyMappingEntry> {
            override val descriptor: MessageDescriptor<DynamicPropertyMappingEntry> =
    MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry",
        messageClass = DynamicPropertyMappingEntry::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "key",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "key",
            value = DynamicPropertyMappingEntry::key
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "value",
            value = DynamicPropertyMappingEntry::value
        )
        )
    )
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            val defaultInstance by lazy { DynamicPropertyMappingEntry() }
        }
    }
    /**
     * Same key/value layout as DynamicPropertyMappingEntry but registered under its own full name,
     * for the property_mapping map.
     */
    data class PropertyMappingEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, kotlin.collections.Map.Entry<String, String> {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<PropertyMappingEntry> {
            override val descriptor: MessageDescriptor<PropertyMappingEntry> =
    MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.MixpanelEventRoutingConfigurationProto.PropertyMappingEntry",
        messageClass = PropertyMappingEntry::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "key",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "key",
            value = PropertyMappingEntry::key
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "value",
            value = PropertyMappingEntry::value
        )
        )
    )
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            val defaultInstance by lazy { PropertyMappingEntry() }
        }
    }
    /**
     * Describes how an event name is derived dynamically. valueConversion defaults to
     * fromValue(0), which resolves to UNKNOWN_TRANSFORMATION. The four optional strings are
     * nullable because their descriptors mark presence, so null means never set rather than empty.
     * nameMappingOverride is a plain string map and is empty by default.
     */
    data class DynamicEventNameMappingProto(
        val valueConversion: ValueTransformation = ValueTransformation.fromValue(0),
        val nameMappingOverride: Map<String, String> = emptyMap(),
        val field: String? = null,
        val prefix: String? = null,
        val suffix: String? = null,
        val template: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<DynamicEventNameMappingProto> {
            /**
             * Wire order puts field first and valueConversion second, the reverse of the
             * constructor. The enum field uses the ValueTransformation companion, so its numbers
             * are converted through fromValue and unknown numbers arrive as UNRECOGNIZED instead
             * of failing.
             */
            override val descriptor: MessageDescriptor<DynamicEventNameMappingProto> =
    MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto",
        messageClass = DynamicEventNameMappingProto::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "field",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(
                hasPresence = true
            ),
            jsonName = "field",
            value = DynamicEventNameMappingProto::field
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value_conversion",
            number = 2,
            type = FieldDescriptor.Type.Enum(
                enumCompanion = ValueTransformation
            ),
            jsonName = "valueConversion",
            value = DynamicEventNameMappingProto::valueConversion
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "prefix",
            number = 3,
            type = FieldDescriptor.Type.Primitive.String(
                hasPresence = true
            ),
            jsonName = "prefix",
            value = DynamicEventNameMappingProto::prefix
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "suffix",
            number = 4,
            type = FieldDescriptor.Type.Primitive.String(
                hasPresence = true
            ),
            jsonName = "suffix",
            value = DynamicEventNameMappingProto::suffix
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "template",
            number = 5,
            type = FieldDescriptor.Type.Primitive.String(
                hasPresence = true
            ),
            jsonName = "template",
            value = DynamicEventNameMappingProto::template
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "name_mapping_override",
            number = 6,
            type = FieldDescriptor.Type.Map(
                keyType = FieldDescriptor.Type.Primitive.String(),
                valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "nameMappingOverride",
            value = DynamicEventNameMappingProto::nameMappingOverride
        )
        )
    )
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            val defaultInstance by lazy { DynamicEventNameMappingProto() }
        }
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals CAPITALIZE
         * and both hash alike. Code that compares against constants by equality therefore still
         * matches after a number goes through UNRECOGNIZED.
         */
        sealed class ValueTransformation(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is ValueTransformation && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Falls back to UNRECOGNIZED when name is null. For example, UNRECOGNIZED(7) prints as
         * ...ValueTransformation.UNRECOGNIZED(value=7), while CAPITALIZE prints its own name with
         * value=1.
         */
        override fun toString() = "MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.ValueTransformation.${name ?: "UNRECOGNIZED"}(value=$value)"
        object UNKNOWN_TRANSFORMATION : ValueTransformation(0, "UNKNOWN_TRANSFORMATION")
        object CAPITALIZE : ValueTransformation(1, "CAPITALIZE")
        object PASCAL_CASE : ValueTransformation(2, "PASCAL_CASE")
        /**
         * Carries any number outside the known constants, keeping that number so it can be written
         * back unchanged.
         */
        class UNRECOGNIZED(value: Int) : ValueTransformation(value)
            companion object : Message.Enum.Companion<ValueTransformation> {
                /**
                 * Lists only the named constants; both lookups below search this list from the
                 * start.
                 */
                val values: List<ValueTransformation> by lazy { listOf(
                    UNKNOWN_TRANSFORMATION,
                    CAPITALIZE,
                    PASCAL_CASE
                ) }
                /**
                 * A linear match on the number that never throws. For example, 2 returns
                 * PASCAL_CASE and 5 returns a new UNRECOGNIZED(5), which is not the same object as
                 * any other UNRECOGNIZED(5) but is equal to it.
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * An exact, case-sensitive match against the known names only. "capitalize" or
                 * "UNRECOGNIZED" throws IllegalArgumentException, unlike fromValue, which
                 * tolerates unknown input.
                 */
                override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ValueTransformation with name: $name")
            }
        }
        /**
         * Key/value pair message for name_mapping_override, laid out like the other entry types
         * with key as field 1 and value as field 2.
         */
        data class NameMappingOverrideEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, kotlin.collections.Map.Entry<String, String> {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }
            companion object : Message.Companion<NameMappingOverrideEntry> {
                override val descriptor: MessageDescriptor<NameMappingOverrideEntry> =
    MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry",
        messageClass = NameMappingOverrideEntry::class,
        messageCompanion = this,
        fields = listOf(
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "key",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "key",
            value = NameMappingOverrideEntry::key
        ),
            FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "value",
            value = NameMappingOverrideEntry::value
        )
        )
    )
                /**
                 * Like the other companions, it hands decoding to decodeWithImpl and builds its
                 * empty instance only when first asked for.
                 */
                override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
                val defaultInstance by lazy { NameMappingOverrideEntry() }
            }
        }
    }
}
