/*
 * Four quiz answer options, each constant usable wherever a QuizAnswer is expected.
 */
package com.solveren.move.model

enum class Enjoy : QuizAnswer {
  Everyday,
  Recreational,
  Group,
  Solo,
}
