/*
 * Defines a protobuf message for internal app events on top of pbandk: an outer message carries
 * optional shared properties plus at most one event payload held in a sealed oneof. Each companion
 * supplies a descriptor listing field numbers, wire types and JSON names, and each entry reaches
 * its value through a property reference. Decoding enters through decodeWith and merging through
 * plus. The five oneof payloads are read through nullable getters that all inspect the single
 * eventType field.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * sharedProperties is field 1, while eventType stands for fields 2 to 6 together, so holding one
 * case leaves no room for another. unknownFields keeps field numbers the descriptor does not list.
 */
@Export
public data class InternalAppEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * internalAppName has no presence tracking, so an empty string cannot be told apart from an
     * unset value. url and userEmail track presence: null means absent, while an empty string
     * means present but empty.
     */
    public data class SharedPropertiesProto(
        val internalAppName: String = "",
        val url: String? = null,
        val userEmail: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Delegates merging to the generated protoMergeImpl helper and returns a new
         * SharedPropertiesProto rather than changing this one.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)
        /**
         * Computed on first access and then reused; this works because every property is a val, so
         * the encoded size cannot change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Built lazily with every field at its default: empty name, null url and email, and no
             * unknown fields.
             */
            public val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)
            /**
             * Each FieldDescriptor refers back through the property reference this::descriptor
             * rather than the value, because the descriptor is still being constructed while this
             * list is built.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.internal_projects.InternalAppEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "internal_app_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "internalAppName",
                        value = SharedPropertiesProto::internalAppName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "url",
                        value = SharedPropertiesProto::url
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_email",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userEmail",
                        value = SharedPropertiesProto::userEmail
                    )
                )
            )
        }
    }

    /**
     * Each subclass wraps exactly one payload message. The five subclasses match descriptor fields
     * 2 to 6, which are the entries marked oneofMember.
     */
    public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        public class InternalAppVisited(internalAppVisited: InternalAppVisitedProto) : EventType<InternalAppVisitedProto>(internalAppVisited)

        public class WtfSearchPerformed(wtfSearchPerformed: WtfSearchPerformedProto) : EventType<WtfSearchPerformedProto>(wtfSearchPerformed)

        public class WtfSearchResultFeedbackProvided(wtfSearchResultFeedbackProvided: WtfSearchResultFeedbackProvidedProto) :
            EventType<WtfSearchResultFeedbackProvidedProto>(wtfSearchResultFeedbackProvided)

        public class IntranetSearchPerformed(intranetSearchPerformed: IntranetSearchPerformedProto) :
            EventType<IntranetSearchPerformedProto>(intranetSearchPerformed)

        public class IntranetLinkClicked(intranetLinkClicked: IntranetLinkClickedProto) : EventType<IntranetLinkClickedProto>(intranetLinkClicked)
    }

    /**
     * Same delegation as SharedPropertiesProto.plus, producing a new InternalAppEventProto.
     */
    override operator fun plus(other: Message?): InternalAppEventProto = protoMergeImpl(other)
    /**
     * Computed once from the immutable fields, whichever oneof case they hold.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<InternalAppEventProto> {
        public val defaultInstance: InternalAppEventProto by lazy { InternalAppEventProto() }
        /**
         * Delegates to the generated decodeWithImpl, which builds the message from the decoder's
         * input.
         */
        override fun decodeWith(u: MessageDecoder): InternalAppEventProto = InternalAppEventProto.decodeWithImpl(u)
        /**
         * Fields 2 to 6 read their values through the derived getters below rather than through
         * eventType. Each of those descriptor values is therefore null unless eventType holds that
         * specific case.
         */
        override val descriptor: MessageDescriptor<InternalAppEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.internal_projects.InternalAppEventProto",
            messageClass = InternalAppEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "shared_properties",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                    jsonName = "sharedProperties",
                    value = InternalAppEventProto::sharedProperties
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "internal_app_visited",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = InternalAppVisitedProto.Companion),
                    jsonName = "internalAppVisited",
                    oneofMember = true,
                    value = InternalAppEventProto::internalAppVisited
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "wtf_search_performed",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = WtfSearchPerformedProto.Companion),
                    jsonName = "wtfSearchPerformed",
                    oneofMember = true,
                    value = InternalAppEventProto::wtfSearchPerformed
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "wtf_search_result_feedback_provided",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = WtfSearchResultFeedbackProvidedProto.Companion),
                    jsonName = "wtfSearchResultFeedbackProvided",
                    oneofMember = true,
                    value = InternalAppEventProto::wtfSearchResultFeedbackProvided
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "intranet_search_performed",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = IntranetSearchPerformedProto.Companion),
                    jsonName = "intranetSearchPerformed",
                    oneofMember = true,
                    value = InternalAppEventProto::intranetSearchPerformed
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "intranet_link_clicked",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = IntranetLinkClickedProto.Companion),
                    jsonName = "intranetLinkClicked",
                    oneofMember = true,
                    value = InternalAppEventProto::intranetLinkClicked
                )
            )
        )
    }

    /**
     * Returns the payload only when eventType is this case. For example, with eventType set to
     * EventType.WtfSearchPerformed(p), this getter returns null while wtfSearchPerformed returns
     * p. Since eventType holds one value, at most one of the five getters is non-null at a time,
     * and all are null when eventType is null.
     */
    public val internalAppVisited: InternalAppVisitedProto?
        get() = (eventType as? EventType.InternalAppVisited)?.value

    /**
     * Same safe-cast pattern; a mismatched or null eventType gives null here.
     */
    public val wtfSearchPerformed: WtfSearchPerformedProto?
        get() = (eventType as? EventType.WtfSearchPerformed)?.value

    /**
     * Same pattern, keyed on the WtfSearchResultFeedbackProvided case.
     */
    public val wtfSearchResultFeedbackProvided: WtfSearchResultFeedbackProvidedProto?
        get() = (eventType as? EventType.WtfSearchResultFeedbackProvided)?.value

    /**
     * Same pattern, keyed on the IntranetSearchPerformed case.
     */
    public val intranetSearchPerformed: IntranetSearchPerformedProto?
        get() = (eventType as? EventType.IntranetSearchPerformed)?.value

    /**
     * Same pattern for the last oneof case; adding a new case needs a subclass, a descriptor entry
     * and a matching getter like this one.
     */
    public val intranetLinkClicked: IntranetLinkClickedProto?
        get() = (eventType as? EventType.IntranetLinkClicked)?.value
}
