/*
 * Illegal-state error whose message includes the offending curriculum progress, possibly null.
 */
package com.solveren.programdelivery.articles

class NonStaticCurriculumException(progress: CurriculumProgress?) :
    IllegalStateException("StaticArticleGenerator was ran for invalid curriculum $progress")
