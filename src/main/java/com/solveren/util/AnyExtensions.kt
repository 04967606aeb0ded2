package com.solveren.util

/** Yields Unit for any receiver, nullable or not. */
inline val Any?.safe: Unit
  get() {}
