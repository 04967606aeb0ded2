/*
 * Private keys for the video id and source values.
 */
package com.solveren.move.workoutvideo.details

private const val KEY_VIDEO_ID = "video_id"
private const val KEY_SOURCE = "source"
