package com.solveren.res.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

/*
 * The accessors of [annotated], [text] and [painter] in call form, for the callers that read them
 * that way. They live in their own file so their JVM names do not clash with the properties'
 * getters.
 */

@Composable
fun StringValue.getAnnotated(): AnnotatedString = annotated

@Suppress("DEPRECATION")
@Composable
fun StringValue.getText(): String = text

@Composable
fun ImageValue.getPainter(): Painter = painter
