/*
 * Sealed marker with no members; subtypes must share its module and package.
 */
package com.solveren.diabetesmanagement.log

sealed interface Category
