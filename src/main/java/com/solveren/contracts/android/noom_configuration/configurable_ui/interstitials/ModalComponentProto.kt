/*
 * Defines immutable protobuf messages on the pbandk runtime that describe the pieces of a modal. A
 * ModalComponentProto carries one of six payloads, or none, in its `value` oneof, and its typed
 * getters unwrap whichever variant is active. HeaderComponent groups a foreground, a background, a
 * close button and insets, and Foreground and Background each hold their own image-or-animation
 * oneof. ButtonsComponent lays a button list along an axis, while CompositeComponent nests further
 * ModalComponentProto items, so a modal body forms a tree of any depth. Each data class is paired
 * with a companion whose MessageDescriptor maps wire numbers and JSON names to property getters,
 * and decoding enters through decodeWith while merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.AnimationComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ButtonComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.CloseButtonComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ColorProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ComponentAxisProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ComponentSpacingProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ImageComponentProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.TextComponentProto

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property text Field in a [text][Value.Text] variation of the [ModalComponentProto.value] oneof structure.
 * @property image Field in a [image][Value.Image] variation of the [ModalComponentProto.value] oneof structure.
 * @property animation Field in a [animation][Value.Animation] variation of the [ModalComponentProto.value] oneof structure.
 * @property header Field in a [header][Value.Header] variation of the [ModalComponentProto.value] oneof structure.
 * @property buttons Field in a [buttons][Value.Buttons] variation of the [ModalComponentProto.value] oneof structure.
 * @property composite Field in a [composite][Value.Composite] variation of the [ModalComponentProto.value] oneof structure.
 */
@Export
data class ModalComponentProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The `+` operator merges another message into this one by delegating to protoMergeImpl. The
     * parameter is nullable because the Message interface declares it so, and since every property
     * is a val, the merged result comes back as a value rather than altering this object.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Read from the companion on each access instead of being stored per instance, so every
     * ModalComponentProto shares one descriptor object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed from the descriptor on first read and then cached for this instance. This relies on
     * every constructor property being a val.
     */
    override val protoSize by lazy { super.protoSize }
    
    /**
     * Because `value` holds a single nullable Value, at most one of the six payloads can be set at
     * a time, and null means none is. Each subclass fixes V to its payload type and hands the
     * payload to Message.OneOf, which exposes it as `value`.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        class Text(text: TextComponentProto) : Value<TextComponentProto>(text)
        class Image(image: ImageComponentProto) : Value<ImageComponentProto>(image)
        class Animation(animation: AnimationComponentProto) : Value<AnimationComponentProto>(animation)
        /**
         * Header, Buttons and Composite wrap message types nested in this file, whereas Text,
         * Image and Animation wrap shared common components.
         */
        class Header(header: HeaderComponent) : Value<HeaderComponent>(header)
        class Buttons(buttons: ButtonsComponent) : Value<ButtonsComponent>(buttons)
        class Composite(composite: CompositeComponent) : Value<CompositeComponent>(composite)
    }
    
    /**
     * Each getter returns the payload only when the active variant matches, and null otherwise.
     * For example, with value = Value.Header(h), header yields h while text, image, animation,
     * buttons and composite all yield null. The companion descriptor reads fields through these
     * getters.
     */
    val text get() = (value as? Value.Text)?.value
    val image get() = (value as? Value.Image)?.value
    val animation get() = (value as? Value.Animation)?.value
    val header get() = (value as? Value.Header)?.value
    val buttons get() = (value as? Value.Buttons)?.value
    val composite get() = (value as? Value.Composite)?.value
    
    /**
     * Unlike the outer oneof, these four parts are independent optional fields, so any mix of
     * foreground, background, close button and insets may be present, including none at all.
     */
    data class HeaderComponent(
        val foreground: Foreground? = null,
        val background: Background? = null,
        val closeButton: CloseButtonComponentProto? = null,
        val insets: ComponentSpacingProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        
        /**
         * @property image Field in a [image][Value.Image] variation of the [ModalComponentProto.HeaderComponent.Background.value] oneof structure.
         * @property animation Field in a [animation][Value.Animation] variation of the [ModalComponentProto.HeaderComponent.Background.value] oneof structure.
         */
        data class Background(
            val color: ColorProto? = null,
            val value: Value<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }
            
            /**
             * Inside Background this type shadows ModalComponentProto.Value, so an unqualified
             * Value here, including in the KDoc links above, means this two-case type. A
             * ModalComponentProto.Value.Image cannot be assigned to Background.value.
             */
            sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
                class Image(image: ImageComponentProto) : Value<ImageComponentProto>(image)
                class Animation(animation: AnimationComponentProto) : Value<AnimationComponentProto>(animation)
            }
            
            /**
             * The color field sits outside this oneof, so a Background can carry a color together
             * with an image or an animation. With color set and value = Value.Animation(a), color
             * is non-null, animation returns a and image returns null.
             */
            val image get() = (value as? Value.Image)?.value
            val animation get() = (value as? Value.Animation)?.value
            
            companion object : Message.Companion<Background> {
                /**
                 * Built on first access with every field at its default: null color, null value
                 * and no unknown fields.
                 */
                val defaultInstance by lazy { Background() }
                /**
                 * Used when a Background is read from encoded input, including when it appears as
                 * field 2 of HeaderComponent. The parsing itself happens in decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): Background = decodeWithImpl(u)
                
                /**
                 * Numbers 1 and 2 belong to the oneof, as oneofMember marks, while 3 (color) does
                 * not. Numbers identify fields in data that has already been encoded, so they have
                 * to stay fixed. messageDescriptor is passed as a property reference because this
                 * descriptor is still being constructed while the field list is built.
                 */
                override val descriptor: MessageDescriptor<Background> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.interstitials.ModalComponentProto.HeaderComponent.Background",
                    messageClass = Background::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "image",
                            number = 1,
                            type = FieldDescriptor.Type.Message(ImageComponentProto),
                            jsonName = "image",
                            oneofMember = true,
                            value = Background::image
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "animation",
                            number = 2,
                            type = FieldDescriptor.Type.Message(AnimationComponentProto),
                            jsonName = "animation",
                            oneofMember = true,
                            value = Background::animation
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "color",
                            number = 3,
                            type = FieldDescriptor.Type.Message(ColorProto),
                            jsonName = "color",
                            value = Background::color
                        )
                    )
                )
                
            }
        }
        
        /**
         * @property image Field in a [image][Value.Image] variation of the [ModalComponentProto.HeaderComponent.Foreground.value] oneof structure.
         * @property animation Field in a [animation][Value.Animation] variation of the [ModalComponentProto.HeaderComponent.Foreground.value] oneof structure.
         */
        data class Foreground(
            val value: Value<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }
            
            /**
             * Same two cases as Background's oneof, but a distinct type, so values cannot be moved
             * between a Foreground and a Background without rewrapping them.
             */
            sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
                class Image(image: ImageComponentProto) : Value<ImageComponentProto>(image)
                class Animation(animation: AnimationComponentProto) : Value<AnimationComponentProto>(animation)
            }
            
            /**
             * Foreground has no field beyond its oneof, so when value is null both getters return
             * null and the message carries only unknown fields.
             */
            val image get() = (value as? Value.Image)?.value
            val animation get() = (value as? Value.Animation)?.value
            
            companion object : Message.Companion<Foreground> {
                /**
                 * Built on first access with a null value and no unknown fields.
                 */
                val defaultInstance by lazy { Foreground() }
                override fun decodeWith(u: MessageDecoder): Foreground = decodeWithImpl(u)
                
                /**
                 * Both fields are oneof members, so only the getter for the active variant returns
                 * non-null. This descriptor is the target of HeaderComponent's field 1.
                 */
                override val descriptor: MessageDescriptor<Foreground> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.interstitials.ModalComponentProto.HeaderComponent.Foreground",
                    messageClass = Foreground::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "image",
                            number = 1,
                            type = FieldDescriptor.Type.Message(ImageComponentProto),
                            jsonName = "image",
                            oneofMember = true,
                            value = Foreground::image
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "animation",
                            number = 2,
                            type = FieldDescriptor.Type.Message(AnimationComponentProto),
                            jsonName = "animation",
                            oneofMember = true,
                            value = Foreground::animation
                        )
                    )
                )
                
            }
        }
        
        companion object : Message.Companion<HeaderComponent> {
            /**
             * Built on first access with all four parts null.
             */
            val defaultInstance by lazy { HeaderComponent() }
            /**
             * Used when a header is read from encoded input, including when it appears as field 4
             * of ModalComponentProto. Foreground and Background are reached through their own
             * companions named in the descriptor below.
             */
            override fun decodeWith(u: MessageDecoder): HeaderComponent = decodeWithImpl(u)
            
            /**
             * Field 3 is named close_button on the wire and closeButton in JSON, while the other
             * three names are the same in both forms. Fields 1 and 2 point at the nested
             * Foreground and Background companions, so their descriptors must be initialized by
             * the time these field types are used.
             */
            override val descriptor: MessageDescriptor<HeaderComponent> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.interstitials.ModalComponentProto.HeaderComponent",
                messageClass = HeaderComponent::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foreground",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Foreground),
                        jsonName = "foreground",
                        value = HeaderComponent::foreground
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "background",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Background),
                        jsonName = "background",
                        value = HeaderComponent::background
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "close_button",
                        number = 3,
                        type = FieldDescriptor.Type.Message(CloseButtonComponentProto),
                        jsonName = "closeButton",
                        value = HeaderComponent::closeButton
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 4,
                        type = FieldDescriptor.Type.Message(ComponentSpacingProto),
                        jsonName = "insets",
                        value = HeaderComponent::insets
                    )
                )
            )
            
        }
    }
    
    /**
     * Holds child ModalComponentProto items, and each child may itself be a composite, so the code
     * sets no depth limit on nesting. A single axis and a single insets value are stored for the
     * whole list. The axis defaults to ComponentAxisProto.Value.fromValue(0), the enum number
     * proto3 uses when the field is unset.
     */
    data class CompositeComponent(
        val components: List<ModalComponentProto> = emptyList(),
        val axis: ComponentAxisProto.Value = ComponentAxisProto.Value.fromValue(0),
        val insets: ComponentSpacingProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * For a composite, the size includes every child, so caching it avoids recomputing the
         * whole subtree on repeated reads.
         */
        override val protoSize by lazy { super.protoSize }
        
        companion object : Message.Companion<CompositeComponent> {
            /**
             * Built on first access with an empty components list, the zero axis and null insets.
             */
            val defaultInstance by lazy { CompositeComponent() }
            /**
             * Used when a composite is read from encoded input as field 6 of ModalComponentProto.
             * Each child in components is then decoded as a full ModalComponentProto.
             */
            override fun decodeWith(u: MessageDecoder): CompositeComponent = decodeWithImpl(u)
            
            /**
             * Field 1 is repeated and names the outer ModalComponentProto companion as its element
             * type, which is what makes the structure recursive. An empty list is the default.
             * Field 2 is an enum resolved through ComponentAxisProto.Value, and field 3 is an
             * optional message.
             */
            override val descriptor: MessageDescriptor<CompositeComponent> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.interstitials.ModalComponentProto.CompositeComponent",
                messageClass = CompositeComponent::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "components",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ModalComponentProto)),
                        jsonName = "components",
                        value = CompositeComponent::components
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "axis",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(ComponentAxisProto.Value),
                        jsonName = "axis",
                        value = CompositeComponent::axis
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ComponentSpacingProto),
                        jsonName = "insets",
                        value = CompositeComponent::insets
                    )
                )
            )
            
        }
    }
    
    /**
     * Same shape as CompositeComponent, but the list holds ButtonComponentProto items instead of
     * nested components, so a buttons group is always a leaf in the tree. The axis again defaults
     * to fromValue(0), and insets defaults to null.
     */
    data class ButtonsComponent(
        val buttons: List<ButtonComponentProto> = emptyList(),
        val axis: ComponentAxisProto.Value = ComponentAxisProto.Value.fromValue(0),
        val insets: ComponentSpacingProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Cached on first read, which relies on every constructor property being a val.
         */
        override val protoSize by lazy { super.protoSize }
        
        companion object : Message.Companion<ButtonsComponent> {
            /**
             * Built on first access with no buttons, the zero axis and null insets.
             */
            val defaultInstance by lazy { ButtonsComponent() }
            /**
             * Used when a buttons group is read from encoded input as field 5 of
             * ModalComponentProto.
             */
            override fun decodeWith(u: MessageDecoder): ButtonsComponent = decodeWithImpl(u)
            
            /**
             * The numbering mirrors CompositeComponent: 1 for the repeated list, 2 for the axis
             * enum and 3 for insets. None of these fields belongs to a oneof, so all three can be
             * set at once.
             */
            override val descriptor: MessageDescriptor<ButtonsComponent> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.interstitials.ModalComponentProto.ButtonsComponent",
                messageClass = ButtonsComponent::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "buttons",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ButtonComponentProto)),
                        jsonName = "buttons",
                        value = ButtonsComponent::buttons
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "axis",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(ComponentAxisProto.Value),
                        jsonName = "axis",
                        value = ButtonsComponent::axis
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ComponentSpacingProto),
                        jsonName = "insets",
                        value = ButtonsComponent::insets
                    )
                )
            )
            
        }
    }
    
    companion object : Message.Companion<ModalComponentProto> {
        /**
         * Built on first access with a null value, so every typed getter on it returns null.
         */
        val defaultInstance by lazy { ModalComponentProto() }
        /**
         * The top-level entry point for decoding a component. CompositeComponent's descriptor
         * names this companion as its element type, so the same path handles each nested child.
         */
        override fun decodeWith(u: MessageDecoder): ModalComponentProto = decodeWithImpl(u)
        
        /**
         * All six fields are oneof members numbered 1 to 6, in the same order as the Value
         * subclasses. Each one reads through its matching getter, so for any instance at most one
         * of them returns non-null. For example, a Buttons variant gives a non-null value only for
         * field 5.
         */
        override val descriptor: MessageDescriptor<ModalComponentProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.configurable_ui.interstitials.ModalComponentProto",
            messageClass = ModalComponentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "text",
                    number = 1,
                    type = FieldDescriptor.Type.Message(TextComponentProto),
                    jsonName = "text",
                    oneofMember = true,
                    value = ModalComponentProto::text
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "image",
                    number = 2,
                    type = FieldDescriptor.Type.Message(ImageComponentProto),
                    jsonName = "image",
                    oneofMember = true,
                    value = ModalComponentProto::image
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "animation",
                    number = 3,
                    type = FieldDescriptor.Type.Message(AnimationComponentProto),
                    jsonName = "animation",
                    oneofMember = true,
                    value = ModalComponentProto::animation
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "header",
                    number = 4,
                    type = FieldDescriptor.Type.Message(HeaderComponent),
                    jsonName = "header",
                    oneofMember = true,
                    value = ModalComponentProto::header
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "buttons",
                    number = 5,
                    type = FieldDescriptor.Type.Message(ButtonsComponent),
                    jsonName = "buttons",
                    oneofMember = true,
                    value = ModalComponentProto::buttons
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "composite",
                    number = 6,
                    type = FieldDescriptor.Type.Message(CompositeComponent),
                    jsonName = "composite",
                    oneofMember = true,
                    value = ModalComponentProto::composite
                )
            )
        )
        
    }
}
