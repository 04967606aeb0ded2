package com.solveren.userTools.allTools

/**
 * Key function that returns null for any item it is given.
 */
public object InvertedDefaultKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
