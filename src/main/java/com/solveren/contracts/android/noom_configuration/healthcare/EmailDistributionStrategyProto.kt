/*
 * Defines a protobuf message through the pbandk library that maps email strings to clinician
 * vendor enum values, plus a nested entry message that carries one key and value pair of that map.
 * Each class hands decoding to decodeWithImpl and merging to protoMergeImpl, both reached from its
 * companion or its plus operator. Each class's descriptor lists the field names, numbers and types
 * that pbandk's encoders and decoders read. The outer map field, number 1, is declared as a Map
 * type whose key and value types match the entry's fields 1 and 2.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both properties default to empty maps, so the no-argument constructor gives the empty message
 * that defaultInstance holds.
 */
@Export
public data class EmailDistributionStrategyProto(
    val emailToClinicianVendor: Map<kotlin.String, ClinicianVendorEnumProto.Value> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<EmailDistributionStrategyProto>
        get() = Companion.descriptor

    /**
     * Delegates to protoMergeImpl, so merge behaviour, including how a null or different message
     * type is handled, is defined there and not in this class.
     */
    override operator fun plus(other: Message?): EmailDistributionStrategyProto =
        protoMergeImpl(other)

    public companion object : Message.Companion<EmailDistributionStrategyProto> {
        // The lazy delegate builds the empty instance once, on first access, and then returns that
        // same object on every later call.
        public val defaultInstance: EmailDistributionStrategyProto by lazy {
            EmailDistributionStrategyProto()
        }

        override fun decodeWith(u: MessageDecoder): EmailDistributionStrategyProto =
            EmailDistributionStrategyProto.decodeWithImpl(u)

        // The fields pass ::descriptor as a property reference instead of its value, because this
        // property is still being initialized while the list is built.
        override val descriptor: MessageDescriptor<EmailDistributionStrategyProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.healthcare.EmailDistributionStrategyProto",
                messageClass = EmailDistributionStrategyProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "email_to_clinician_vendor",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Map(
                                    keyType = FieldDescriptor.Type.Primitive.String(),
                                    valueType =
                                        FieldDescriptor.Type.Enum(
                                            enumCompanion = ClinicianVendorEnumProto.Value.Companion
                                        )
                                ),
                            value = EmailDistributionStrategyProto::emailToClinicianVendor,
                            jsonName = "emailToClinicianVendor"
                        )
                    )
            )
    }

    /**
     * Models one map pair with key as field 1 and value as field 2, and implements Map.Entry so
     * that decoded entries can be collected into emailToClinicianVendor.
     */
    public data class EmailToClinicianVendorEntry(
        override val key: kotlin.String = "",
        override val value: ClinicianVendorEnumProto.Value =
            ClinicianVendorEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<kotlin.String, ClinicianVendorEnumProto.Value> {
        override val descriptor: MessageDescriptor<EmailToClinicianVendorEntry>
            get() = Companion.descriptor

        /**
         * Like the outer class, this delegates merging entirely to protoMergeImpl.
         */
        override operator fun plus(other: Message?): EmailToClinicianVendorEntry =
            protoMergeImpl(other)

        public companion object : Message.Companion<EmailToClinicianVendorEntry> {
            public val defaultInstance: EmailToClinicianVendorEntry by lazy {
                EmailToClinicianVendorEntry()
            }

            override fun decodeWith(u: MessageDecoder): EmailToClinicianVendorEntry =
                EmailToClinicianVendorEntry.decodeWithImpl(u)

            // The field names and numbers match the key and value types that the outer Map field
            // declares, with key as number 1 and value as number 2.
            override val descriptor: MessageDescriptor<EmailToClinicianVendorEntry> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.noom_configuration.healthcare.EmailDistributionStrategyProto.EmailToClinicianVendorEntry",
                    messageClass = EmailToClinicianVendorEntry::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                value = EmailToClinicianVendorEntry::key,
                                jsonName = "key"
                            ),
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "value",
                                number = 2,
                                type =
                                    FieldDescriptor.Type.Enum(
                                        enumCompanion = ClinicianVendorEnumProto.Value.Companion
                                    ),
                                value = EmailToClinicianVendorEntry::value,
                                jsonName = "value"
                            )
                        )
                )
        }
    }
}
