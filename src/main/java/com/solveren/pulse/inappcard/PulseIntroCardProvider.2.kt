package com.solveren.pulse.inappcard

private const val MESSAGE_ID = "PulseSurveyIntro"
private const val PRIMARY_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/FIAMImages%2Fthunder.png?alt=media&token=PRIMARY_IMAGE_TOKEN_PLACEHOLDER"
private const val SECONDARY_IMAGE_URL = "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/FIAMImages%2Fstars.png?alt=media&token=SECONDARY_IMAGE_TOKEN_PLACEHOLDER"
private const val EXPIRATION_TIME_HOURS = 72L
