/*
 * An immutable protobuf message for the pbandk runtime that records the start of a curriculum
 * module. Its fields match the graduation event: module id, name and position. Decoding, merging
 * and the instance descriptor all rely on the companion's field list, which pairs each constructor
 * property with a field number, type and JSON name. A change to that list or to the constructor
 * must be made to both.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Omitted arguments fall back to empty strings and zero. Fields read from the wire under numbers
 * not listed below are kept in unknownFields by number.
 */
@Export
public data class ModuleStartedEventProto(
    val moduleId: String = "",
    val moduleName: String = "",
    val modulePosition: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging produces a new message through protoMergeImpl and leaves this one unchanged.
     */
    override operator fun plus(other: Message?): ModuleStartedEventProto = protoMergeImpl(plus = other)

    override val descriptor: MessageDescriptor<ModuleStartedEventProto>
        get() = Companion.descriptor

    /**
     * Lazy caching of the size is valid because the data class cannot change after it is
     * constructed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModuleStartedEventProto> {
        public val defaultInstance: ModuleStartedEventProto by lazy { ModuleStartedEventProto() }

        override fun decodeWith(u: MessageDecoder): ModuleStartedEventProto = decodeWithImpl(u)

        /**
         * The self-reference in each field is a property reference, which defers reading the
         * descriptor until after the initializer has finished.
         */
        override val descriptor: MessageDescriptor<ModuleStartedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.curriculum.progress.ModuleStartedEventProto",
                messageClass = ModuleStartedEventProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleStartedEventProto::moduleId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleName",
                            value = ModuleStartedEventProto::moduleName
                        )
                    )
                    // module_position uses the int32 wire type, which matches the range of Kotlin
                    // Int, so negative values are also encoded as int32.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_position",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "modulePosition",
                            value = ModuleStartedEventProto::modulePosition
                        )
                    )
                }
            )
    }
}
