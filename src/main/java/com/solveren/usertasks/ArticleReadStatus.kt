/*
 * Two-state read status kept in an article day task's record.
 */
package com.solveren.usertasks

enum class ArticleReadStatus {
    Read,
    Unread
}
