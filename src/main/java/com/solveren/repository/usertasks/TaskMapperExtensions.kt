package com.solveren.repository.usertasks

import kotlin.reflect.KClass

/**
 * Returns the exception without throwing it; callers must throw it themselves.
 */
fun KClass<*>.unsupportedTypeError() = IllegalArgumentException("Unsupported type $simpleName")
