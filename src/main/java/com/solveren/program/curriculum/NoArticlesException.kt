/*
 * Unchecked exception with a fixed message and no fields, so it carries no further context.
 */
package com.solveren.program.curriculum

internal class NoArticlesException : RuntimeException("BLOB without articles is invalid.")
