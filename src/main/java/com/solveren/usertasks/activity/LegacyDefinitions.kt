/*
 * Defines a fixed catalogue of activity definitions as top-level read-only vals, each built once
 * when the file's class is initialised and never changed afterwards. Each ActivityDefinition pairs
 * an Id string with an optional ArticleTrigger, display text, a nullable recommended duration, a
 * shared target action count, an impactfulnessScore and a list of ActivityChoiceDefinition
 * entries. Each choice Id combines the parent activity Id with a suffix starting with
 * "predefined:". legacyToolbeltDefinitions collects sixteen of the twenty-two definitions into a
 * list in its own fixed order, and the other six are reached only by naming their vals. The
 * file-private DEFAULT_TARGET_ACTION_COUNT gives every definition the same target count.
 */
package com.solveren.usertasks.activity

import com.solveren.program.curriculum.ArticleTrigger

// Predefined legacy activity definitions

val meditation = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_MEDITATION"),
	triggers = null,
	defaultTitle = "Meditation",
	defaultSubtitle = "Guided meditation practice",
	description = "",
	recommendedDurationMinutes = 10,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16700,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:feelPresent"),
			title = "Feel More Present",
			subtitle = "Let's feel more present with Box Breath",
			content = "Let's feel more present with Box Breath",
			type = ActivityChoiceDefinition.Type.Breathing
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:minuteOfCalm"),
			title = "A minute of calm",
			subtitle = "Find a moment of peace in the storm",
			content = "",
			type = ActivityChoiceDefinition.Type.Meditation
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:yourFirstMeditation"),
			title = "Your first meditation",
			subtitle = "Try out a simple mindfulness exercise",
			content = "",
			type = ActivityChoiceDefinition.Type.Meditation
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:bodyScan"),
			title = "Body scan",
			subtitle = "Check in with your body and how it feels",
			content = "",
			type = ActivityChoiceDefinition.Type.Meditation
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:deepRelaxation"),
			title = "Deep relaxation",
			subtitle = "Unwind with progressive muscle relaxation",
			content = "",
			type = ActivityChoiceDefinition.Type.Meditation
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:sleep"),
			title = "Sleep",
			subtitle = "Quiet your mind so you can fall asleep",
			content = "",
			type = ActivityChoiceDefinition.Type.Meditation
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MEDITATION"), choiceId = "predefined:guidedVisualization"),
			title = "Guided visualization",
			subtitle = "Imagine a journey to your happy place",
			content = "",
			type = ActivityChoiceDefinition.Type.Meditation
		),
	),
)

/**
 * The val is named createSpaceAudio, but its Id string is ACTIVITY_CREATE_SPACE, and code that
 * looks it up by Id uses that string, not the Kotlin name. All four choices pass Type.Audio
 * explicitly. Their Ids are written with named arguments split over several lines, but that layout
 * has no effect on the resulting value. Each choice repeats the literal "ACTIVITY_CREATE_SPACE",
 * so renaming the activity Id means editing all five places, or the choices will carry a different
 * activity part than their parent. The score is 15200 and the recommended duration is 10 minutes.
 */
val createSpaceAudio = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_CREATE_SPACE"),
	triggers = ArticleTrigger.CREATE_SPACE,
	defaultTitle = "Create space",
	defaultSubtitle = "Make time for yourself",
	description = "",
	recommendedDurationMinutes = 10,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15200,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("ACTIVITY_CREATE_SPACE"),
				choiceId = "predefined:listenToMusic"
			),
			title = "Listen to music",
			subtitle = "Listen to a Noom-curated playlist or choose your own.",
			content = "",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("ACTIVITY_CREATE_SPACE"),
				choiceId = "predefined:readABook"
			),
			title = "Read a book",
			subtitle = "Curl up with your favorite book. Which audio would you like to accompany this activity?",
			content = "",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("ACTIVITY_CREATE_SPACE"),
				choiceId = "predefined:takeAWalk"
			),
			title = "Take a walk",
			subtitle = "Take a walk outside or around your space. Which audio would you like to accompany this activity?",
			content = "",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("ACTIVITY_CREATE_SPACE"),
				choiceId = "predefined:anythingForYourself"
			),
			title = "Anything for yourself",
			subtitle = "Do anything you want",
			content = "",
			type = ActivityChoiceDefinition.Type.Audio,
		),
	)
)

/**
 * This definition has twelve choices, and none of them passes a type argument. Each therefore
 * takes whatever default ActivityChoiceDefinition declares for type, unlike meditation or
 * createSpaceAudio, which set it on every choice. The description and each content are joined from
 * several string literals with +. Every continuation literal starts with a space, so the sentences
 * meet with exactly one space; dropping that leading space when editing would run two words
 * together. The recommended duration is 1 minute, the score is 15700, and the trigger is
 * ArticleTrigger.GET_GROUNDED.
 */
val grounding = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"),
	triggers = ArticleTrigger.GET_GROUNDED,
	defaultTitle = "Grounding",
	defaultSubtitle = "Focus on the present",
	description = (
		"This week’s activity is about bringing your wandering mind back to the" +
			" current moment by focusing your attention and being present in your body." +
			" Choose your Grounding activity below."
		),
	recommendedDurationMinutes = 1,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15700,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:takingAHotShowerOrColdBath"),
			title = "Taking a hot shower or cold bath",
			subtitle = "Spend 10 minutes taking a piping hot shower or ice-cold bath.",
			content = (
				"For 10 minutes, take a piping hot shower or ice-cold bath." +
					" Notice how the change in temperature feels: the warm water relaxing your body," +
					" the cold bath shocking you back to the present."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:doingAsManyPushUpsAsYouCanInARow"),
			title = "Doing as many push-ups as you can in a row",
			subtitle = "See how many push-ups you can do in a row. Feel free to modify on your knees.",
			content = (
				"Get in a push-up position, and see how many push-ups you can do in a row (optional to modify on your knees)." +
					" Tune into the mind-body connection: stay present to mentally push yourself through the movements without sacrificing form."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:holdingAPlank"),
			title = "Holding a plank",
			subtitle = "Hold a forearm or high plank for as long as you can.",
			content = (
				"Set a timer and hold a plank for as long as you can (aim for 20 seconds to a minute)." +
					" Tune into the mind-body connection: stay present to mentally hold your plank position without breaking form." +
					" Notice how it engages your arms, shoulders, and core."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:doingABalancePose"),
			title = "Doing a balance pose",
			subtitle = "Hold a balance pose like Tree Pose or standing on one foot.",
			content = (
				"For the next 5 minutes, hold a balance pose." +
					" Stay present in the moment and focus your energy to hold the position without tipping over." +
					" Notice how your body feels while fighting gravity."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:holdingYourBreath"),
			title = "Holding your breath",
			subtitle = "Inhale, hold your breath for a few seconds, then exhale for a few seconds.",
			content = (
				"Inhale, then hold your breath and slowly count to 5. After 5 seconds, exhale while counting to 5." +
					" Notice how your mood shifts as the air exhales from your lungs." +
					" Repeat several times until you feel grounded."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:diggingYourBareFeetIntoDirtGrassOrSand"),
			title = "Digging your bare feet into nature",
			subtitle = "Go outside and dig your bare feet into dirt, grass, or sand.",
			content = (
				"For 5-10 minutes, dig your bare feet into the dirt, grass, or sand." +
					" Close your eyes and pay attention to the sensation of the earth on the bottoms of your feet and in between your toes."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:movingYourHandsThroughABowlOfWater"),
			title = "Moving your hands through a bowl of water",
			subtitle = "Take out a deep bowl, and fill with lukewarm water.",
			content = (
				"For 5 minutes, slowly move your hands through a bowl of lukewarm water." +
					" Close your eyes and notice how the water feels on your palms and through your fingers as your hands move." +
					" Connect to the soothing sensation of your hands in water to feel more present."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:splashingWaterOntoYourFace"),
			title = "Splashing water on your face",
			subtitle = "Head to a sink and splash cold water onto your face.",
			content = (
				"Take a couple minutes to splash cold water on your face." +
					" Close your eyes and notice how your skin feels as the cold water hits your face." +
					" Connect to how the drastic change in temperature brings you to the present moment."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:massagingYourHandsOrFeet"),
			title = "Massaging your hands or feet",
			subtitle = "Take a moment to massage your own hands or feet, and feel the tension release",
			content = (
				"For 5-10 minutes, carefully massage your own hands and feet." +
					" Close your eyes and notice how your mood shifts as the tension is released from your fingers and toes."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:curlingUpInABall"),
			title = "Curling up in a ball",
			subtitle = "Curl up in a ball, wrapping your arms around your legs, and squeezing your body as tightly as possible.",
			content = (
				"For five minutes, find a soft place to curl up in a ball and squeeze your body." +
					" Notice the calming sensations of hugging yourself, how your limbs wrapped around yourself makes you feel safe and secure and brings you to the present."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"), choiceId = "predefined:dancingToAHappySong"),
			title = "Dancing to a happy song",
			subtitle = "Turn on an upbeat song and dance for a few minutes.",
			content = (
				"Pick a song that instantly boosts your mood, and dance around your room." +
					" Let go of any negative thoughts and stay present in your body, focusing on the beat of the music and lyrics." +
					" Let your body move freely throughout your space."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("ACTIVITY_GET_GROUNDED"),
				choiceId = "predefined:anythingElseThatBringsYouBackDownToEarth"
			),
			title = "Anything else that brings you back down to earth",
			subtitle = "For 5-10 minutes, engage in any activity that brings you back down to earth.",
			content = (
				"Pick an activity that makes you feel mindful and present." +
					" Set a timer for 5-10 minutes and pay attention to how this activity grounds you and brings you into the present."
				)
		),
	)
)

/**
 * The Id ACTIVITY_FEEL_FEELINGS and trigger FEEL_FEELINGS are separate from ACTIVITY_FREE_FEELINGS
 * and FREE_FEELINGS further down, even though the names differ by one word. The twelve choices
 * omit type, so each uses the constructor default. Most content strings put the joining space at
 * the start of the next literal. The "grateful" and "anyOtherFeelingNotListed" choices put it at
 * the end of the previous literal instead. Either style gives one space per join, but mixing both
 * at a single join would double it. The score is 15400 and the recommended duration is 5 minutes.
 */
val feelFeelings = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"),
	triggers = ArticleTrigger.FEEL_FEELINGS,
	defaultTitle = "Feel your feelings",
	defaultSubtitle = "Understand your emotions",
	description = (
		"For this week’s activity, Imagine yourself in a situation that’s causing you to" +
			" feel a specific emotion. Then, identify the sensations associated with that emotion." +
			" Choose your Freeing your Feelings activity below."
		),
	recommendedDurationMinutes = 5,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15400,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:stressed"),
			title = "Stressed",
			subtitle = "Close your eyes and think about a situation that makes you feel stressed.",
			content = (
				"Close your eyes and scan your body head-to-toe. Notice where you are feeling stressed physically." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:anxious"),
			title = "Anxious",
			subtitle = "Close your eyes and think about a specific time where you have felt anxiety.",
			content = (
				"Close your eyes and scan your body head-to-toe. Notice where you are feeling anxiety physically." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Things light tight, tense, heavy, or sweaty. Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:peaceful"),
			title = "Peaceful",
			subtitle = "Close your eyes and imagine a time where you were completely at peace.",
			content = (
				"Close your eyes and scan your body head-to-toe. Notice how being peaceful feels in your body." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:confused"),
			title = "Confused",
			subtitle = "Close your eyes and think about what it’s like when you are confused.",
			content = (
				"Close your eyes and scan your body head-to-toe. Pay attention to what being confused feels like in your body." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:happy"),
			title = "Happy",
			subtitle = "Close your eyes and remember a time when you were truly happy.",
			content = (
				"Do a full-body scan and pay attention to what happiness feels like in your body." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:overwhelmed"),
			title = "Overwhelmed",
			subtitle = "Close your eyes and think about what it feels like when you are overwhelmed.",
			content = (
				"Do a full-body scan and zero in on what it feels like in your body to be overwhelmed." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:excited"),
			title = "Excited",
			subtitle = "Close your eyes and remember what it felt like the last time you were excited.",
			content = (
				"Scan your body head-to-toe and hone in on what it feels like physically when you are excited." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:fearful"),
			title = "Fearful",
			subtitle = "Close your eyes and think about a situation that makes you feel fearful.",
			content = (
				"Do a full-body scan and notice what fear feels like in your body: what sensations are you feeling?" +
					" Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:calm"),
			title = "Calm",
			subtitle = "Close your eyes and imagine when it feels like when you are truly calm.",
			content = (
				"Scan your body head-to-toe and hone in on what it feels like in your body when you’re truly calm." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:angry"),
			title = "Angry",
			subtitle = "Close your eyes and think about a situation that makes you angry.",
			content = (
				"Do a full-body scan and notice what anger feels like in your body: what sensations are you feeling?" +
					" Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:grateful"),
			title = "Grateful",
			subtitle = "Close your eyes and think about something you’re grateful for.",
			content = (
				"Scan your body head-to-toe and pay attention to what gratitude feels like in your body. " +
					"What sensations are you feeling? Where are you feeling them? " +
					"Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FEEL_FEELINGS"), choiceId = "predefined:anyOtherFeelingNotListed"),
			title = "Any other feeling not listed",
			subtitle = "Close your eyes and think about a time you felt a certain way that’s not listed.",
			content = (
				"Scan your body head-to-toe and notice what sensations are you feeling and where you’re feeling them. " +
					"Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
	)
)

/**
 * The choice Id suffix and the title are independent strings. The last three choices have suffixes
 * beginning "gratitudeWithATwist" while their titles read "Gratitude: …". Editing a title
 * therefore leaves the Id, and anything keyed on it, unchanged. Conversely, editing a suffix
 * changes the Id even if the visible title stays the same. The seven choices omit type. The
 * description's continuation literal is indented differently from the other definitions, but the
 * indentation sits outside the quotes and adds nothing to the string. The score is 15800 and the
 * recommended duration is 1 minute.
 */
val gratitudeRemix = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"),
	triggers = ArticleTrigger.GRATITUDE_REMIX,
	defaultTitle = "Practice gratitude",
	defaultSubtitle = "Appreciate the good things",
	description = (
		"The goal of your Daily Activity this week is to acknowledge and appreciate all the" +
		" good in your life. Which Practicing Gratitude activity will you choose this week?"
		),
	recommendedDurationMinutes = 1,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15800,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeSpreading"),
			title = "Gratitude spreading",
			subtitle = "Share something you’re grateful for with a loved one.",
			content = (
				"Pick a song, recipe, YouTube video, or something else you’re grateful for that you know a loved one will like." +
					" Share with them, being mindful how gratitude spreading can boost both of your moods."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeJar"),
			title = "Gratitude jar",
			subtitle = "Grab a pen, paper, and a jar. Write down 3 super-specific things you are grateful for.",
			content = (
				"Write 3 super-specific things you're grateful for on individual pieces of paper and put them in a jar." +
					" When you need a reminder of what’s good in your life, pick one out of the jar."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeWalk"),
			title = "Gratitude walk",
			subtitle = "Go for a walk and notice as many positive things around you that you can find.",
			content = (
				"On your gratitude walk, look for 10 new things you’re grateful for, big and small." +
					" It can be as simple as the delicious smell of croissants at the bakery you pass by or how green the trees are."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeRock"),
			title = "Gratitude rock",
			subtitle = "Gather a smooth stone, gem, figurine, or even random paperweight and put it where you can easily reach it.",
			content = (
				"Grab the gratitude rock, close your eyes, and take inventory of the day's happenings that you’re grateful for." +
					" It can be as simple as a text from a friend or reading a chapter of a good book."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeWithATwistObstacles"),
			title = "Gratitude: Obstacles",
			subtitle = "Grab a pen and a journal, and think about something you’re struggling with that you’re actually grateful for.",
			content = (
				"In your gratitude journal, write down the answer to this question: " +
					"Is there anything you’re struggling with that you’re actually grateful for? " +
					"Opportunities can be found in even the most frustrating obstacles."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeWithATwistPrivileges"),
			title = "Gratitude: Privileges",
			subtitle = "Grab a pen and a journal, and think about something you feel privileged about that you’re grateful for.",
			content = (
				"In your gratitude journal, write down the answer to this question: " +
					"Are you grateful for any privileges today, like having time for yourself? " +
					"Or maybe even a slice of key lime pie for yourself?"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GRATITUDE_REMIX"), choiceId = "predefined:gratitudeWithATwistInTheMoment"),
			title = "Gratitude: In the moment",
			subtitle = "Grab a pen and a journal, and think about something you’re grateful for in the here and now.",
			content = (
				"In your gratitude journal, write down the answer to this question: " +
					"Are you grateful for something you’re experiencing right now? " +
					"Maybe a pleasant feeling in your chest or how your fuzzy socks keep your feet warm."
				)
		),
	),
)

/**
 * At 15000, this definition has the lowest impactfulnessScore in the file. Scores among the
 * eighteen ACTIVITY_-prefixed definitions run from 15000 to 16700 in steps of 100 with no repeats.
 * Three of its four choices share an identical subtitle and differ only in title and content. The
 * description is a single literal, not a concatenation. Its choice suffixes (whatsOnMyMind and so
 * on) do not reuse "predefined:brainDump", which belongs to choices under ACTIVITY_REFRAME,
 * ACTIVITY_DEFUSE_THOUGHTS and ACTIVITY_GAMETIME. The recommended duration is 1 minute.
 */
val brainDump = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_BRAIN_DUMP"),
	triggers = ArticleTrigger.BRAIN_DUMP,
	defaultTitle = "The brain dump",
	defaultSubtitle = "Understand your thoughts",
	description = "This week, you’ll set a timer for 10 minutes and write in a stream-of-conscious Brain Dump. Don’t stop until the timer goes off.",
	recommendedDurationMinutes = 1,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15000,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_BRAIN_DUMP"), choiceId = "predefined:whatsOnMyMind"),
			title = "What’s on my mind?",
			subtitle = "Grab a pen and a piece of paper, and write “brain dump,” the date, and the time at the top of the page.",
			content = (
				"Ask yourself “What’s on my mind?” and take 3-5 minutes to write freely in a stream-of-consciousness." +
					" Don’t think too long about what comes to mind, just jot your thoughts down as they happen."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_BRAIN_DUMP"), choiceId = "predefined:ifMyBrainCouldTalk"),
			title = "If my brain could talk",
			subtitle = "Grab a pen and a piece of paper, and write “brain dump,” the date, and the time at the top of the page.",
			content = (
				"Ask yourself, “If my brain could talk right now, what would it say?” and take 3-5 minutes to write it out." +
					" Something like “I’m feeling overwhelmed with too many thoughts” or “I can’t focus on one thing at a time.”"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_BRAIN_DUMP"), choiceId = "predefined:myExperience"),
			title = "My experience",
			subtitle = "Grab a pen and a piece of paper, and write “brain dump,” the date, and the time at the top of the page.",
			content = (
				"Ask yourself, “What thoughts am I experiencing?” and take 3-5 minutes to write out your current thoughts." +
					" Could be what you’re excited for, what is stressing you out, or what is making you distracted."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_BRAIN_DUMP"), choiceId = "predefined:creativeFreeFlow"),
			title = "Creative free-flow",
			subtitle = "Jot down whatever thoughts you’re having, and be as creative as you want to be.",
			content = (
				"Take 3-5 minutes to creatively write whatever is on your mind—no rules!" +
					" You can try lists, bullet points, poetry, or even sketch a drawing to get your thoughts down on paper."
				)
		),
	),
)

/**
 * ArticleTrigger.REFRAME, the description text and the score 16000 are all repeated by reframeTool
 * below, which has the Id REFRAME. Only this definition appears in legacyToolbeltDefinitions, so
 * the returned list holds one definition per trigger value for REFRAME. Its eight choices omit
 * type. The suffix "predefined:brainDump" here equals suffixes used in two other definitions. The
 * choice Ids still differ because each carries its own activity Id part. The recommended duration
 * is 5 minutes.
 */
val reframe = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_REFRAME"),
	triggers = ArticleTrigger.REFRAME,
	defaultTitle = "Reframe it",
	defaultSubtitle = "Reframe your thought distortions",
	description = (
		"This week’s Daily Activity is focused on challenging your thinking by identifying" +
		" thought distortions and reframing them. Which Reframing activity will you choose?"
		),
	recommendedDurationMinutes = 5,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16000,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:reframeYourThoughts"),
			title = "Reframe your thoughts",
			subtitle = "Identify one thought distortion and three possible ways to reframe it.",
			content = (
				"Write down one thought distortion and three ways to reframe it to challenge your thinking." +
					" For example, “taking time for myself is selfish” can be reframed to: “my mental health is a priority,” “self-care is important,” and “being healthy helps me be there for others.”"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:allOrNothingThinking"),
			title = "All-or-nothing thinking",
			subtitle = "Identify an all-or-nothing thought distortion (i.e. “I’ll never overcome my anxiety.”)",
			content = (
				"Pick an all-or-nothing thought distortion, and write down three ways to reframe it." +
					" Notice how challenging your thought distortion helps calm your thoughts and relieve stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:rumination"),
			title = "Rumination",
			subtitle = "Identify a ruminating thought (i.e. “I can’t believe I said that.”)",
			content = (
				"Write down your ruminating thought, then reframe it by analyzing how you can see the situation differently in the present." +
					" Notice how challenging your thought distortion helps calm your thoughts and relieve stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:resistance"),
			title = "Resistance",
			subtitle = "Identify a helpful thought that you’ve been resistant to. (i.e. “I don’t want to go to bed before midnight.”)",
			content = (
				"Write down your resistant thought, and jot down a way to view it as “your work” to overcome it." +
					" i.e. “I’ll meditate in the evening so I’m relaxed enough to go to bed before midnight.”"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:failure"),
			title = "Failure",
			subtitle = "Identify a time where you feel like you “failed.”",
			content = (
				"Write down an instance where you feel like you “failed,” then write down 3 lessons you learned from the situation." +
					" Notice how reframing your failures helps calm your mind and relieve stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:roadblocks"),
			title = "Roadblocks",
			subtitle = "Identify something you currently view as a roadblock.",
			content = (
				"Write down your roadblock, then reframe it as an opportunity to forge your own path (rather than viewing it as a dead end)." +
					" i.e. “I didn’t get my dream job” could be reframed to think about other career opportunities."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:anxiety"),
			title = "Anxiety",
			subtitle = "Identify one thing you’re anxious about.",
			content = (
				"Write down one thing you’re anxious about, then write how to reframe it to be an adventure." +
					" (i.e. “this blind date I have coming up is an opportunity to meet someone new.”)"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_REFRAME"), choiceId = "predefined:brainDump"),
			title = "Brain dump",
			subtitle = "If you can’t think of a thought distortion right away, do a brain bump to identify your loudest thoughts.",
			content = (
				"Grab a pen and paper and take 3-5 minutes for a brain dump to identify any thought distortions that come up." +
					" Then, list three possible reframes. Notice how challenging your thoughts reduces stress."
				)
		),
	),
)

/**
 * recommendedDurationMinutes is null here, one of three definitions in the file with no duration;
 * the others are sharpenToolkit and gametime. Anything reading the field must handle null. Of the
 * thirteen choices, the one with suffix practiceBoxBreathing builds its content with explicit "\n"
 * characters. The result is two numbered lines, then two empty lines, then "Repeat until you feel
 * calmer.", and the first numbered line ends with a space before its newline. Those characters are
 * part of the stored value. The score is 16400, and no choice sets type.
 */
val sleep = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_SLEEP"),
	triggers = ArticleTrigger.SLEEP,
	defaultTitle = "Improve your sleep",
	defaultSubtitle = "Improve your sleeping habits",
	description = (
		"This week’s Daily Activity is focused on practicing different tools that can" +
			" support better sleep. Choose your Improving Sleep activity from the options listed."
		),
	recommendedDurationMinutes = null,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16400,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:putScreensAway"),
			title = "Put screens away",
			subtitle = "Stop using screens 1 hour before bed, and turn your phone on night mode.",
			content = (
				"One hour before bed, put all your electronics away and stop looking at screens." +
					" Instead, read a book or meditate to fall asleep quicker and get more restful sleep."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:dimTheLights"),
			title = "Dim the lights",
			subtitle = "Lower your lights 1 hour before bed.",
			content = "Dim your lights 1 hour before your bedtime to feel relaxed and lull you into a sleepy state."
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:eatAnEarlyDinner"),
			title = "Eat an early dinner",
			subtitle = "Eat dinner at least 2 to 3 hours before bed.",
			content = (
				"Eat your last meal 2-3 hours before bedtime to ease your digestion and fall asleep easier." +
					" Think about how much more restful you will feel if you’re comfortable and relaxed."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:limitLiquids"),
			title = "Limit liquids",
			subtitle = "Limit the amount of liquids you drink 1 to 2 hours before bed.",
			content = (
				"1 to 2 hours before your bedtime, limit the amount of liquids you drink (even water or tea)." +
					" Think about how you’ll get a full night of restful sleep by not having to get up to use the bathroom in the middle of the night."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:doABrainDump"),
			title = "Do a brain dump",
			subtitle = "Grab a pen and a piece of paper, and write “brain dump,” the date, and the time at the top of the page.",
			content = (
				"Spend 3-5 minutes writing your stream-of-conscious thoughts to clear your mind." +
					" There are no rules: you can try lists, bullet points, poetry, or even drawing sketches to get your thoughts down on paper."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:practiceBoxBreathing"),
			title = "Doing a breathing exercise: emptying breath",
			subtitle = "Practice an emptying breath exercise to increase mindfulness and calmness.",
			content = (
				"1. Close your eyes and inhale to the count of 3. \n" +
					"2. Exhale slowly to the count of 6, focusing on releasing as much air as you can.\n" +
					"\n" +
					"\n" +
					"Repeat until you feel calmer."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:doingABodyScan"),
			title = "Doing a body scan",
			subtitle = "Do a full-body scan to hone in on your physical sensations.",
			content = (
				"Take a few minutes to close your eyes and scan your body head-to-toe. " +
					"What sensations are you feeling? Where are you feeling them? " +
					"Focus on these physical sensations to combat negative thoughts and relax."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:goingToSleepEarlier"),
			title = "Going to sleep earlier",
			subtitle = "Set a notification 1 hour before your normal bedtime to keep you on track.",
			content = (
				"Plan to go to bed 1 hour before your normal bedtime to log more hours of sleep and wake up well-rested." +
					" To help lull you into a more restful, calm state, try reading a book or meditating."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:takingAShower"),
			title = "Taking a shower",
			subtitle = "Take a room-temperature or cool shower before bed.",
			content = (
				"Take 10 minutes before bed for a room-temperature or cool shower." +
					" Think about how relaxing the water feels on your skin, and let the white noise of the water running lull you into a more restful state."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:temperature"),
			title = "Temperature",
			subtitle = "Lower your bedroom temperature to below 70 degrees.",
			content = (
				"Adjust your thermostat in your bedroom to below 70 degrees, or sleep with a cool fan blowing on you." +
					" Stay cozy under the covers, and notice how comfortable your body is under your blankets and sheets."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:meditating"),
			title = "Meditating",
			subtitle = "Take 5 minutes to meditate before bed.",
			content = (
				"Set a 5-minute timer and put away all distractions." +
					" Select a guided meditation video, or sit alone in silence and listen to your breath." +
					" Notice how silencing your negative thoughts calms you, and lulls you into a relaxed state."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:offTheSauce"),
			title = "Off the sauce",
			subtitle = "Reduce or avoid alcohol or caffeine before bed",
			content = (
				"Avoid caffeine by late afternoon, and 2 to 3 hours before your bedtime, don’t drink alcohol." +
					" This will help you fall asleep more easily and sleep through the night."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SLEEP"), choiceId = "predefined:makeItQuiet"),
			title = "Make it quiet",
			subtitle = "Use earplugs, play quiet classical music, or use a white noise machine.",
			content = (
				"Make your room quiet or listen to ambient noise, like classical music or a white noise machine." +
					" Notice how the soothing sounds help lull you into a relaxed state and help you fall asleep more quickly."
				)
		),
	),
)

/**
 * This definition is not returned by legacyToolbeltDefinitions and is only reachable through this
 * val. Its seven choices describe other activities, such as Create Space and Grounding, only in
 * their title and content text. Nothing here holds a reference to those vals or their Ids, so
 * changing those definitions leaves this text as it is. The choices list opens with a blank line,
 * which has no effect. The duration is null, the score is 16300, and no choice sets type.
 */
val sharpenToolkit = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"),
	triggers = ArticleTrigger.SHARPEN_TOOLKIT,
	defaultTitle = "Sharpen your tools",
	defaultSubtitle = "Sharpening your tools",
	description = (
		"Your Daily Activity for this week is focused on honing some of the skills you’ve" +
			" already explored. Which activity will you choose this week?"
		),
	recommendedDurationMinutes = null,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16300,
	choices = listOf(

		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:creatingSpace"),
			title = "Create space",
			subtitle = "Pick an activity from your Create Space activity list, like taking a walk, reading a book, or listening to music.",
			content = (
				"Take 10 minutes to perform your Create Space activity." +
					" Notice how your mood shifts as you focus on an activity for yourself and reduces stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:grounding"),
			title = "Grounding",
			subtitle = "Pick an activity from your Get Grounded activity list, like doing a balance pose or splashing cold water on your face.",
			content = (
				"Take 10 minutes to perform your Get Grounded activity." +
					" Focus on how your Get Grounded activity centers your mind to feel more present and mindful."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:freeingYourFeelings"),
			title = "Communicate Your Feelings",
			subtitle = "Pick a feeling from your Freeing Your Feelings list like anxious, stressed, or calm.",
			content = (
				"Close your eyes and focus on what it feels like to feel that feeling." +
					" Do a full-body scan: What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, and arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:gratitude"),
			title = "Gratitude",
			subtitle = "Pick an activity from your Gratitude activity list, like gratitude spreading or gratitude walks.",
			content = (
				"Take 10 minutes to perform your gratitude activity." +
					" Notice how identifying what you’re grateful for helps challenge negative thoughts and reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:theBrainDump"),
			title = "The Brain Dump",
			subtitle = "Pick an activity from your Brain Dump activity list, like writing your current stream-of-conscious thoughts.",
			content = (
				"Take 3-5 minutes to write freely what’s on your mind." +
					" Don’t think too long about what comes up—just jot your thoughts down as they happen." +
					" Notice how identifying your thoughts helps challenge negative thought distortions and reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:improvingYourSleep"),
			title = "Improving Your Sleep",
			subtitle = "Pick an activity from your Improve Sleep activity list, like dimming the lights or limiting liquids.",
			content = (
				"Perform your Improve Sleep activity before bed." +
					" Pay attention to how easing into a restful state in the evening helps calm your mind and help you fall asleep quicker."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SHARPEN_TOOLKIT"), choiceId = "predefined:reframing"),
			title = "Reframing",
			subtitle = "Identify one thought distortion and three possible ways to reframe it.",
			content = (
				"Write down one thought distortion and three ways to reframe it." +
					" Notice how challenging your thought distortion helps calm your thoughts and relieve stress."
				)
		),
	),
)

/**
 * Four of the seven choices mention a 60-second timer and one mentions two minutes, but those
 * figures live only in text. recommendedDurationMinutes is 1, and no field here carries a
 * per-choice duration. The suffix "predefined:brainDump" also appears under ACTIVITY_REFRAME and
 * ACTIVITY_GAMETIME. Because the choice Id includes the activity Id, the three Ids stay distinct.
 * The trigger is DEFUSE_THOUGHTS, the score is 15300, and no choice passes type.
 */
val defuseThoughts = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"),
	triggers = ArticleTrigger.DEFUSE_THOUGHTS,
	defaultTitle = "Defuse your thoughts",
	defaultSubtitle = "Distance yourself from your thoughts",
	description = (
		"This week, the goal of your Daily Activity is to develop another tool to work" +
			" through stressful thoughts. Which activity will you choose this week?"
		),
	recommendedDurationMinutes = 1,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15300,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:brainDump"),
			title = "Brain Dump",
			subtitle = "Write down exactly what you’re feeling in the moment.",
			content = (
				"Take 3-5 minutes for a brain dump to identify the thoughts causing you stress." +
					" Repeat them out loud, and notice how repeating your thoughts over and over actually helps you reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:listening"),
			title = "Listening",
			subtitle = "Identify a stressful thought by listening to what’s louder than all the rest—whether it’s noisier, more repetitive, or ultra-intrusive.",
			content = (
				"Set a timer for 60 seconds and repeat your most stressful thought in your head over and over until the timer is up." +
					" Notice how repeating your thoughts actually helps you reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:askingQuestions"),
			title = "Asking questions",
			subtitle = "Ask yourself: Why am I stressed right now? What feels hard? What do I need to get off my chest? Or something similar.",
			content = (
				"Set a timer for 60 seconds and ask yourself why you’re stressed or what feels hard." +
					" Repeat your stressful thoughts in your head over and over until the timer is up." +
					" Notice how the repetition actually helps reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:labelingYourThought"),
			title = "Labeling your thought",
			subtitle = "Separate yourself from your thought distortion by calling it out and labeling it.",
			content = (
				"Identify your stressful thought, then reframe it by saying “I’m having the thought that_____” to separate yourself from it." +
					" Pay attention to how reframing your stressful thought helps reduce stress and feelings of anxiety."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:slowItDown"),
			title = "Slow it down",
			subtitle = "Repeat the negative thought that’s stressing you out for 60 seconds.",
			content = (
				"Set a timer for 60 seconds, and repeat your negative thought to slow down your thought and truly observe it." +
					" Notice how repeating your thought over and over actually helps reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:getSilly"),
			title = "Get silly",
			subtitle = "Repeat your negative thought in a different voice or accent of your choice out loud.",
			content = (
				"Set a timer for 60 seconds and repeat your negative thought in a different voice or accent to get silly and separate yourself from your thought distortion." +
					" Hone in on how distancing yourself from the thought helps reduce stress"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_DEFUSE_THOUGHTS"), choiceId = "predefined:doubleDown"),
			title = "Double down",
			subtitle = "Tackle the same negative thought at two different times in one day.",
			content = (
				"Set a timer for two minutes, and repeat and analyze your negative thought to break it down and make it feel less heavy." +
					" Do this twice in the same day to help separate yourself from the thought and reduce stress."
				)
		),
	)
)

/**
 * The last choice writes its Id over several lines because the suffix is long. The value is built
 * the same way as the single-line Ids above it. The description asks for 15 minutes in text, while
 * recommendedDurationMinutes is set to 5. These are separate values, and changing one does not
 * change the other. There are seven choices, none of which passes type. The score is 15100, and
 * the trigger is CREATE_POSITIVE_EXPERIENCES.
 */
val createPositiveExperiences = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"),
	triggers = ArticleTrigger.CREATE_POSITIVE_EXPERIENCES,
	defaultTitle = "Create positive experiences",
	defaultSubtitle = "Spend 15 mins on a positive emotion",
	description = (
		"For this week’s Daily Activity, carve out at least 15 minutes per day for any activity" +
			" that makes you feel—you guessed it—positive. Choose from our list of Thinking Positive activities below"
		),
	recommendedDurationMinutes = 5,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15100,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"), choiceId = "predefined:callUpAnOldFriend"),
			title = "Call up an old friend",
			subtitle = "Take 10 minutes to call an old friend on the phone.",
			content = (
				"Call an old friend on the phone to catch up." +
					" Silence all distractions, and stay present in the conversation." +
					" Notice how reigniting the connection helps increase positive thoughts."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"), choiceId = "predefined:takeAHike"),
			title = "Take a hike",
			subtitle = "Go for a hike outside in nature.",
			content = (
				"Carve out time (at least 10 minutes) for a hike in nature." +
					" Notice how your surroundings have changed: the feel of the ground and rocks under your feet, the sight of trees outside, and the sounds of birds chirping."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"), choiceId = "predefined:doAnOldHobby"),
			title = "Do an old hobby",
			subtitle = "Pick up an old hobby you abandoned, like knitting or painting.",
			content = (
				"Take 10 minutes to pick up an old hobby you used to love." +
					" Silence all distractions, and hone in on how performing this hobby increases positive thoughts."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"), choiceId = "predefined:volunteer"),
			title = "Volunteer",
			subtitle = "Volunteer a local charity or organization, like a food pantry or library.",
			content = (
				"Spend some time volunteering for a local charity or organization." +
					" Stay present in the moment, and hone in on how helping others increases feelings of happiness and positivity."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"), choiceId = "predefined:rideABike"),
			title = "Ride a bike",
			subtitle = "Ride a bike either outside in your neighborhood or indoors on a stationary bike.",
			content = (
				"Set aside at least 10 minutes to ride your bike." +
					" Stay present, and notice how getting your heart rate up also increases endorphins and gives you a mood boost."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"), choiceId = "predefined:playAnInstrument"),
			title = "Play an instrument",
			subtitle = "Play your favorite instrument, whether you’re a novice or a pro.",
			content = (
				"Take 10 minutes to play an instrument." +
					" Focus on the rhythm of playing music, and notice how it helps boost your mood and increase positive feelings."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"),
				choiceId = "predefined:aNewActivityThatMakesYouFeelPositive"
			),
			title = "A new activity that makes you feel positive",
			subtitle = "Pick any activity that increases feelings of positivity, like reading or working out.",
			content = (
				"Take 10 minutes to perform an activity that brings you joy." +
					" Avoid distractions and hone in on how this activity increases your mood and positive thoughts."
				)
		),
	)
)

/**
 * The six choices use short suffixes named after the senses plus "somethingElse", all distinct
 * within this definition. None passes a type argument. Subtitles here are long single literals,
 * while contents are joined from two literals with a leading space on the second. The score of
 * 16500 is second only to meditation's 16700 and guidedBreathing's 16600 among the definitions
 * returned by legacyToolbeltDefinitions. The recommended duration is 1 minute.
 */
val soothe = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_SOOTHE"),
	triggers = ArticleTrigger.SOOTHE,
	defaultTitle = "Soothe yourself",
	defaultSubtitle = "Calm your senses to lower stress",
	description = (
		"For your Daily Activity this week, you will try out one self-soothing activity each" +
			" day that makes you feel calm. Which activity will you choose to soothe yourself?"
		),
	recommendedDurationMinutes = 1,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16500,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SOOTHE"), choiceId = "predefined:sight"),
			title = "Sight",
			subtitle = "Close your eyes and visualize a peaceful environment, or look at something that gives you a positive feeling, such as a calming picture on your phone or a soothing color.",
			content = (
				"Set a timer for 5 minutes. Close your eyes and visualize something peaceful, or look at a soothing image." +
					" Quiet your thoughts and hone in on how this visualization exercise makes you feel calm."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SOOTHE"), choiceId = "predefined:scent"),
			title = "Scent",
			subtitle = "Smell your favorite essential oils, a flower, coffee grounds, or something that reminds you of a positive memory.",
			content = (
				"Close your eyes, and take a few seconds to really inhale a pleasing scent." +
					" Notice how the smell reminds you of a positive moment in time and makes you feel calm."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SOOTHE"), choiceId = "predefined:sound"),
			title = "Sound",
			subtitle = "Listen to a recording of ocean waves, a rainstorm, or white noise. Or stream classical music—or whatever music calms you.",
			content = (
				"Take 5 minutes to listen to a pleasant recording of nature sounds, white noise, or a calming song." +
					" Close your eyes and focus on the music: notice how it makes you feel relaxed and less stressed."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SOOTHE"), choiceId = "predefined:taste"),
			title = "Taste",
			subtitle = "Drink a glass of ice-cold water or enjoy a cup of herbal tea or coffee.",
			content = (
				"Close your eyes, and mindfully sip a cup of water, tea, or coffee." +
					" Hone in on the temperature of the beverage, how it tastes when it hits your mouth, and how these sensations are soothing."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SOOTHE"), choiceId = "predefined:touch"),
			title = "Touch",
			subtitle = "Wrap yourself in a fuzzy or weighted blanket, give yourself a hug, massage your temples, or rub your arms.",
			content = (
				"Take 5 minutes to wrap yourself in something cozy, massage your temples, or another activity that’s soothing to the touch." +
					" Close your eyes and hone in on how this sensation feels in your body and brings calmness."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SOOTHE"), choiceId = "predefined:somethingElse"),
			title = "Something else",
			subtitle = "Engage one or all five senses in a way that’s soothing and calming.",
			content = (
				"Take 5-10 minutes to engage one or all five senses in any way that calms you to reduce stress." +
					" Pay attention to how engaging your senses reduces stress and increases feelings of calmness."
				)
		),
	),
)

/**
 * ACTIVITY_RIDE_WAVES is a different Id from RIDE_THE_WAVE defined further down, and only this one
 * is in the list returned by legacyToolbeltDefinitions. Both definitions have a choice with suffix
 * "predefined:urgeSurfing", but the full choice Ids differ by their activity part. This
 * definition's five choices omit type, while RIDE_THE_WAVE's choices set Type.Audio. The score is
 * 16100 and the recommended duration is 10 minutes.
 */
val rideWaves = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_RIDE_WAVES"),
	triggers = ArticleTrigger.RIDE_WAVES,
	defaultTitle = "Ride the waves",
	defaultSubtitle = "Learn how to manage your emotions",
	description = (
		"This week, your Daily Activity can help you learn to ride the waves of any" +
			" emotion. Choose from our list of activities below."
		),
	recommendedDurationMinutes = 10,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16100,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_RIDE_WAVES"), choiceId = "predefined:distractions"),
			title = "Distract yourself",
			subtitle = "Pick something positive that will help you cope with stress (not avoid your unpleasant feelings)—like watching a funny video—and take time afterward to think about if that distraction actually helped you ride the stress wave.",
			content = (
				"Take a few minutes to complete your distraction activity (like texting a friend, going for a walk, or watching a funny video)." +
					" Then ask yourself: “Do I feel less stressed now than I did before?” and “Is my distraction helping me achieve my goals?”"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_RIDE_WAVES"), choiceId = "predefined:urgeSurfing"),
			title = "Urge surf",
			subtitle = "Set aside at least 5 minutes and do something that makes you feel moderately—but not too—stressed. For example, looking at your long to-do list or planning out your meals for the week.",
			content = (
				"Take a few minutes to expose yourself to your stressor." +
					" Then, take some time to reflect (pen and paper optional): " +
					"What did you expose yourself to and what emotions did you experience? " +
					"What was your urge and how long did it last? " +
					"Next time I could____"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_RIDE_WAVES"), choiceId = "predefined:alternateRebellion"),
			title = "Rebel (alternatively)",
			subtitle = "Pick three things you can do to safely express your inner rebel. For example: eat dessert before dinner, scream, write a heated letter (then rip it up), or color outside the lines.",
			content = (
				"Take a few minutes to perform one or a few of your (safely) rebellious activities." +
					" Then take time to reflect (pen and paper optional):" +
					" How did it make you feel? Are you less stressed? When do you plan to rebel again in the future?"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_RIDE_WAVES"), choiceId = "predefined:opposites"),
			title = "Act opposite",
			subtitle = "Think about a scenario that causes you stress. Take a few minutes to really feel your feelings (like frustrated or upset), identify your behavior or urge (like snacking or name-calling), and identify an opposite action (like going for a walk or journaling).",
			content = (
				"Write down your stressor, how it makes you feel, your behavior or urge, and then identify an opposite action." +
					" For example: If you get sad when someone cancels your Saturday plans, instead of scrolling social media and feeling more left out," +
					" take the extra free time to do something for yourself like read a book or journal."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_RIDE_WAVES"), choiceId = "predefined:dance"),
			title = "Just dance",
			subtitle = "Find a place where you can be alone. Then pick your favorite upbeat song or a playlist you can dance to.",
			content = (
				"Take a few minutes to dance: relax your muscles and let the beat run through your veins, into your limbs, and out of your body." +
					" Don’t worry what it looks like—dance like nobody's watching." +
					" Notice how dancing helps you let go of negative emotions and feel better."
				)
		),
	),
)

/**
 * With eighteen choices, this is the largest of the sixteen definitions returned by
 * legacyToolbeltDefinitions; only gametime, at twenty, has more in this file. The suffix
 * "predefined:dance" also appears under ACTIVITY_RIDE_WAVES, and the activity part of the Id keeps
 * the two apart. Within this definition all eighteen suffixes differ. The tennis and pickleball
 * choices share their content wording apart from the sport name. No choice passes type. The score
 * is 15900 and the recommended duration is 10 minutes.
 */
val move = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_MOVE"),
	triggers = ArticleTrigger.MOVE,
	defaultTitle = "Move your body",
	defaultSubtitle = "Relieve stress with movement",
	description = (
		"This week, your Daily Activity is to move your body for at least 15 minutes every" +
			" day. Choose from our list of movement options below to get started."
		),
	recommendedDurationMinutes = 10,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15900,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:dance"),
			title = "Dance",
			subtitle = "Dance for at least 5-10 minutes.",
			content = (
				"Put on your favorite playlist and dance around your room for at least 5-10 minutes." +
					" Get absorbed in the music, and notice how dancing makes you feel embodied and energized."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:yoga"),
			title = "Yoga",
			subtitle = "Embrace a yoga practice, either with a gentle Yin yoga or a more intense Vinyasa.",
			content = (
				"Follow a yoga video or flow through 5-10 yoga poses for at least 5-10 minutes." +
					" Notice how the yoga poses help you feel centered and at ease."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:walk"),
			title = "Walk",
			subtitle = "Go for a moderately-paced walk in your neighborhood or on a treadmill.",
			content = (
				"Go for a scenic walk around your neighborhood by yourself or with a friend," +
					" or take 10 minutes to walk on a treadmill for an energy boost."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:jog"),
			title = "Jog",
			subtitle = "Go for a moderately-paced jog in your neighborhood or on a treadmill.",
			content = (
				"Put on your running shoes and go for a jog around your neighborhood for at least 10 minutes." +
					" Notice how getting your heart rate up helps boost your energy and mood."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:swim"),
			title = "Swim",
			subtitle = "Put on your bathing suit and swim laps.",
			content = (
				"Swim laps at a moderate pace for at least 10 minutes." +
					" Pay attention to how meditative the strokes in the water are," +
					" and how getting your heart rate up reduces stress and boosts energy."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:workoutVideo"),
			title = "Workout video",
			subtitle = "Pick one of your favorite workout videos and follow along.",
			content = (
				"Put on your favorite workout video, and follow along for at least 5-10 minutes." +
					" Remove all distractions, and notice how moving your body in this way makes you feel present."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:dumbbells"),
			title = "Dumbbells",
			subtitle = "Grab a pair of medium-weight dumbbells for full-body strength training.",
			content = (
				"Strength train for at least 5-10 minutes with dumbbells:" +
					" bicep curls, overhead press, squats, lunges, etc." +
					" Perform sets of 10-12 reps with 30-60 seconds rest in between or use your body as a guide."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:cycle"),
			title = "Cycle",
			subtitle = "Hop on an indoor cycling bike or go for a scenic bike ride outside.",
			content = (
				"Go for a moderate bike ride (either indoor or outdoor) for at least 5-10 minutes." +
					" Focus on each pedal stroke to increase your mindfulness, and notice how you feel more centered afterwards."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:elliptical"),
			title = "Elliptical",
			subtitle = "Hop on an elliptical machine and break out a sweat in just 10 minutes.",
			content = (
				"Hop on the elliptical and go at a moderate pace for at least 5-10 minutes." +
					" Pay attention to how getting your heart rate up and breaking a sweat reduces stress and gets you energized."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:rowingMachine"),
			title = "Rowing machine",
			subtitle = "Hop on a rowing machine and get your full-body moving.",
			content = (
				"Row at a moderate pace for at least 5-10 minutes to get in a full-body workout." +
					" Pay attention to how meditative the strokes are, and how getting your heart rate up reduces stress and boosts energy."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:climbStairs"),
			title = "Climb stairs",
			subtitle = "Hop on a step mill machine or climb stairs in a building.",
			content = (
				"Climb stairs in your building or at a nearby stadium," +
					" or use the step mill machine for 5-10 minutes." +
					" Notice how getting your heart rate up and breaking a sweat reduces stress and gets you energized."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:playTennis"),
			title = "Play tennis",
			subtitle = "Grab a racquet and a partner and play a game of tennis.",
			content = (
				"Either singles or doubles, play a round of tennis." +
					" Focus on the game, and notice how hitting the ball and shuffling through the court releases stress and boosts energy (keeping score is optional)."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:playPickleball"),
			title = "Play pickleball",
			subtitle = "Grab a racquet and a partner and play a game of pickleball.",
			content = (
				"Either singles or doubles, play a round of pickleball." +
					" Focus on the game, and notice how hitting the ball and shuffling through the court releases stress and boosts energy (keeping score is optional)."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:playBasketball"),
			title = "Play basketball",
			subtitle = "Grab some friends and play a game of pickup basketball or shoot hoops solo.",
			content = (
				"Grab a basketball and play a game or shoot hoops for at least 10 minutes." +
					" Pay attention to how dribbling the ball, running up and down the court, and shooting baskets reduces stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:bodyweightCardio"),
			title = "Bodyweight cardio",
			subtitle = "Get your heart rate up with some zero-equipment bodyweight cardio moves.",
			content = (
				"Get your heart pumping with some bodyweight cardio moves:" +
					" jumping jacks, air squats, mountain climbers, and high knees." +
					" Perform each move for 30-60 seconds followed by 30 seconds rest for 5-10 minutes." +
					" Pay attention to how energized you feel afterwards."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:bodyweightStrength"),
			title = "Bodyweight strength",
			subtitle = "Strength train without equipment by doing bodyweight exercises.",
			content = (
				"Strength train for at least 5-10 minutes without equipment:" +
					" squats, lunges, push-ups, and triceps dips." +
					" Perform sets of 10-12 reps with 30-60 seconds rest in between or use your body as a guide."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:jumpRope"),
			title = "Jump rope",
			subtitle = "Grab a jump rope to get your heart rate up.",
			content = (
				"Get your heart rate up by jumping rope for at least 5-10 minutes." +
					" Work in 1-2-minute increments and rest for 30-60 seconds in between." +
					" Pay attention to how energized you feel afterwards."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_MOVE"), choiceId = "predefined:resistanceBands"),
			title = "Resistance bands",
			subtitle = "Grab some resistance bands for full-body training.",
			content = (
				"Use resistance bands for full-body strength training moves like squats, band pull-aparts, and lateral band walks." +
					" Focus on squeezing your muscles as you contract to hone your mind-body connection."
				)
		),
	),
)

/**
 * With two choices, this is the smallest definition in legacyToolbeltDefinitions. Its Id
 * ACTIVITY_FREE_FEELINGS and trigger FREE_FEELINGS are distinct from ACTIVITY_FEEL_FEELINGS and
 * FEEL_FEELINGS. The description and content contain typographic quote characters inside ordinary
 * double-quoted Kotlin literals, which need no escaping. Neither choice passes type. The score is
 * 15500 and the recommended duration is 10 minutes.
 */
val freeFeelings = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_FREE_FEELINGS"),
	triggers = ArticleTrigger.FREE_FEELINGS,
	defaultTitle = "Communicate your feelings",
	defaultSubtitle = "Learn to express your emotions",
	description = (
		"This week’s activity is all about communicating your feelings to other people in" +
			" your life. And one of the easiest ways is to say: “I feel (emotion) when (situation).”"
		),
	recommendedDurationMinutes = 10,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15500,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FREE_FEELINGS"), choiceId = "predefined:connectTheDots"),
			title = "Connect the dots",
			subtitle = "Create one “I feel (emotion) when (situation)” statement.",
			content = (
				"Take a few minutes to assess how you’re feeling. Now, fill in the following statement:" +
					" “I feel (emotion) when (situation),” either mentally or on paper." +
					" Notice how naming and describing your emotion relieves stress or overwhelm around it."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_FREE_FEELINGS"), choiceId = "predefined:shareIt"),
			title = "Share it",
			subtitle = "Share your “I feel (emotion) when (situation)” statement with another person.",
			content = (
				"Assess how you’re feeling with the statement: “I feel (emotion) when (situation),”" +
					" and communicate it to another person. (i.e. “I feel appreciated when you thank me for making dinner.”)"
				)
		),
	),
)

/**
 * Of the four choices, the first two end their content with the same closing sentence. The last
 * two also share a closing sentence. These strings are written out in full each time rather than
 * shared through a constant, so a wording change must be made in each place. No choice passes
 * type. The score is 16200, the recommended duration is 1 minute, and the trigger is
 * SELF_COMPASSION_BREAK.
 */
val selfCompassionBreak = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_SELF_COMPASSION_BREAK"),
	triggers = ArticleTrigger.SELF_COMPASSION_BREAK,
	defaultTitle = "Find self-compassion",
	defaultSubtitle = "Find compassion for yourself",
	description = (
		"The goal of this week’s Daily Activity is to develop a little more kindness for yourself" +
			" and to practice positive self-talk. Which self-compassion activity will you choose this week?"
		),
	recommendedDurationMinutes = 1,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16200,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SELF_COMPASSION_BREAK"), choiceId = "predefined:acknowledge"),
			title = "Acknowledge",
			subtitle = "Acknowledge your pain, suffering, stress, or whatever other difficult emotion you’re experiencing.",
			content = (
				"Take a couple minutes to come up with one short and sweet sentence" +
					" that acknowledges your difficult emotion." +
					" Then think it, write it down, or say it aloud to yourself." +
					" Notice how acknowledging your difficult emotion helps reduce stress around it."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SELF_COMPASSION_BREAK"), choiceId = "predefined:normalize"),
			title = "Normalize",
			subtitle = "Acknowledge your negative thought or emotion, and tell yourself that you’re not alone in your experience—what you’re feeling is totally natural.",
			content = (
				"Take a couple minutes to come up with one short and sweet sentence" +
					" that normalizes your difficult emotion or experience." +
					" Then think it, write it down, or say it aloud to yourself." +
					" Notice how acknowledging your difficult emotion helps reduce stress around it."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SELF_COMPASSION_BREAK"), choiceId = "predefined:act"),
			title = "Act",
			subtitle = "Acknowledge your negative thought or emotion, and take one small step toward treating yourself with more kindness.",
			content = (
				"Write down how you’ll take a small step towards treating yourself with more kindness," +
					" like giving yourself a positive affirmation. (“I forgive myself.”)" +
					" Notice how talking kindly to yourself reduces stress and increases positive thoughts."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_SELF_COMPASSION_BREAK"), choiceId = "predefined:otherSelfCompassionBreak"),
			title = "Other self-compassion break",
			subtitle = "Take a self-compassion break by saying one positive affirmation about yourself, to yourself.",
			content = (
				"Take a couple minutes to write down one positive affirmation about yourself to combat negative thought distortions." +
					" Notice how talking kindly to yourself reduces stress and increases positive thoughts."
				)
		),
	),
)

/**
 * This definition is not in the list from legacyToolbeltDefinitions and, with twenty choices, is
 * the largest definition in the file. All twenty suffixes differ within it. Several match suffixes
 * used elsewhere, such as grounding, gratitude, brainDump and reframing, but the activity part
 * keeps the Ids distinct. The three breathing choices embed "\n\n" and "\n\n\n" in their content,
 * so blank lines are part of each stored string. The duration is null and the score is 15600, and
 * no choice passes type.
 */
val gametime = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_GAMETIME"),
	triggers = ArticleTrigger.GAMETIME,
	defaultTitle = "Hone your tools",
	defaultSubtitle = "Honing your tools",
	description = (
		"This week, practice using any of the tools and tricks we’ve covered, in moments" +
			" throughout your day and week when you’re feeling stressed. Select any" +
			" tool from the list below to get started."
		),
	recommendedDurationMinutes = null,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 15600,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:grounding"),
			title = "Grounding",
			subtitle = "Pick an activity from your Get Grounded activity list, like doing a balance pose or splashing cold water on your face.",
			content = (
				"Take 5-10 minutes to perform your Get Grounded activity." +
					" Focus on how your Get Grounded activity centers your mind to feel more present and mindful."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:breathingExerciseFallingOutBreath"),
			title = "Breathing exercise: Falling out breath",
			subtitle = "Take a few seconds to practice a falling out breath to release physical tension in your body.",
			content = (
				"Take a deep breath in, filling your lungs as much as possible." +
					"\n\nAt the top of your breath, take one more sip of air.\n\nExhale with a big, noisy sigh (something like “HHHAAAAA”) as you release all that air from your lungs." +
					"\n\n\nRepeat until you feel the tension leave your body"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:breathingExerciseBoxBreath"),
			title = "Breathing exercise: Box breath",
			subtitle = "Take a few seconds to practice a box breath exercise to feel more present.",
			content = (
				"Inhale to the count of four." +
					" \n\nHold your breath at the top to the count of four." +
					" \n\nExhale to the count of four." +
					" \n\nHold your breath at the bottom to the count of four." +
					"\n\n\nRepeat until you feel more present."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:breathingExerciseEmptyingBreath"),
			title = "Breathing exercise: Emptying breath",
			subtitle = "Take a few seconds to practice an emptying breath exercise to feel calmer, sooner.",
			content = (
				"Inhale to the count of three." +
					" \n\nExhale slowly to the count of six, focusing on releasing as much air as you can." +
					"\n\n\nRepeat until you feel calmer."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:psychTrickDistraction"),
			title = "Psych trick: Distraction",
			subtitle = "Distract yourself with something positive that truly makes you feel better in the moment, like watching cute cat videos or texting a friend (as long as you’re not using it to avoid your negative emotions entirely).",
			content = (
				"Take 5 minutes to distract yourself with something positive (reading a book, walking around the block, watching comedy clips on your phone)." +
					" Notice how it makes you feel better during times of stress, but be sure not to completely avoid your unpleasant feelings."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:psychTrickEmotionalOutlets"),
			title = "Psych trick: Emotional outlets",
			subtitle = "Hone in on a specific emotion you’re feeling, like frustrated, lonely, disappointed, or afraid.",
			content = (
				"Based on what you’re feeling, channel your emotions into a healthy outlet." +
					" Feel free to use any of the tools you’ve learned so far." +
					" (i.e. If you're feeling lonely, give yourself a hug. If you’re feeling disappointed, write about it in a journal)."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:defusingYourThoughts"),
			title = "Defusing Your Thoughts",
			subtitle = "Pick an activity from your Defusing Your Thoughts activity list to identify a thought distortion and separate yourself from it.",
			content = (
				"Set a timer for 1-2 minutes and repeat your negative thought according to your Defusing Your Thoughts activity." +
					" Notice how repeating your thought over and over again separates yourself from your negative thought and reduces stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:sootheYourself"),
			title = "Soothe Yourself",
			subtitle = "Pick an activity from your Soothing Yourself activity list, to engage one or all five senses, like smelling an essential oil or drinking warm tea.",
			content = (
				"Take 5-10 minutes to perform your Soothing Yourself activity." +
					" Pay attention to how engaging your senses reduces stress and increases feelings of calmness."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:rebelAlternatively"),
			title = "Rebel (alternatively)",
			subtitle = "Choose an alternate rebellion to channel your negative thoughts into something nondestructive.",
			content = (
				"Pick something nondestructive (and a little fun!) to channel your emotions into to relieve stress (like hitting a punching bag)."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:findingSelfCompassion"),
			title = "Finding Self-Compassion",
			subtitle = "Choose an activity from the Finding Self-Compassion activity list like acknowledging or normalizing.",
			content = (
				"Find self-compassion by acknowledging your difficult emotion, then think it, write it down, or say it aloud to yourself." +
					" Notice how talking kindly to yourself reduces stress and increases positive thoughts."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:urgeSurf"),
			title = "Urge Surf",
			subtitle = "Set aside at least 5 minutes and do something that makes you feel moderately—but not too—stressed. For example, looking at your long to-do list or planning out your meals for the week.",
			content = (
				"Take a few minutes to expose yourself to your stressor. Then, take some time to reflect (pen and paper optional): What did you expose yourself to and what emotions did you experience? What was your urge and how long did it last? Next time I could____"
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:improveSleep"),
			title = "Improve Sleep",
			subtitle = "Pick an activity from your Improve Sleep activity list, like taking a shower or going to bed earlier.",
			content = (
				"Perform your Improve Sleep activity before bed to fall asleep quicker and increase restfulness."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:movingYourBody"),
			title = "Moving Your Body",
			subtitle = "Pick an activity from Moving Your Body activity list, like walking, dancing, or bodyweight cardio.",
			content = (
				"Perform your Moving Your Body activity." +
					" Notice how getting your heart rate up and breaking a sweat reduces stress and boosts energy."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:thinkingPositive"),
			title = "Thinking Positive",
			subtitle = "Choose an activity from your Thinking Positive activity list, like calling up an old friend, doing an old hobby, or hiking outside.",
			content = (
				"Silence all distractions and perform your Thinking Positive activity." +
					" Hone in on how performing this activity helps boost your mood and increase positive thoughts."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:communicatingYourFeelings"),
			title = "Communicating Your Feelings",
			subtitle = "Pick a feeling from your Freeing Your Feelings list like angry, stressed, or peaceful.",
			content = "Scan your body head-to-toe and notice what sensations are you feeling and where you’re feeling them."
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:createSpace"),
			title = "Create Space",
			subtitle = "Pick an activity from your Create Space activity list, like taking a walk, reading a book, or listening to music.",
			content = (
				"Take 5-10 minutes to perform your Create Space activity to reduce stress." +
					" Notice how your mood shifts as you focus on an activity for yourself and reduces stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:bodyScan"),
			title = "Body Scan",
			subtitle = "Do a full-body scan to hone in on your physical sensations.",
			content = (
				"Take a few minutes to scan your body head-to-toe." +
					" What sensations are you feeling? Where are you feeling them?" +
					" Then, draw your body’s silhouette and use words, shading, or arrows to illustrate how each area of your body feels."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:gratitude"),
			title = "Gratitude",
			subtitle = "Pick an activity from your Gratitude activity list, like gratitude spreading or gratitude walks.",
			content = (
				"Take 5-10 minutes to perform your gratitude activity." +
					" Notice how identifying what you are grateful for helps challenge negative thoughts and reduce stress."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:brainDump"),
			title = "Brain Dump",
			subtitle = "Pick an activity from your Brain Dump activity list, like writing your current stream-of-conscious thoughts.",
			content = (
				"Take 3-5 minutes to write freely what’s currently on your mind." +
					" Don’t think too long about what comes up, just jot your thoughts down as they happen."
				)
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GAMETIME"), choiceId = "predefined:reframing"),
			title = "Reframing",
			subtitle = "Identify one thought distortion and three possible ways to reframe it.",
			content = (
				"Write down one thought distortion and three ways to reframe it." +
					" Notice how challenging your thought distortion helps calm your thoughts and relieve stress."
				)
		)
	)
)

/**
 * Although declared near the end of the file, this definition is the second entry in the list from
 * legacyToolbeltDefinitions, because that list follows its own argument order. All three choices
 * are Type.Breathing, and each has a subtitle and content with identical text. The first choice
 * reuses suffix "predefined:feelPresent" and the same texts as meditation's first choice. The two
 * Ids differ only in their activity part. The score of 16600 is also used by rapidRelief,
 * rideTheWave and selfCare.
 */
val guidedBreathing = ActivityDefinition(
	id = ActivityDefinition.Id("ACTIVITY_GUIDED_BREATHING"),
	triggers = ArticleTrigger.GUIDED_BREATHING,
	defaultTitle = "Guided Breathing",
	defaultSubtitle = "Relaxing mindfulness exercise",
	description = (
		"Breathing is a great tool to focus your attention on the present moment" +
			" and activate your parasympathetic nervous system (think: rest and relaxation)" +
			" to lower your stress. Pick an exercise that will help you rest and relax."
		),
	recommendedDurationMinutes = 10,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16600,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GUIDED_BREATHING"), choiceId = "predefined:feelPresent"),
			title = "Feel More Present",
			subtitle = "Let's feel more present with Box Breath",
			content = "Let's feel more present with Box Breath",
			type = ActivityChoiceDefinition.Type.Breathing
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GUIDED_BREATHING"), choiceId = "predefined:alleviateStress"),
			title = "Alleviate Immediate Stress",
			subtitle = "Let's alleviate your immediate stress by emptying out your breath",
			content = "Let's alleviate your immediate stress by emptying out your breath",
			type = ActivityChoiceDefinition.Type.Breathing
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("ACTIVITY_GUIDED_BREATHING"), choiceId = "predefined:releaseTension"),
			title = "Release Tension",
			subtitle = "Let's release tension in your body with falling out breath",
			content = "Let's release tension in your body with falling out breath",
			type = ActivityChoiceDefinition.Type.Breathing
		),
	)
)

/**
 * The Id RAPID_RELIEF has no ACTIVITY_ prefix, triggers is null, and the definition is not
 * returned by legacyToolbeltDefinitions. The same sentence is used for the subtitle, the
 * description, and every choice's subtitle and content, and each copy is a separate literal that
 * must be edited one by one. All four choices set Type.Audio. The first choice's suffix,
 * releaseTension, also appears under ACTIVITY_GUIDED_BREATHING, and the activity part keeps the
 * two Ids distinct. The recommended duration is 5 minutes.
 */
val rapidRelief = ActivityDefinition(
	id = ActivityDefinition.Id("RAPID_RELIEF"),
	triggers = null,
	defaultTitle = "Rapid Relief",
	defaultSubtitle = "Apply quick strategies for navigating overwhelming or sudden stress",
	description = "Apply quick strategies for navigating overwhelming or sudden stress",
	recommendedDurationMinutes = 5,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16600,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("RAPID_RELIEF"), choiceId = "predefined:releaseTension"),
			title = "Release tension",
			subtitle = "Apply quick strategies for navigating overwhelming or sudden stress",
			content = "Apply quick strategies for navigating overwhelming or sudden stress",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(
				activityId = ActivityDefinition.Id("RAPID_RELIEF"),
				choiceId = "predefined:alleviateStress"
			),
			title = "Alleviate stress",
			subtitle = "Apply quick strategies for navigating overwhelming or sudden stress",
			content = "Apply quick strategies for navigating overwhelming or sudden stress",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("RAPID_RELIEF"), choiceId = "predefined:distractYourself"),
			title = "Distract yourself",
			subtitle = "Apply quick strategies for navigating overwhelming or sudden stress",
			content = "Apply quick strategies for navigating overwhelming or sudden stress",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("RAPID_RELIEF"), choiceId = "predefined:sootheYourself"),
			title = "Soothe yourself",
			subtitle = "Apply quick strategies for navigating overwhelming or sudden stress",
			content = "Apply quick strategies for navigating overwhelming or sudden stress",
			type = ActivityChoiceDefinition.Type.Audio,
		),
	),
)

/**
 * The Id RIDE_THE_WAVE is separate from ACTIVITY_RIDE_WAVES, and only the latter is in the legacy
 * list. triggers is null. Both choices are Type.Audio and reuse the definition's subtitle text for
 * their own subtitle and content. The recommended duration of 15 minutes matches selfCare and is
 * the largest non-null duration in the file. The score is 16600.
 */
val rideTheWave = ActivityDefinition(
	id = ActivityDefinition.Id("RIDE_THE_WAVE"),
	triggers = null,
	defaultTitle = "Ride the wave",
	defaultSubtitle = "Manage difficult emotions or urges through science-backed techniques",
	description = "Manage difficult emotions or urges through science-backed techniques",
	recommendedDurationMinutes = 15,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16600,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("RIDE_THE_WAVE"), choiceId = "predefined:urgeSurfing"),
			title = "Urge surfing",
			subtitle = "Manage difficult emotions or urges through science-backed techniques",
			content = "Manage difficult emotions or urges through science-backed techniques",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("RIDE_THE_WAVE"), choiceId = "predefined:actOpposite"),
			title = "Act Opposite",
			subtitle = "Manage difficult emotions or urges through science-backed techniques",
			content = "Manage difficult emotions or urges through science-backed techniques",
			type = ActivityChoiceDefinition.Type.Audio,
		),
	),
)

/**
 * This definition shares ArticleTrigger.REFRAME, the description and the score 16000 with reframe
 * above. Only reframe is returned by legacyToolbeltDefinitions, so this one is reached only
 * through the val. Unlike every other choice in the file, these two build their Id by position
 * rather than with named activityId and choiceId arguments. They therefore depend on the Id
 * constructor's parameter order. Both choices are Type.Article, and the recommended duration is 5
 * minutes.
 */
val reframeTool = ActivityDefinition(
	id = ActivityDefinition.Id("REFRAME"),
	triggers = ArticleTrigger.REFRAME,
	defaultTitle = "Reframe",
	defaultSubtitle = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
	description = (
		"This week’s Daily Activity is focused on challenging your thinking by identifying" +
		" thought distortions and reframing them. Which Reframing activity will you choose?"
		),
	recommendedDurationMinutes = 5,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16000,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(ActivityDefinition.Id("REFRAME"), "predefined:reframe"),
			title = "Reframing",
			subtitle = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
			content = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
			type = ActivityChoiceDefinition.Type.Article,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(ActivityDefinition.Id("REFRAME"), "predefined:flipTheScript"),
			title = "Flip the script",
			subtitle = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
			content = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
			type = ActivityChoiceDefinition.Type.Article,
		),
	),
)

/**
 * This is the only definition that mixes choice types: two Meditation, one Audio and one Article,
 * in that order. triggers is null, the recommended duration is 15 minutes and the score is 16600,
 * and it is absent from the legacy list. The suffix "predefined:gratitude" also appears under
 * ACTIVITY_SHARPEN_TOOLKIT and ACTIVITY_GAMETIME, and the activity part keeps the three Ids apart.
 * Every choice repeats the definition's subtitle as its subtitle and content.
 */
val selfCare = ActivityDefinition(
	id = ActivityDefinition.Id("SELF_CARE"),
	triggers = null,
	defaultTitle = "Self care",
	defaultSubtitle = "Embrace self-acceptance and gratitude for a happier life",
	description = "Embrace self-acceptance and gratitude for a happier life",
	recommendedDurationMinutes = 15,
	defaultTargetActionCount = DEFAULT_TARGET_ACTION_COUNT,
	recommendedCategories = emptyList(),
	impactfulnessScore = 16600,
	choices = listOf(
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("SELF_CARE"), choiceId = "predefined:lovingKindness"),
			title = "Loving kindness meditation",
			subtitle = "Embrace self-acceptance and gratitude for a happier life",
			content = "Embrace self-acceptance and gratitude for a happier life",
			type = ActivityChoiceDefinition.Type.Meditation,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("SELF_CARE"), choiceId = "predefined:gratitude"),
			title = "Gratitude meditation",
			subtitle = "Embrace self-acceptance and gratitude for a happier life",
			content = "Embrace self-acceptance and gratitude for a happier life",
			type = ActivityChoiceDefinition.Type.Meditation,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("SELF_CARE"), choiceId = "predefined:gratitudeAnchor"),
			title = "Gratitude anchor",
			subtitle = "Embrace self-acceptance and gratitude for a happier life",
			content = "Embrace self-acceptance and gratitude for a happier life",
			type = ActivityChoiceDefinition.Type.Audio,
		),
		ActivityChoiceDefinition(
			id = ActivityChoiceDefinition.Id(activityId = ActivityDefinition.Id("SELF_CARE"), choiceId = "predefined:selfAcceptance"),
			title = "Self-acceptance",
			subtitle = "Embrace self-acceptance and gratitude for a happier life",
			content = "Embrace self-acceptance and gratitude for a happier life",
			type = ActivityChoiceDefinition.Type.Article,
		)
	),
)

/**
 * Returns the sixteen definitions in a fixed order. This order follows the argument list, not the
 * declaration order in the file; for example, guidedBreathing comes second although it is declared
 * near the end. A new list is built on each call, but its elements are the same val instances
 * every time. sharpenToolkit, gametime, rapidRelief, rideTheWave, reframeTool and selfCare are
 * left out. Adding a definition to the returned set means adding its val here; declaring it in the
 * file alone does not include it.
 */
fun legacyToolbeltDefinitions(): List<ActivityDefinition> {
	// Every argument is a non-null ActivityDefinition val, so listOfNotNull drops nothing here,
	// and the result always has exactly sixteen elements. If a nullable value were added to the
	// arguments, a null would be skipped and the list would shrink by one without an error. Among
	// these sixteen, impactfulnessScore values are all distinct, from 15000 (brainDump) to 16700
	// (meditation). Any ordering by that field within this list therefore has no ties.
	return listOfNotNull(
		meditation,
		guidedBreathing,
		createSpaceAudio,
		grounding,
		feelFeelings,
		gratitudeRemix,
		brainDump,
		reframe,
		sleep,
		defuseThoughts,
		createPositiveExperiences,
		soothe,
		rideWaves,
		move,
		freeFeelings,
		selfCompassionBreak,
	)
}

/**
 * Every definition in the file passes this value as defaultTargetActionCount, so each one gets 5;
 * changing it here changes all twenty-two at once. Being private and top-level, it is visible only
 * inside this file. Because it is const, the compiler inlines 5 at each use. The definitions
 * declared above it therefore see 5, even though top-level properties are initialised in file
 * order. A plain val here would be read before it was assigned and give 0.
 */
private const val DEFAULT_TARGET_ACTION_COUNT = 5
