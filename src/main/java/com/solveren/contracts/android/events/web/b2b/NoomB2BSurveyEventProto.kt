/*
 * Defines pbandk protobuf message classes for a B2B survey event. The outer message carries shared
 * properties and at most one of two event payloads, anonymous or identified, held in a oneof. Each
 * message hands merging, decoding and size calculation to pbandk helpers. Those helpers are driven
 * by the companion's MessageDescriptor, which lists each field's proto name, wire number, type and
 * getter. The survey-name enum is wrapped in a message with no fields, and the shared properties
 * use its Value type for field 1.
 */
package com.solveren.contracts.android.events.web.b2b

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomB2BSurveyEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Holds one oneof payload. A null eventType means neither event is set, and choosing one
     * subclass makes the other accessor return null.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class NoomB2bSurveyAnonEvent(noomB2bSurveyAnonEvent: NoomB2BSurveyAnonEventProto) : EventType<NoomB2BSurveyAnonEventProto>(noomB2bSurveyAnonEvent)
        class NoomB2bSurveyIdentifiedEvent(noomB2bSurveyIdentifiedEvent: NoomB2BSurveyIdentifiedEventProto) : EventType<NoomB2BSurveyIdentifiedEventProto>(noomB2bSurveyIdentifiedEvent)
    }

    /**
     * Safe cast of the oneof: it yields null when eventType is null or holds the identified
     * variant. The descriptor reads field 2 through this getter.
     */
    val noomB2bSurveyAnonEvent: NoomB2BSurveyAnonEventProto? get() = (eventType as? EventType.NoomB2bSurveyAnonEvent)?.value

    val noomB2bSurveyIdentifiedEvent: NoomB2BSurveyIdentifiedEventProto? get() = (eventType as? EventType.NoomB2bSurveyIdentifiedEvent)?.value

    /**
     * Merging goes through protoMergeImpl, which works from this message's descriptor.
     */
    override fun plus(other: Message?): NoomB2BSurveyEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomB2BSurveyEventProto> get() = NoomB2BSurveyEventProto.descriptor

    /**
     * Computed once per instance, which holds because every property is a val and cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomB2BSurveyEventProto> {
        /**
         * Built on first use, with every field at its default: no shared properties, no event and
         * no unknown fields.
         */
        val defaultInstance: NoomB2BSurveyEventProto by lazy { NoomB2BSurveyEventProto() }

        override fun decodeWith(u: MessageDecoder): NoomB2BSurveyEventProto = decodeWithImpl(u)

        /**
         * The numbers 1 to 3 below are the wire tags. Changing one would stop existing encoded
         * data from decoding into the same property.
         */
        override val descriptor: MessageDescriptor<NoomB2BSurveyEventProto> = MessageDescriptor(
            "noom_contracts.events.web.b2b.NoomB2BSurveyEventProto",
            NoomB2BSurveyEventProto::class,
            this,
            buildList(3) {
                // The false flag marks a plain field that is outside the oneof.
                add(FieldDescriptor(this@Companion::descriptor, "shared_properties", 1, FieldDescriptor.Type.Message(SharedPropertiesProto.Companion), NoomB2BSurveyEventProto::sharedProperties, false, "sharedProperties"))
                // The true flag marks this field as a oneof member. Fields 2 and 3 share the
                // eventType slot.
                add(FieldDescriptor(this@Companion::descriptor, "noom_b2b_survey_anon_event", 2, FieldDescriptor.Type.Message(NoomB2BSurveyAnonEventProto.Companion), NoomB2BSurveyEventProto::noomB2bSurveyAnonEvent, true, "noomB2bSurveyAnonEvent"))
                add(FieldDescriptor(this@Companion::descriptor, "noom_b2b_survey_identified_event", 3, FieldDescriptor.Type.Message(NoomB2BSurveyIdentifiedEventProto.Companion), NoomB2BSurveyEventProto::noomB2bSurveyIdentifiedEvent, true, "noomB2bSurveyIdentifiedEvent"))
            }
        )
    }

    /**
     * Carries only the enum. Its descriptor list is empty, so an instance holds nothing beyond
     * unknown fields.
     */
    data class B2BSurveyNameProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        /**
         * Enum values compare by number alone, so UNRECOGNIZED(1) equals RECURRING_OUTCOMES and
         * has the same hash.
         */
        sealed class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
            override fun equals(other: Any?): Boolean = other is Value && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * A number with no name prints as UNRECOGNIZED, for example UNRECOGNIZED(7) ends in
             * "UNRECOGNIZED(value=7)".
             */
            override fun toString(): String = "NoomB2BSurveyEventProto.B2BSurveyNameProto.Value.${name ?: "UNRECOGNIZED"}(value=${value})"

            object UNKNOWN : Value(0, "UNKNOWN")
            object RECURRING_OUTCOMES : Value(1, "RECURRING_OUTCOMES")
            /**
             * Keeps numbers that are missing from values, so decoding such a number gives a value
             * instead of an error.
             */
            class UNRECOGNIZED(value: Int) : Value(value)

            companion object : Message.Enum.Companion<Value> {
                val values: List<Value> by lazy { listOf(UNKNOWN, RECURRING_OUTCOMES) }
                /**
                 * fromValue(1) returns RECURRING_OUTCOMES, while fromValue(5) builds a new
                 * UNRECOGNIZED(5). fromName throws for any name not in values, including
                 * "UNRECOGNIZED".
                 */
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: ${name}")
            }
        }

        override fun plus(other: Message?): B2BSurveyNameProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<B2BSurveyNameProto> get() = B2BSurveyNameProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<B2BSurveyNameProto> {
            val defaultInstance: B2BSurveyNameProto by lazy { B2BSurveyNameProto() }

            override fun decodeWith(u: MessageDecoder): B2BSurveyNameProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<B2BSurveyNameProto> = MessageDescriptor(
                "noom_contracts.events.web.b2b.NoomB2BSurveyEventProto.B2BSurveyNameProto",
                B2BSurveyNameProto::class,
                this,
                buildList(0) {
                }
            )
        }
    }

    /**
     * The default surveyName comes from fromValue(0), which is UNKNOWN.
     */
    data class SharedPropertiesProto(
        val surveyName: B2BSurveyNameProto.Value = B2BSurveyNameProto.Value.fromValue(0),
        val eventLocalDatetime: CivilDateTimeProto? = null,
        val experimentAssignments: List<String> = emptyList(),
        val surveyInstance: String? = null,
        val segmentId: String? = null,
        val segmentName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = SharedPropertiesProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SharedPropertiesProto> {
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                "noom_contracts.events.web.b2b.NoomB2BSurveyEventProto.SharedPropertiesProto",
                SharedPropertiesProto::class,
                this,
                buildList(6) {
                    // Wire tags come from these entries, not from constructor order; for example,
                    // survey_instance is tag 2 but is the fourth constructor parameter.
                    add(FieldDescriptor(this@Companion::descriptor, "survey_name", 1, FieldDescriptor.Type.Enum(B2BSurveyNameProto.Value.Companion), SharedPropertiesProto::surveyName, false, "surveyName"))
                    // String(true) gives the field explicit presence, matching the nullable
                    // String? property. A null value and an empty string are therefore different
                    // states.
                    add(FieldDescriptor(this@Companion::descriptor, "survey_instance", 2, FieldDescriptor.Type.Primitive.String(true), SharedPropertiesProto::surveyInstance, false, "surveyInstance"))
                    add(FieldDescriptor(this@Companion::descriptor, "event_local_datetime", 3, FieldDescriptor.Type.Message(CivilDateTimeProto.Companion), SharedPropertiesProto::eventLocalDatetime, false, "eventLocalDatetime"))
                    // A repeated field with no presence flag. It has no null state, and an absent
                    // field decodes as an empty list.
                    add(FieldDescriptor(this@Companion::descriptor, "experiment_assignments", 4, FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()), SharedPropertiesProto::experimentAssignments, false, "experimentAssignments"))
                    add(FieldDescriptor(this@Companion::descriptor, "segment_id", 5, FieldDescriptor.Type.Primitive.String(true), SharedPropertiesProto::segmentId, false, "segmentId"))
                    add(FieldDescriptor(this@Companion::descriptor, "segment_name", 6, FieldDescriptor.Type.Primitive.String(true), SharedPropertiesProto::segmentName, false, "segmentName"))
                }
            )
        }
    }

}
