/*
 * Lists the four kinds of curriculum content an item can be.
 */
package com.solveren.program.curriculum

enum class ContentType {
    Article,
    Survey,
    Challenge,
    Message
}
