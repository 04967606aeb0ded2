/*
 * Key function that returns null for any item it is given.
 */
package com.solveren.userTools.allTools

public object NoomcoinLockedDefaultKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
