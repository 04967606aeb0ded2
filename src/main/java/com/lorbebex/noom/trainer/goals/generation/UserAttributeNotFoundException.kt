/*
 * Thrown when a name neither resolves nor appears in the excluded list.
 */
package com.lorbebex.noom.trainer.goals.generation

class UserAttributeNotFoundException : UserAttributeExtractorException()
