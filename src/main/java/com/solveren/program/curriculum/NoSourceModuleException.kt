/*
 * Unchecked exception with no fields, so callers get only the fixed message about modules.
 */
package com.solveren.program.curriculum

internal class NoSourceModuleException : RuntimeException("Couldn't find a module to start with.")
