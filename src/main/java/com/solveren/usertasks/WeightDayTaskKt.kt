/*
 * Derives whether a weight task is done and pulls the note or emoji out of each weigh-in
 * annotation variant, giving null when that variant lacks it.
 */
@file:JvmName("WeightDayTaskKt")

package com.solveren.usertasks

val WeightDayTask.isCompleted: Boolean
  get() {
    // Any non-null recording counts as done, whatever its source or annotation.
    return recording != null
  }

fun WeighInAnnotation.noteOrNull(): String? =
  when (this) {
    is WeighInAnnotation.NoteOnly -> note
    is WeighInAnnotation.EmojiOnly -> null
    is WeighInAnnotation.EmojiAndNote -> note
  }

fun WeighInAnnotation.emojiOrNull(): String? =
  when (this) {
    is WeighInAnnotation.NoteOnly -> null
    is WeighInAnnotation.EmojiOnly -> emoji.value
    is WeighInAnnotation.EmojiAndNote -> emoji.value
  }
