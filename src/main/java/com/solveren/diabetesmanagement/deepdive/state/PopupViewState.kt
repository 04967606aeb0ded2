/*
 * Holds the ordered list of string values that make up one popup.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.res.domain.StringValue

data class PopupViewState(val texts: List<StringValue>)
