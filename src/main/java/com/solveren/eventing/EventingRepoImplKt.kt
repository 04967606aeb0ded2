/*
 * Defines a file-private batch chunk size constant of 25.
 */
package com.solveren.eventing

private const val BATCH_CHUNK_SIZE = 25
