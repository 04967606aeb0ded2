package com.solveren.util.collections

/**
 * A Java-friendly way of accessing [emptyList].
 */
fun <T> getEmptyList(): List<T> = emptyList()

/**
 * A Java-friendly way of accessing [emptySet].
 */
fun <T> getEmptySet(): Set<T> = emptySet()
