package com.solveren.contracts.android.events.pseudonymized

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.pseudonymized.dynamic_survey.PseudonymizedDynamicSurveyCompletedProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto

/**
 * An app event with pseudonymized properties.
 */
data class PseudonymizedAppEventProto(
    /**
     * Properties shared by all event types.
     */
    val sharedProperties: PseudonymizedAppEventProto.SharedPropertiesProto? = null,
    /**
     * Type of the app event and its event-specific properties, only one event type is allowed
     */
    val eventType: PseudonymizedAppEventProto.EventType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Properties common to every event. Fields without presence decode to their defaults when
     * absent (empty string, OS value 0, empty list). Only accessCodeAlias tells an absent value
     * (null) apart from an empty one.
     */
    @pbandk.Export
    @pbandk.JsName("SharedProperties")
    data class SharedPropertiesProto(
        val eventDatetime: CivilDateTimeProto? = null,
        val os: AppEventProto.OS = AppEventProto.OS.fromValue(0),
        val osVersion: String = "",
        val country: String = "",
        val deviceId: String = "",
        val experiments: List<AppEventProto.ExperimentVariant> = emptyList(),
        val accessCodeAlias: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override fun plus(other: pbandk.Message?): SharedPropertiesProto =
            protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<PseudonymizedAppEventProto.SharedPropertiesProto>
            get() = Companion.descriptor
        /**
         * Computed on first read and then reused for the life of this instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<SharedPropertiesProto> {

            /**
             * One shared instance with every field at its default. orDefault returns it for a null
             * receiver.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): SharedPropertiesProto =
                decodeWithImpl(u)

            /**
             * These field numbers are the wire contract and must match the branches in
             * decodeWithImpl. access_code_alias keeps number 1 although it is listed last, because
             * the number is set explicitly and not by list order.
             */
            override val descriptor: pbandk.MessageDescriptor<SharedPropertiesProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.events.pseudonymized.PseudonymizedAppEventProto.SharedPropertiesProto",
                    messageClass = SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_datetime",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(CivilDateTimeProto.Companion),
                            jsonName = "eventDatetime",
                            value = SharedPropertiesProto::eventDatetime
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "os",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Enum(AppEventProto.OS.Companion),
                            jsonName = "os",
                            value = SharedPropertiesProto::os
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "os_version",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "osVersion",
                            value = SharedPropertiesProto::osVersion
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "country",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "country",
                            value = SharedPropertiesProto::country
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "device_id",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "deviceId",
                            value = SharedPropertiesProto::deviceId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "experiments",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(
                                    AppEventProto.ExperimentVariant.Companion
                                ),
                                packed = false
                            ),
                            jsonName = "experiments",
                            value = SharedPropertiesProto::experiments
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code_alias",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCodeAlias",
                            value = SharedPropertiesProto::accessCodeAlias
                        )
                    )
                )

        }
    }

    /**
     * Holds the oneof payload. At most one case is set at a time, and an absent event type is null
     * rather than a case.
     */
    @pbandk.Export
    @pbandk.JsName("EventType")
    sealed class EventType {
        data class PseudonymizedDynamicSurveyCompleted(
            val value: PseudonymizedDynamicSurveyCompletedProto
        ) : EventType()
    }

    /**
     * Null when eventType is unset or holds another case. The descriptor reads field 230844936
     * through this getter, so encoding depends on it.
     */
    val pseudonymizedDynamicSurveyCompleted: PseudonymizedDynamicSurveyCompletedProto?
        get() = (eventType as? EventType.PseudonymizedDynamicSurveyCompleted)?.value

    override fun plus(other: pbandk.Message?): PseudonymizedAppEventProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<PseudonymizedAppEventProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PseudonymizedAppEventProto> {


        val defaultInstance: PseudonymizedAppEventProto by lazy { PseudonymizedAppEventProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PseudonymizedAppEventProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PseudonymizedAppEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.pseudonymized.PseudonymizedAppEventProto",
                messageClass = PseudonymizedAppEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(SharedPropertiesProto.Companion),
                        jsonName = "sharedProperties",
                        value = PseudonymizedAppEventProto::sharedProperties
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pseudonymized_dynamic_survey_completed",
                        number = 230844936,
                        type = pbandk.FieldDescriptor.Type.Message(PseudonymizedDynamicSurveyCompletedProto.Companion),
                        jsonName = "pseudonymizedDynamicSurveyCompleted",
                        value = PseudonymizedAppEventProto::pseudonymizedDynamicSurveyCompleted
                    )
                )
            )
    }
}

/**
 * A repeated occurrence of field 1 or of the oneof field overwrites the earlier value in this
 * loop, so the last one read wins. Fields with other numbers end up in unknownFields.
 */
internal fun PseudonymizedAppEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PseudonymizedAppEventProto {
    var sharedProperties: PseudonymizedAppEventProto.SharedPropertiesProto? = null
    var eventType: PseudonymizedAppEventProto.EventType? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast holds because the descriptor declares field 1 as a SharedPropertiesProto
            // message.
            1 -> sharedProperties = _fieldValue as PseudonymizedAppEventProto.SharedPropertiesProto
            230844936 -> eventType =
                PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted(_fieldValue as PseudonymizedDynamicSurveyCompletedProto)
        }
    }

    return PseudonymizedAppEventProto(sharedProperties, eventType, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultPseudonymizedAppEventProto")
fun PseudonymizedAppEventProto?.orDefault() = this ?: PseudonymizedAppEventProto.defaultInstance

/**
 * Merges plus over this. A null plus or a different message type leaves this unchanged.
 * sharedProperties are merged recursively when both sides have them; otherwise whichever side has
 * them is used.
 */
internal fun PseudonymizedAppEventProto.protoMergeImpl(plus: pbandk.Message?): PseudonymizedAppEventProto = (plus as? PseudonymizedAppEventProto)?.let {
    // Starts from plus, so any field not listed below takes plus's value. For unknown fields with
    // the same number, plus's entry wins.
    it.copy(
        sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
        eventType = if (eventType is PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted && it.eventType is PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted) {
            // Both sides hold the survey case, so their payloads are merged instead of one
            // replacing the other.
            PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted((eventType as PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted).value + (it.eventType as PseudonymizedAppEventProto.EventType.PseudonymizedDynamicSurveyCompleted).value)
        } else {
            // Otherwise plus's case wins when set, even if it is a different case. This message's
            // case survives only when plus has none.
            it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Absent fields keep the defaults set below, which match the constructor defaults.
 */
internal fun PseudonymizedAppEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PseudonymizedAppEventProto.SharedPropertiesProto {
    var eventDatetime: CivilDateTimeProto? = null
    var os: AppEventProto.OS = AppEventProto.OS.fromValue(0)
    var osVersion: String = ""
    var country: String = ""
    var deviceId: String = ""
    // Stays null until the first occurrence of field 7. Each occurrence appends its items in wire
    // order.
    var experiments: pbandk.ListWithSize.Builder<AppEventProto.ExperimentVariant>? = null
    var accessCodeAlias: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 has presence, so an empty string received here stays distinct from null.
            1 -> accessCodeAlias = _fieldValue as String
            2 -> eventDatetime = _fieldValue as CivilDateTimeProto
            3 -> os = _fieldValue as AppEventProto.OS
            4 -> osVersion = _fieldValue as String
            5 -> country = _fieldValue as String
            6 -> deviceId = _fieldValue as String
            7 -> experiments = (experiments ?: pbandk.ListWithSize.Builder())
                .apply { this += (_fieldValue as Sequence<AppEventProto.ExperimentVariant>) }
        }
    }

    return PseudonymizedAppEventProto.SharedPropertiesProto(
        eventDatetime = eventDatetime,
        os = os,
        osVersion = osVersion,
        country = country,
        deviceId = deviceId,
        experiments = pbandk.ListWithSize.Builder.fixed(experiments),
        accessCodeAlias = accessCodeAlias,
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultSharedPropertiesProto")
fun PseudonymizedAppEventProto.SharedPropertiesProto?.orDefault() = this
    ?: PseudonymizedAppEventProto.SharedPropertiesProto.defaultInstance

/**
 * os, osVersion, country and deviceId always come from plus, so a default in plus overwrites a set
 * value in this. accessCodeAlias keeps this message's value only when plus's is null. experiments
 * are concatenated with this message's entries first, e.g. [a, b] + [c] gives [a, b, c].
 */
internal fun PseudonymizedAppEventProto.SharedPropertiesProto.protoMergeImpl(plus: pbandk.Message?): PseudonymizedAppEventProto.SharedPropertiesProto =
    (plus as? PseudonymizedAppEventProto.SharedPropertiesProto)?.let {
        it.copy(
            eventDatetime = eventDatetime?.plus(it.eventDatetime) ?: it.eventDatetime,
            experiments = experiments + it.experiments,
            accessCodeAlias = it.accessCodeAlias ?: accessCodeAlias,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
