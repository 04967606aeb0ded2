/*
 * Models a protobuf message for a module selection screen with pbandk: its payload is a oneof
 * holding either a fieldless ModuleLibrary marker or a Recommendations message with an optional
 * course-pack flag. Each class pairs immutable data with a companion that decodes bytes and
 * publishes a descriptor. The descriptors list field numbers, wire types and JSON names, and point
 * at the property getters that pbandk reads when encoding. Decoded instances combine through plus,
 * and field numbers the schema does not know are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ModuleSelectionScreenProto(
    val type: Type<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into a new instance through the shared pbandk merge helper; under protobuf
     * merge rules, a branch set in other replaces this instance's oneof branch.
     */
    override operator fun plus(other: Message?): ModuleSelectionScreenProto = protoMergeImpl(other)
    /**
     * Size is computed on first access and then cached, which works because every property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Null unless type holds the ModuleLibrary branch; for example, a message decoded from field 2
     * gives null here and a value from recommendations instead.
     */
    val moduleLibrary: com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.ModuleLibrary? get() = (type as? Type.ModuleLibrary)?.value
    val recommendations: com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Recommendations? get() = (type as? Type.Recommendations)?.value

    // Oneof holder: the screen shows either the module library or recommendations.
    sealed class Type<V>(value: V) : Message.OneOf<V>(value) {
        class ModuleLibrary(moduleLibrary: com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.ModuleLibrary) : Type<com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.ModuleLibrary>(moduleLibrary)
        class Recommendations(recommendations: com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Recommendations) : Type<com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Recommendations>(recommendations)
    }

    /**
     * The companion is what pbandk uses to decode this message type and to find its descriptor.
     */
    companion object : Message.Companion<ModuleSelectionScreenProto> {
        val defaultInstance by lazy { ModuleSelectionScreenProto() }
        override fun decodeWith(u: MessageDecoder): ModuleSelectionScreenProto = ModuleSelectionScreenProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes; each field passes a reference to this
         * descriptor property rather than its value, because the value does not yet exist while
         * the list is being built.
         */
        override val descriptor: MessageDescriptor<ModuleSelectionScreenProto> = run {
            val fieldsList = buildList<FieldDescriptor<ModuleSelectionScreenProto, *>>(2) {
                // Field 1 is marked as a oneof member together with field 2, so at most one of
                // them is set, and a null getter means that branch is absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_library",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ModuleLibrary.Companion),
                        value = ModuleSelectionScreenProto::moduleLibrary,
                        oneofMember = true,
                        jsonName = "moduleLibrary"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommendations",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Recommendations.Companion),
                        value = ModuleSelectionScreenProto::recommendations,
                        oneofMember = true,
                        jsonName = "recommendations"
                    )
                )
            }
            // fullName uses the schema's protobuf package, which differs from the Kotlin package,
            // so any lookup by type name must use this string.
            MessageDescriptor<ModuleSelectionScreenProto>(
                fullName = "noom_contracts.noom_configuration.ModuleSelectionScreenProto",
                messageClass = ModuleSelectionScreenProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }

    /**
     * Declares no fields, so its presence in the oneof is the whole signal: an empty field 1 on
     * the wire still selects the library branch.
     */
    data class ModuleLibrary(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ModuleLibrary = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ModuleLibrary> {
            val defaultInstance by lazy { ModuleLibrary() }
            override fun decodeWith(u: MessageDecoder): ModuleLibrary = ModuleLibrary.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ModuleLibrary> = run {
                MessageDescriptor<ModuleLibrary>(
                    fullName = "noom_contracts.noom_configuration.ModuleSelectionScreenProto.ModuleLibrary",
                    messageClass = ModuleLibrary::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<ModuleLibrary, *>>(0) {}
                )
            }
        }
    }

    /**
     * includeCoursePacks has explicit presence, so null means the field was never set, which is
     * distinct from an explicit false.
     */
    data class Recommendations(
        val includeCoursePacks: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Recommendations = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Recommendations> {
            val defaultInstance by lazy { Recommendations() }
            override fun decodeWith(u: MessageDecoder): Recommendations = Recommendations.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Recommendations> = run {
                val fieldsList = buildList<FieldDescriptor<Recommendations, *>>(1) {
                    // hasPresence = true matches the nullable property: the field is written
                    // whenever it is non-null, false included, and is left out only when null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "include_course_packs",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = Recommendations::includeCoursePacks,
                            jsonName = "includeCoursePacks"
                        )
                    )
                }
                MessageDescriptor<Recommendations>(
                    fullName = "noom_contracts.noom_configuration.ModuleSelectionScreenProto.Recommendations",
                    messageClass = Recommendations::class,
                    messageCompanion = this,
                    fields = fieldsList
                )
            }
        }
    }
}
