@file:JvmName("FoodTypeSqlKt")

package com.solveren.food.data

import com.solveren.food.FoodType
import com.solveren.util.collections.biMapOf

/**
 * Both fromSql and toSql read this one two-way table, so a new constant on either side needs an
 * entry here.
 */
private val foodTypeSqlMapping = biMapOf(
  FoodTypeSql.GREEN to FoodType.Green,
  FoodTypeSql.YELLOW to FoodType.Yellow,
  FoodTypeSql.RED to FoodType.Red,
  FoodTypeSql.WATER to FoodType.Water,
  FoodTypeSql.COMPLEX to FoodType.Complex
)

/**
 * Translate a [FoodTypeSql] SQL value to its domain representation ([FoodType]).
 */
fun FoodTypeSql.fromSql(): FoodType =
  foodTypeSqlMapping.getValue(this)

/**
 * Translate a [FoodType] to [SQL][FoodTypeSql] value.
 */
fun FoodType.toSql(): FoodTypeSql =
  foodTypeSqlMapping.getKey(this)
