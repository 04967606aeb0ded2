/*
 * Serializes an exercise into a small XML string: a Track root holding distance and duration, with
 * child elements for start time, exercise type and calories, plus an empty ManualExerciseInfo
 * element. The DOM is built in memory, then written out by a default transformer without
 * indentation.
 */
package com.solveren.repository.exercise

import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document

/**
 * Numeric and time values go in through toString, so their text form is whatever those types
 * produce.
 */
internal fun ExerciseInfo.asXmlString(): String {
    val document = DocumentBuilderFactory.newInstance()
        .newDocumentBuilder()
        .newDocument()

    val rootElement = document.createElement("Track").apply {
        setAttribute("distance", distance.toString())
        setAttribute("duration", timeSpentExercising.toString())
        val trackIntervalElement = document.createElement("TrackInterval").apply {
            setAttribute("startTime", startTime.toString())
        }
        appendChild(trackIntervalElement)
        val trackSettingsElement = document.createElement("TrackSettings").apply {
            setAttribute("exerciseType", exerciseType.stringRepresentation)
        }
        appendChild(trackSettingsElement)
        val trackStatisticsElement = document.createElement("TrackStatistics").apply {
            setAttribute("calories", calories.toString())
        }
        appendChild(trackStatisticsElement)
        val manualExerciseInfoElement = document.createElement("ManualExerciseInfo")
        appendChild(manualExerciseInfoElement)
    }
    // The root must be attached to the document before serializing, or the transformer has nothing
    // to write.
    document.appendChild(rootElement)
    return document.asString()
}

/**
 * Inside with, this is the transformer, so the document is reached as this@asString. The writer's
 * text is read before use closes it.
 */
private fun Document.asString() = StringWriter().use { writer ->
    with(TransformerFactory.newInstance().newTransformer()) {
        setOutputProperty(OutputKeys.INDENT, "no")
        transform(DOMSource(this@asString), StreamResult(writer))
        writer.buffer.toString()
    }
}
