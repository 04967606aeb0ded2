/*
 * Defines an immutable message that holds at most one task, either a render task or a store task,
 * as a sealed oneof. The typed accessors read either case by casting the stored Task, and they
 * yield null for the other case or when no task is set. Merging and decoding delegate to
 * protoMergeImpl and decodeWithImpl. The companion's descriptor maps field 1 to render and field 2
 * to store for pbandk's reflection and JSON handling.
 */
package com.solveren.contracts.android.media.task

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MediaTaskProto(
    val task: Task<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): MediaTaskProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MediaTaskProto> get() = Companion.descriptor
    /**
     * Computed once on first access; the data class is immutable, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }
        
    /**
     * For example, a message holding Task.Store returns null here and returns its StoreTaskProto
     * from store.
     */
    val render: RenderTaskProto? get() = (task as? Task.Render)?.value

    val store: StoreTaskProto? get() = (task as? Task.Store)?.value

    /**
     * Each subclass wraps one case, so a message holds a single task at a time.
     */
    sealed class Task<V>(value: V) : Message.OneOf<V>(value) {
        class Render(render: RenderTaskProto) : Task<RenderTaskProto>(render)

        class Store(store: StoreTaskProto) : Task<StoreTaskProto>(store)
    }
    
    companion object: Message.Companion<MediaTaskProto> {
        val defaultInstance: MediaTaskProto by lazy { MediaTaskProto() }
        override fun decodeWith(u: MessageDecoder): MediaTaskProto = decodeWithImpl(u)

        /**
         * Both entries set oneofMember, and their value getters are the accessors above.
         */
        override val descriptor: MessageDescriptor<MediaTaskProto> =
            MessageDescriptor(
                fullName = "noom_contracts.media.task.MediaTaskProto",
                messageClass = MediaTaskProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "render",
                        number = 1,
                        type = FieldDescriptor.Type.Message(RenderTaskProto),
                        oneofMember = true,
                        jsonName = "render",
                        value = MediaTaskProto::render
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "store",
                        number = 2,
                        type = FieldDescriptor.Type.Message(StoreTaskProto),
                        oneofMember = true,
                        jsonName = "store",
                        value = MediaTaskProto::store
                    )
                )
            )
    }
}
