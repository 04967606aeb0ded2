/*
 * Unchecked wrapper for curriculum content repository failures, keeping the original cause.
 */
package com.solveren.repository.curriculum

internal class ModularCurriculumContentRepoException(cause: Throwable) : RuntimeException(cause)
