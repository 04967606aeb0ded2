/*
 * Defines an immutable protobuf message, read and written through the pbandk runtime, that maps a
 * division string to a list of plan name strings. The outer message holds that map as field 1.
 * Each map value is a nested message whose field 1 is a repeated string. A separate entry type
 * gives the map's wire form, with the key in field 1 and the value in field 2. Each class's
 * companion supplies a descriptor that the runtime reads for encoding, decoding, JSON names and
 * merging, plus a decodeWith hook that hands decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * Fields the descriptor does not list are kept in unknownFields rather than dropped. The empty-map
 * default stands for a config with no divisions.
 */
@Export data class AccoladePlanNamesConfigProto (
    val planNamesByDivision: Map<String, PlanNamesListProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Wraps the names in a message because protobuf map values cannot be repeated fields directly.
     */
    data class PlanNamesListProto (
        val planNames: List<String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        
        /**
         * Merging is delegated to protoMergeImpl, which works from this class's descriptor.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<PlanNamesListProto> get() = Companion.descriptor
        /**
         * Computed on first access and then cached per instance, which holds only because every
         * field is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<PlanNamesListProto> {
            override fun decodeWith(u: pbandk.MessageDecoder): PlanNamesListProto = PlanNamesListProto.decodeWithImpl(u)
            /**
             * Built on first access with every field at its default, so an empty list and no
             * unknown fields.
             */
            val defaultInstance by lazy { PlanNamesListProto() }

            /**
             * Passing this::descriptor as a reference lets each field reach its message descriptor
             * without reading the property while it is still being initialised.
             */
            override val descriptor: pbandk.MessageDescriptor<PlanNamesListProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.AccoladePlanNamesConfigProto.PlanNamesListProto",
                    messageClass = PlanNamesListProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            type = pbandk.FieldDescriptor.Type.Repeated<String>(pbandk.FieldDescriptor.Type.Primitive.String()),
                            name = "plan_names",
                            number = 1,
                            messageDescriptor = this::descriptor,
                            jsonName = "planNames",
                            value = PlanNamesListProto::planNames
                        )
                    )
                )
        }
    }

    /**
     * Implements Map.Entry so a decoded entry can stand directly for one map pair. A key missing
     * on the wire comes out as "" and a missing value as null.
     */
    data class PlanNamesByDivisionEntry (
        override val key: String = "",
        override val value: PlanNamesListProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, PlanNamesListProto?> {
        
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<PlanNamesByDivisionEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<PlanNamesByDivisionEntry> {
            /**
             * Decoding of one map entry is delegated to decodeWithImpl, as in the other
             * companions.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): PlanNamesByDivisionEntry = PlanNamesByDivisionEntry.decodeWithImpl(u)
            val defaultInstance by lazy { PlanNamesByDivisionEntry() }

            override val descriptor: pbandk.MessageDescriptor<PlanNamesByDivisionEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.AccoladePlanNamesConfigProto.PlanNamesByDivisionEntry",
                    messageClass = PlanNamesByDivisionEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            name = "key",
                            number = 1,
                            messageDescriptor = this::descriptor,
                            jsonName = "key",
                            value = PlanNamesByDivisionEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            type = pbandk.FieldDescriptor.Type.Message(PlanNamesListProto),
                            name = "value",
                            number = 2,
                            messageDescriptor = this::descriptor,
                            jsonName = "value",
                            value = PlanNamesByDivisionEntry::value
                        )
                    )
                )
        }
    }
    
    /**
     * Merging the outer message also goes through protoMergeImpl and this class's descriptor.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AccoladePlanNamesConfigProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : pbandk.Message.Companion<AccoladePlanNamesConfigProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): AccoladePlanNamesConfigProto = AccoladePlanNamesConfigProto.decodeWithImpl(u)
        val defaultInstance by lazy { AccoladePlanNamesConfigProto() }

        /**
         * The single map field combines a string key type with PlanNamesListProto as the value
         * message type. Its jsonName, planNamesByDivision, is the name used in JSON, while
         * plan_names_by_division is the protobuf field name.
         */
        override val descriptor: pbandk.MessageDescriptor<AccoladePlanNamesConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.AccoladePlanNamesConfigProto",
                messageClass = AccoladePlanNamesConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        type = pbandk.FieldDescriptor.Type.Map<String, PlanNamesListProto?>(pbandk.FieldDescriptor.Type.Primitive.String(), pbandk.FieldDescriptor.Type.Message(PlanNamesListProto)),
                        name = "plan_names_by_division",
                        number = 1,
                        messageDescriptor = this::descriptor,
                        jsonName = "planNamesByDivision",
                        value = AccoladePlanNamesConfigProto::planNamesByDivision
                    )
                )
            )
    }
}
