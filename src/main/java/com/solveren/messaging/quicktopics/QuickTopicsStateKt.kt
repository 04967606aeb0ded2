/*
 * Holds a private constant of three under a fixed JVM class name.
 */
@file:JvmName("QuickTopicsStateKt")

package com.solveren.messaging.quicktopics

private const val QUICK_TOPICS_SIZE = 3
