/*
 * Models one logged physical-activity event as an optional civil date plus four Int32 durations in
 * seconds, keeping any unrecognised wire fields in unknownFields. Merging and decoding go through
 * the companion and the protoMergeImpl and decodeWithImpl helpers. The companion descriptor maps
 * each property to its protobuf name, field number, type and JSON name. Generic encoding, sizing
 * and JSON handling read the message through that table rather than through the properties
 * directly.
 */
package com.solveren.contracts.android.events.backend.user

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every Int defaults to 0 and the date to null, so PhysicalActivityLoggedProto() equals the
 * default instance; as a data class, equality and copy cover all six properties, unknownFields
 * included.
 */
@Suppress("SpellCheckingInspection", "DuplicatedCode")
@Export
data class PhysicalActivityLoggedProto(
        val eventCivilDate: CivilDateProto? = null,
        val activeDurationSeconds: Int = 0,
        val lightlyActiveDurationSeconds: Int = 0,
        val fairlyActiveDurationSeconds: Int = 0,
        val veryActiveDurationSeconds: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which receives other as a possibly null Message of any type.
     */
    override operator fun plus(other: Message?): PhysicalActivityLoggedProto {
        return protoMergeImpl(other)
    }
    /**
     * Every instance returns the single companion descriptor, so the field table is built once and
     * not per message.
     */
    override val descriptor
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached; because every property is a val, the
     * cached value cannot go out of step with the content.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PhysicalActivityLoggedProto> {
        /**
         * Created on first use and then shared by every caller that needs an empty message.
         */
        val defaultInstance: PhysicalActivityLoggedProto by lazy { PhysicalActivityLoggedProto() }

        /**
         * Decoding is handed to decodeWithImpl, which reads the fields through the given decoder
         * and returns a new instance.
         */
        override fun decodeWith(u: MessageDecoder): PhysicalActivityLoggedProto {
            return decodeWithImpl(u)
        }

        /**
         * Each entry pairs a wire number with a property getter, for example number 3 with
         * lightlyActiveDurationSeconds, and those numbers must stay fixed for previously encoded
         * data to decode the same way. Each field points back through the property reference
         * Companion::descriptor rather than the value itself, which avoids reading this descriptor
         * while it is still being initialised. The date field's type names
         * CivilDateProto.Companion so nested date messages can be decoded with their own
         * descriptor.
         */
        override val descriptor: MessageDescriptor<PhysicalActivityLoggedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.backend.user.PhysicalActivityLoggedProto",
                        messageClass = PhysicalActivityLoggedProto::class,
                        messageCompanion = this,
                        fields =
                                listOf(
                                        FieldDescriptor(
                                                messageDescriptor = Companion::descriptor,
                                                name = "event_civil_date",
                                                number = 1,
                                                type =
                                                        FieldDescriptor.Type.Message(
                                                                CivilDateProto.Companion
                                                        ),
                                                jsonName = "eventCivilDate",
                                                value =
                                                        PhysicalActivityLoggedProto::eventCivilDate
                                        ),
                                        FieldDescriptor(
                                                messageDescriptor = Companion::descriptor,
                                                name = "active_duration_seconds",
                                                number = 2,
                                                type = FieldDescriptor.Type.Primitive.Int32(),
                                                jsonName = "activeDurationSeconds",
                                                value =
                                                        PhysicalActivityLoggedProto::activeDurationSeconds
                                        ),
                                        FieldDescriptor(
                                                messageDescriptor = Companion::descriptor,
                                                name = "lightly_active_duration_seconds",
                                                number = 3,
                                                type = FieldDescriptor.Type.Primitive.Int32(),
                                                jsonName = "lightlyActiveDurationSeconds",
                                                value =
                                                        PhysicalActivityLoggedProto::lightlyActiveDurationSeconds
                                        ),
                                        FieldDescriptor(
                                                messageDescriptor = Companion::descriptor,
                                                name = "fairly_active_duration_seconds",
                                                number = 4,
                                                type = FieldDescriptor.Type.Primitive.Int32(),
                                                jsonName = "fairlyActiveDurationSeconds",
                                                value =
                                                        PhysicalActivityLoggedProto::fairlyActiveDurationSeconds
                                        ),
                                        FieldDescriptor(
                                                messageDescriptor = Companion::descriptor,
                                                name = "very_active_duration_seconds",
                                                number = 5,
                                                type = FieldDescriptor.Type.Primitive.Int32(),
                                                jsonName = "veryActiveDurationSeconds",
                                                value =
                                                        PhysicalActivityLoggedProto::veryActiveDurationSeconds
                                        )
                                )
                )
    }
}
