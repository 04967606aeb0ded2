/*
 * Thrown by the extractor when an unresolved name appears in the excluded list.
 */
package com.lorbebex.noom.trainer.goals.generation

class UserAttributeExcludedException : UserAttributeExtractorException()
