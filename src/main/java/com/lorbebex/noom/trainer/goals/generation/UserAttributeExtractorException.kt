/*
 * Common base for both extractor failures; extending IllegalArgumentException makes it unchecked.
 */
package com.lorbebex.noom.trainer.goals.generation

open class UserAttributeExtractorException : IllegalArgumentException()
