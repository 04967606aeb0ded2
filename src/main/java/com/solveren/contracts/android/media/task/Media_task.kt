/*
 * Decodes and merges MediaTaskProto, whose task holds either a RenderTaskProto (field 1) or a
 * StoreTaskProto (field 2). Decoding writes each field read into one task variable. Merging
 * combines two tasks of the same kind through their own plus operators, and orDefault swaps null
 * for the shared default instance.
 */
package com.solveren.contracts.android.media.task

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun MediaTaskProto.Companion.decodeWithImpl(u: MessageDecoder): MediaTaskProto {
    var task: MediaTaskProto.Task<*>? = null
    
    // A later field 1 or 2 overwrites an earlier one, so only the last task read survives.
    val unknownFields = u.readMessage(this) { fieldNumber, message -> when (fieldNumber) {
        1 -> task = MediaTaskProto.Task.Render(message as RenderTaskProto)
        2 -> task = MediaTaskProto.Task.Store(message as StoreTaskProto)
        
    } }
    
    return MediaTaskProto(
        task,
        
        unknownFields=unknownFields
    )
}

@Export
@JsName("orDefaultForMediaTaskProto")
fun MediaTaskProto?.orDefault() = this ?: MediaTaskProto.defaultInstance

/**
 * A null plus, or one that is not a MediaTaskProto, returns this unchanged.
 */
fun MediaTaskProto.protoMergeImpl(plus: Message?) = (plus as? MediaTaskProto)?.let {
    // Starts from plus: Render(a) merged with Store(b) gives Store(b), while a null plus task
    // keeps this task.
    it.copy(
        task = when {
            task is MediaTaskProto.Task.Render && it.task is MediaTaskProto.Task.Render ->
                MediaTaskProto.Task.Render((task as MediaTaskProto.Task.Render).value + (it.task as MediaTaskProto.Task.Render).value)
            task is MediaTaskProto.Task.Store && it.task is MediaTaskProto.Task.Store ->
                MediaTaskProto.Task.Store((task as MediaTaskProto.Task.Store).value + (it.task as MediaTaskProto.Task.Store).value)
            else ->
                it.task ?: task
        },
        unknownFields=unknownFields + it.unknownFields
    )
} ?: this
