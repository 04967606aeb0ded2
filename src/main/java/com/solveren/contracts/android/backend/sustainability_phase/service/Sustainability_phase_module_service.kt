/*
 * Defines two protobuf messages on the pbandk runtime, a request that carries one string access
 * code and a response that carries one string module id. Each message's companion describes its
 * single field as number 1 with its JSON name, and uses that description to decode. Decoding,
 * merging and null-defaulting are written as top-level extension functions that the classes reach
 * through decodeWith and plus. Fields that are not known are kept in unknownFields and passed on
 * through decode and merge.
 */
package com.solveren.contracts.android.backend.sustainability_phase.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable request message: a missing access code decodes as the empty string, and the JSON name
 * is accessCode rather than access_code.
 */
@Export
data class GetSustainabilityPhaseStartingModuleRequestProto(

    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()

): Message {

    /**
     * Computed on first use and then cached, which is valid only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Works with any Message; anything that is not this same type returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetSustainabilityPhaseStartingModuleRequestProto> {

        /**
         * The list holds exactly one field, so a wire field with any other number is not matched
         * and is kept as unknown.
         */
        override val descriptor: MessageDescriptor<GetSustainabilityPhaseStartingModuleRequestProto> = MessageDescriptor(
            "noom_contracts.backend.sustainability_phase.service.GetSustainabilityPhaseStartingModuleRequestProto",
            GetSustainabilityPhaseStartingModuleRequestProto::class,
            this,
            buildList(1) {
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        GetSustainabilityPhaseStartingModuleRequestProto::accessCode,
                        jsonName = "accessCode"
                    )
                )
            }
        )

        /**
         * Shared empty instance, built lazily on first access and returned by orDefault for null.
         */
        val defaultInstance by lazy { GetSustainabilityPhaseStartingModuleRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}

/**
 * Response counterpart of the request, with the same shape; its one field is module_id, number 1.
 */
@Export
data class GetSustainabilityPhaseStartingModuleResponseProto(

    val moduleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()

): Message {

    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetSustainabilityPhaseStartingModuleResponseProto> {

        override val descriptor: MessageDescriptor<GetSustainabilityPhaseStartingModuleResponseProto> = MessageDescriptor(
            "noom_contracts.backend.sustainability_phase.service.GetSustainabilityPhaseStartingModuleResponseProto",
            GetSustainabilityPhaseStartingModuleResponseProto::class,
            this,
            buildList(1) {
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "module_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        GetSustainabilityPhaseStartingModuleResponseProto::moduleId,
                        jsonName = "moduleId"
                    )
                )
            }
        )

        val defaultInstance by lazy { GetSustainabilityPhaseStartingModuleResponseProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}

/**
 * Starts from the default empty string, so a message with no field 1 yields an accessCode of "".
 */
internal fun GetSustainabilityPhaseStartingModuleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSustainabilityPhaseStartingModuleRequestProto {

    var accessCode = ""

    // readMessage calls the lambda once for each field it reads and returns the unknown-field map
    // it gathered. If field 1 appears twice, the later value overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> accessCode = fieldValue as String
        else -> Unit
    } }

    return GetSustainabilityPhaseStartingModuleRequestProto(accessCode, unknownFields)
}
/**
 * Same decode path as the request, filling moduleId from field 1.
 */
internal fun GetSustainabilityPhaseStartingModuleResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetSustainabilityPhaseStartingModuleResponseProto {

    var moduleId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> moduleId = fieldValue as String
        else -> Unit
    } }

    return GetSustainabilityPhaseStartingModuleResponseProto(moduleId, unknownFields)
}

/**
 * JsName keeps the two orDefault overloads apart under distinct names when exported to JavaScript.
 */
@Export
@JsName("orDefaultGetSustainabilityPhaseStartingModuleRequestProto")
fun GetSustainabilityPhaseStartingModuleRequestProto?.orDefault(): GetSustainabilityPhaseStartingModuleRequestProto =
    this ?: GetSustainabilityPhaseStartingModuleRequestProto.defaultInstance
@Export
@JsName("orDefaultGetSustainabilityPhaseStartingModuleResponseProto")
fun GetSustainabilityPhaseStartingModuleResponseProto?.orDefault(): GetSustainabilityPhaseStartingModuleResponseProto =
    this ?: GetSustainabilityPhaseStartingModuleResponseProto.defaultInstance

/**
 * The merged accessCode is always taken from other as it stands, so merging "a" with an other
 * holding "" gives "". For unknown fields, the Map plus lets other's entry win when both hold the
 * same field number.
 */
internal fun GetSustainabilityPhaseStartingModuleRequestProto.protoMergeImpl(other: Message?) =
    ((other as? GetSustainabilityPhaseStartingModuleRequestProto)?.let {
        copy(
            accessCode = other.accessCode,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this)
/**
 * Same merge rule as the request, applied to moduleId.
 */
internal fun GetSustainabilityPhaseStartingModuleResponseProto.protoMergeImpl(other: Message?) =
    ((other as? GetSustainabilityPhaseStartingModuleResponseProto)?.let {
        copy(
            moduleId = other.moduleId,
            unknownFields = unknownFields + other.unknownFields
        )
    } ?: this)
