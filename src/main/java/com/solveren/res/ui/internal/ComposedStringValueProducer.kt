package com.solveren.res.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.solveren.res.domain.StringValue
import kotlin.PublishedApi

/**
 * Required because the public inline StringValue.Companion.composed builds this internal class at
 * call sites outside this module.
 */
@PublishedApi
internal data class ComposedStringValueProducer(
  val producer: @Composable () -> StringValue,
) : StringValue.Custom {
  /**
   * Always empty: the producer is composable, so it cannot be invoked from this non-composable
   * method.
   */
  override fun annotate(context: Context?): AnnotatedString {
    return AnnotatedString("")
  }
}

/**
 * @param block a [Composable] block invoked on the receiver [StringValue] to produce the
 * [StringValue] that is used in its place.
 */
public fun StringValue.composed(
  block: @Composable StringValue.() -> StringValue,
): StringValue =
  ComposedStringValueProducer(
    producer = { block() },
  )

/**
 * @param block a [Composable] block that produces a [StringValue]
 */
public inline fun StringValue.Companion.composed(
  crossinline block: @Composable () -> StringValue,
): StringValue =
  ComposedStringValueProducer(producer = { block() })
