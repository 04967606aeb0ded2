/*
 * Speaks distance-goal cues. At start it announces the goal distance in the user's units. Each
 * feedback call passes percent complete to the renderer and, until the goal is reached, polls a
 * by-time trigger set to an interval of 60.0. When the trigger fires, onTriggered speaks the
 * calculator's estimated final time. Unlike the calorie trainer, polling does not depend on how
 * progress is measured, and the estimate is spoken without checking its value.
 */
package com.solveren.android.exerciselogging.tracking.trainer.voice;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.PercentCompleteVoiceRender;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.DistanceGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class DistanceGoalTrainer implements ExerciseTrainer, TimeOrDistanceIntervalTrigger.OnTriggeredListener {

    private final Context appContext;

    private final VoiceOutputRendererHelper helper;
    private final TimeOrDistanceIntervalTrigger timeOrDistanceIntervalTrigger;
    /**
     * Supplies both the percentage for the renderer and the final-time estimate, computed from the
     * exercise, recorder statistics and trainer settings.
     */
    private final DistanceGoalProgressCalculator distanceGoalProgressCalculator;
    protected PercentCompleteVoiceRender percentCompleteVoiceRender;

    public DistanceGoalTrainer(Context context, MediaSequencePlayer player, ExerciseRecorder exerciseRecorder) {
        this.appContext = context;
        this.helper = VoiceOutputRendererHelper.create(context, player);
        this.percentCompleteVoiceRender = new PercentCompleteVoiceRender(context, player);
        Exercise exercise = exerciseRecorder.getExercise();
        distanceGoalProgressCalculator = new DistanceGoalProgressCalculator(exercise, new StatisticsFromCalculators(exerciseRecorder), new TrainerSettings(context));
        timeOrDistanceIntervalTrigger = new TimeOrDistanceIntervalTrigger(exerciseRecorder, this);
        timeOrDistanceIntervalTrigger.setTriggerType(NotificationTriggerType.BY_TIME);
        timeOrDistanceIntervalTrigger.setTimeInterval(60.0);
    }

    @Override
    public void speakOnWorkoutStarted() {
        TtsTokenList ttsTokenList = new TtsTokenList();
        ttsTokenList.append(new WordToken("distance goal"));
        TrainerSettings trainerSettings = new TrainerSettings(appContext);
        // The goal is stored in meters and is converted to a user-friendly metric or imperial unit
        // before being spoken, following the user's display setting.
        float distanceGoalInMeters = trainerSettings.getDistanceGoalInMeters();
        UserSettings userSettings = new UserSettings(appContext);
        DistanceConversionUtils.DistanceWithUnit distanceWithUnit = DistanceConversionUtils.convertToUserFriendlyUnits(distanceGoalInMeters, userSettings.isDisplayingImperialUnits());
        TextToSpeechUtils.appendDistanceWithUnit(appContext, ttsTokenList, distanceWithUnit);
        helper.convertToMediaSequenceAndPlay(ttsTokenList);
    }


    @Override
    public void maybeSpeakFeedback() {
        percentCompleteVoiceRender.maybeRenderPercentComplete(distanceGoalProgressCalculator.getPercentageComplete());
        // Once the goal is reached, the trigger is no longer polled, so estimates stop while the
        // percentage is still passed on.
        if (!distanceGoalProgressCalculator.hasGoalReached()) {
            timeOrDistanceIntervalTrigger.maybeTrigger();
        }
    }

    @Override
    public void onTriggered(Exercise exercise) {
        TtsTokenList ttsTokenList = new TtsTokenList();
        ttsTokenList.append(new WordToken("estimated final time"));
        // Spoken as is; unlike the calorie trainer, there is no check that the estimate is
        // positive.
        long finalDuration = distanceGoalProgressCalculator.getEstimatedFinalTimeInMillisecs();
        TextToSpeechUtils.appendTokensForDuration(finalDuration, ttsTokenList);
        helper.convertToMediaSequenceAndPlay(ttsTokenList);
    }
}
