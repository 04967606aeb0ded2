/*
 * One stateless singleton that is a Category but not a MealCategory.
 */
package com.solveren.diabetesmanagement.log

data object MoreOptions : Category
