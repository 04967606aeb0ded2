/*
 * An immutable protobuf message for the pbandk runtime that records a curriculum module graduation
 * as a module id, a name and a position. The companion's descriptor lists each property with its
 * field number, wire type and JSON name. The instance descriptor, decoding and merging all go
 * through that companion, so the field list must stay in step with the constructor properties.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With the default values of empty strings and zero, a no-argument instance equals
 * defaultInstance. unknownFields holds decoded fields whose numbers are not in the descriptor,
 * keyed by field number.
 */
@Export
public data class ModuleGraduatedEventProto(
    val moduleId: String = "",
    val moduleName: String = "",
    val modulePosition: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is handed to protoMergeImpl with the other message as its argument, and the result
     * is a new instance rather than a changed receiver.
     */
    override operator fun plus(other: Message?): ModuleGraduatedEventProto = protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<ModuleGraduatedEventProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModuleGraduatedEventProto> {
        /**
         * The empty instance is created only when first requested and is then shared.
         */
        public val defaultInstance: ModuleGraduatedEventProto by lazy { ModuleGraduatedEventProto() }

        override fun decodeWith(u: MessageDecoder): ModuleGraduatedEventProto = decodeWithImpl(u)

        /**
         * Each field points back to this descriptor through a property reference, because the
         * descriptor's value does not exist yet while this list is being built.
         */
        override val descriptor: MessageDescriptor<ModuleGraduatedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.curriculum.progress.ModuleGraduatedEventProto",
                messageClass = ModuleGraduatedEventProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Field numbers 1 to 3 and their types fix the wire format, so renumbering or
                    // retyping a field stops previously encoded bytes from decoding into the same
                    // properties.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleGraduatedEventProto::moduleId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleName",
                            value = ModuleGraduatedEventProto::moduleName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_position",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "modulePosition",
                            value = ModuleGraduatedEventProto::modulePosition
                        )
                    )
                }
            )
    }
}
