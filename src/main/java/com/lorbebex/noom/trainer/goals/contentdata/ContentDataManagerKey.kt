/*
 * Boolean parameter key identified by the string "ContentDataManager".
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.parameters.BooleanParameterKey

val ContentDataManagerKey = BooleanParameterKey("ContentDataManager")
