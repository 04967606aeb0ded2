/*
 * Defines a pbandk protobuf message whose single nullable oneof, response, carries either an
 * ordered list of activity configs or a string-keyed map of them, together with the nested message
 * types for both shapes and the map's entry type. Each message pairs an immutable data class with
 * a companion whose descriptor lists field numbers, types and JSON names, which the library's
 * encoding and decoding work from. Callers build a message by wrapping a payload in a Response
 * subclass and read it back through the typed activityList and activityMap getters. Each message
 * keeps its own unknown fields in unknownFields.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Because response is one property, at most one of the two payloads can be set at a time; null
 * means neither is set, which is also the state of defaultInstance.
 */
@Export
data class ActivityCollectionResponseProto(
    val response: Response<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns this concrete type rather than Message, so a + b needs no cast at the call site.
     */
    override operator fun plus(other: Message?): ActivityCollectionResponseProto = protoMergeImpl(other)
    /**
     * The instance getter hands back the companion's descriptor, so every instance shares one
     * descriptor object instead of building its own.
     */
    override val descriptor: MessageDescriptor<ActivityCollectionResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached; since every property is a val, later
     * reads return that cached number.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ActivityCollectionResponseProto> {
        val defaultInstance: ActivityCollectionResponseProto by lazy { ActivityCollectionResponseProto() }
        override fun decodeWith(u: MessageDecoder): ActivityCollectionResponseProto = ActivityCollectionResponseProto.decodeWithImpl(u)

        // Both fields belong to the "response" oneof.
        override val descriptor: MessageDescriptor<ActivityCollectionResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.config.ActivityCollectionResponseProto",
            messageClass = ActivityCollectionResponseProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // messageDescriptor takes a property reference rather than a value because
                // descriptor is still being initialized while this list is built, and reading it
                // directly here would see no value yet.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "activity_list",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ActivityList.Companion),
                        oneofMember = true,
                        jsonName = "activityList",
                        value = ActivityCollectionResponseProto::activityList
                    )
                )
                // The value accessor is a derived getter, not a stored property. With response =
                // Response.ActivityMap(m), activityList reads null and activityMap yields m, so
                // only this field's accessor has a value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "activity_map",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ActivityMap.Companion),
                        oneofMember = true,
                        jsonName = "activityMap",
                        value = ActivityCollectionResponseProto::activityMap
                    )
                )
            }
        )
    }

    /**
     * Wraps a repeated field so that a list can sit inside the oneof; activities keep their order,
     * and an empty list is the default.
     */
    data class ActivityList(
        val activities: List<ActivityConfigProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ActivityList = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ActivityList> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ActivityList> {
            val defaultInstance: ActivityList by lazy { ActivityList() }
            override fun decodeWith(u: MessageDecoder): ActivityList = ActivityList.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ActivityList> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ActivityCollectionResponseProto.ActivityList",
                messageClass = ActivityList::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The repeated element type is a message, so each element is an
                    // ActivityConfigProto handled through that type's own companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activities",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<ActivityConfigProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion)),
                            jsonName = "activities",
                            value = ActivityList::activities
                        )
                    )
                }
            )
        }
    }

    /**
     * Map values are nullable because each entry's value field defaults to null, so a key can be
     * present with no config attached.
     */
    data class ActivityMap(
        val activities: Map<String, ActivityConfigProto?> = emptyMap(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ActivityMap = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ActivityMap> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Holds one key/value pair of the map field as its own message, with key as field 1 and
         * value as field 2. Implementing Map.Entry lets the same key and value properties serve
         * both the message and the entry interface.
         */
        data class ActivitiesEntry(
            override val key: String = "",
            override val value: ActivityConfigProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, ActivityConfigProto?> {
            override operator fun plus(other: Message?): ActivitiesEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ActivitiesEntry> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ActivitiesEntry> {
                val defaultInstance: ActivitiesEntry by lazy { ActivitiesEntry() }
                override fun decodeWith(u: MessageDecoder): ActivitiesEntry = ActivitiesEntry.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<ActivitiesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.nxgp.config.ActivityCollectionResponseProto.ActivityMap.ActivitiesEntry",
                    messageClass = ActivitiesEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = ActivitiesEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion),
                                jsonName = "value",
                                value = ActivitiesEntry::value
                            )
                        )
                    }
                )
            }
        }

        companion object : Message.Companion<ActivityMap> {
            val defaultInstance: ActivityMap by lazy { ActivityMap() }
            override fun decodeWith(u: MessageDecoder): ActivityMap = ActivityMap.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ActivityMap> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ActivityCollectionResponseProto.ActivityMap",
                messageClass = ActivityMap::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The key and value types here match ActivitiesEntry's field 1 and field 2
                    // descriptors, so the map and its entry message describe the same pair.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activities",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, ActivityConfigProto?>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion)
                            ),
                            jsonName = "activities",
                            value = ActivityMap::activities
                        )
                    )
                }
            )
        }
    }

    /**
     * Inside Response, the names ActivityList and ActivityMap resolve to these subclasses, so the
     * constructor parameters spell out the outer message classes in full to reach the payload
     * types.
     */
    sealed class Response<V>(value: V) : Message.OneOf<V>(value) {
        class ActivityList(activityList: ActivityCollectionResponseProto.ActivityList) : Response<ActivityCollectionResponseProto.ActivityList>(activityList)
        class ActivityMap(activityMap: ActivityCollectionResponseProto.ActivityMap) : Response<ActivityCollectionResponseProto.ActivityMap>(activityMap)
    }

    /**
     * Outside Response, ActivityList names the nested message class, while Response.ActivityList
     * is the oneof wrapper. The safe cast yields null both when response is null and in the map
     * case. For example, response = Response.ActivityMap(m) gives null here.
     */
    val activityList: ActivityList? get() = (response as? Response.ActivityList)?.value
    val activityMap: ActivityMap? get() = (response as? Response.ActivityMap)?.value
}
