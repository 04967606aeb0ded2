package com.solveren.ai.insights

// This is a fully non-capturing lambda; thus it's effectively a singleton.
object NullContentType : (Any?) -> Nothing? {
  /**
   * Every item reports null, so all items share one content type.
   */
  override fun invoke(unused: Any?): Nothing? = null
}
