/*
 * Returns its argument unchanged, as an identity function value.
 */
package com.solveren.commitments.ui.image

internal object PassThrough : (Any?) -> Any? {
  override fun invoke(it: Any?) = it
}
