/*
 * Wrapper that keeps wrapped IO failures reachable by IOException handlers.
 */
package com.solveren.repository.curriculum

import java.io.IOException

internal class ModularCurriculumContentRepoIOException(cause: Throwable) : IOException(cause)
