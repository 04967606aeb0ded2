/*
 * Defines an immutable pbandk protobuf message for the state of a PHQ4 form cycle: a cycle number,
 * a completion flag, a visibility string and a list of step messages. The companion's descriptor
 * maps each property to its protobuf field number, wire name and JSON name, and the library works
 * from it to encode, decode and merge instances. Fields that decoding does not recognize are kept
 * in unknownFields instead of being dropped.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export

/**
 * Stores details of current PHQ4 form cycle.
 */
@Export
public data class Phq4FormProto(
        public val currentCycleNumber: Int = 0,
        public val isCompletedInCurrentCycle: Boolean = false,
        public val visibileInCurrentCycleUntil: String = "",
        public val phq4FormSteps: List<Phq4FormStepProto> = emptyList(),
public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is passed to protoMergeImpl, with an argument that may be null.
     */
    override operator fun plus(other: pbandk.Message?): Phq4FormProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's descriptor, so all instances share one field map.
     */
    override val descriptor: pbandk.MessageDescriptor<Phq4FormProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access, and caching holds because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<Phq4FormProto> {
        /**
         * Each field points back through this::descriptor, a reference rather than a value,
         * because the descriptor is still being built here. With hasPresence = false, the three
         * scalar fields have no separate set or unset state, so a default value cannot be told
         * apart from a missing one.
         */
        override val descriptor: pbandk.MessageDescriptor<Phq4FormProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.mood.services.Phq4FormProto",
            messageClass = Phq4FormProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "current_cycle_number",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "currentCycleNumber",
                    value = Phq4FormProto::currentCycleNumber
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_completed_in_current_cycle",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                    jsonName = "isCompletedInCurrentCycle",
                    value = Phq4FormProto::isCompletedInCurrentCycle
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "visibile_in_current_cycle_until",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "visibileInCurrentCycleUntil",
                    value = Phq4FormProto::visibileInCurrentCycleUntil
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phq4_form_steps",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(Phq4FormStepProto)
                    ),
                    jsonName = "phq4FormSteps",
                    value = Phq4FormProto::phq4FormSteps
                )
            )
        )
        /**
         * Decoding is handed to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): Phq4FormProto = Phq4FormProto.decodeWithImpl(u)
    
        /**
         * Built lazily from the constructor defaults on first access and then reused.
         */
        public val defaultInstance: Phq4FormProto by lazy { Phq4FormProto() }
    }
}
