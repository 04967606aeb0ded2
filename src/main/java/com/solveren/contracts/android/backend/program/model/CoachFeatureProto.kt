/*
 * Defines a protobuf message for pbandk that holds a string-to-string map and two optional flags.
 * The companion's descriptor lists each field with its wire number, JSON name and getter. Decoding
 * and merging hand off to decodeWithImpl and protoMergeImpl, which read that descriptor. The
 * nested entry type describes how one pair of the map appears on the wire: a small message with
 * the key as field 1 and the value as field 2.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both flags are nullable because their descriptors set hasPresence = true, so null means the
 * field was absent, which differs from an explicit false.
 */
@ExperimentalStdlibApi
@Export
data class CoachFeatureProto(
    val packageToUFCMapping: Map<String, String> = mapOf(),
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl, and the return type is narrowed
     * to this class.
     */
    override operator fun plus(other: Message?): CoachFeatureProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CoachFeatureProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance and then cached; caching holds because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CoachFeatureProto> {
        /**
         * The default instance has an empty map, both flags null and no unknown fields, and is
         * built only on first use.
         */
        val defaultInstance: CoachFeatureProto by lazy { CoachFeatureProto() }
        override fun decodeWith(u: MessageDecoder): CoachFeatureProto = CoachFeatureProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes a property reference to this descriptor rather than its
         * value, so the fields can point back to a descriptor that is still being constructed.
         */
        override val descriptor: MessageDescriptor<CoachFeatureProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.program.model.CoachFeatureProto",
            messageClass = CoachFeatureProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "enabled",
                        value = CoachFeatureProto::enabled
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disable_for_b_2_b",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "disableForB2B",
                        value = CoachFeatureProto::disableForB2B
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "package_to_u_f_c_mapping",
                        number = 3,
                        type = FieldDescriptor.Type.Map<String, String>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "packageToUFCMapping",
                        value = CoachFeatureProto::packageToUFCMapping
                    )
                )
            }
        )
    }

    /**
     * Implements Map.Entry so that a decoded entry exposes key and value directly; when either is
     * absent on the wire, it takes the empty default.
     */
    data class PackageToUFCMappingEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message, Map.Entry<String, String> {
        override operator fun plus(other: Message?): PackageToUFCMappingEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PackageToUFCMappingEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PackageToUFCMappingEntry> {
            val defaultInstance: PackageToUFCMappingEntry by lazy { PackageToUFCMappingEntry() }
            override fun decodeWith(u: MessageDecoder): PackageToUFCMappingEntry = PackageToUFCMappingEntry.decodeWithImpl(u)

            /**
             * The full name nests under the parent message's name, which ties this entry to the
             * map field above.
             */
            override val descriptor: MessageDescriptor<PackageToUFCMappingEntry> = MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.CoachFeatureProto.PackageToUFCMappingEntry",
                messageClass = PackageToUFCMappingEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // The key must be field 1 and the value field 2, because that is the fixed
                    // wire layout for a map entry.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = PackageToUFCMappingEntry::key
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = PackageToUFCMappingEntry::value
                        )
                    )
                }
            )
        }
    }
}
