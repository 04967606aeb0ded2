package com.solveren.toolbelt.inappcard

//* InAppMessage constants *//
private const val INTRO_PRIMARY_IMAGE_URL =
    "https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fthunder.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
/**
 * Second hosted image for the intro in-app message, paired with the primary image.
 */
private const val INTRO_SECONDARY_IMAGE_URL =
    "https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fstars.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
