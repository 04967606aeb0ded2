/*
 * Speaks periodic workout updates, rotating through distance and time, speed or pace, and calories
 * each time an interval trigger fires. init creates the settings readers and the helper, pace and
 * calorie renderers, all sharing one media player. create calls init right after construction; a
 * subclass using the protected constructor must call init itself before any trigger, or every
 * renderer field stays null. The rotation position is kept in lastSpokenItem between calls.
 */
package com.lorbebex.CardioTrainer.voicerenderers;

import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.PaceVoiceOutputRenderer;
import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.settings.VoiceOutputSettings;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;

public class StandardTrackingVoiceOutputRenderer
        implements TimeOrDistanceIntervalTrigger.OnTriggeredListener
{
    protected VoiceOutputRendererHelper helper;
    private Context context;
    private UserSettings settings;
    private VoiceOutputSettings voiceOutputSettings;

    protected PaceVoiceOutputRenderer paceRenderer;
    protected CalorieVoiceOutputRenderer calorieRenderer;

    /**
     * Starts at NOTHING_SPOKEN_YET, so the first announcement is always distance and time.
     */
    protected LastSpokenItems lastSpokenItem = LastSpokenItems.NOTHING_SPOKEN_YET;

    protected enum LastSpokenItems
    {
        NOTHING_SPOKEN_YET,
        PACE_LAST_SPOKEN,
        DISTANCE_TIME_LAST_SPOKEN,
        CALORIE_LAST_SPOKEN;
    };

    protected StandardTrackingVoiceOutputRenderer()
    {

    }

    public static StandardTrackingVoiceOutputRenderer create(
            Context context, MediaSequencePlayer player,
            SpeedCalculator speedCalculator, CalorieCalculator calorieCalculator)
    {
        StandardTrackingVoiceOutputRenderer renderer = new StandardTrackingVoiceOutputRenderer();
        renderer.init(context, player, speedCalculator, calorieCalculator);
        return renderer;
    }

    protected void init(Context context, MediaSequencePlayer player,
                        SpeedCalculator speedCalculator, CalorieCalculator calorieCalculator)
    {
        this.context = context;
        settings = new UserSettings(context);
        voiceOutputSettings = new VoiceOutputSettings(context);

        helper = VoiceOutputRendererHelper.create(context, player);
        paceRenderer = PaceVoiceOutputRenderer.create(context, player, speedCalculator);
        calorieRenderer = CalorieVoiceOutputRenderer.create(context, player, calorieCalculator);
    }

    public void onTriggered(Exercise track)
    {
        speakAlternatingVoiceOutput(track);
    }

    /**
     * Each call speaks one item and advances the state. With calories enabled and a valid pace,
     * the cycle is distance/time, pace, calories, distance/time. Without a valid pace, the calls
     * alternate between distance/time and calories. With calories also off, distance/time is
     * repeated on every call.
     */
    public void speakAlternatingVoiceOutput(Exercise track)
    {
        // Read again on every call, so a change to the calorie setting takes effect at the next
        // trigger.
        boolean speakCaloriesSelected = voiceOutputSettings.getCalorieNotification();

        switch (lastSpokenItem)
        {
            case NOTHING_SPOKEN_YET:
            case CALORIE_LAST_SPOKEN:
                lastSpokenItem = LastSpokenItems.DISTANCE_TIME_LAST_SPOKEN;
                speakDistanceAndTime(track);
                break;
            case DISTANCE_TIME_LAST_SPOKEN:
                if (paceRenderer.isSpeedOrPaceValid())
                {
                    lastSpokenItem = LastSpokenItems.PACE_LAST_SPOKEN;
                    paceRenderer.speakSpeedOrPace();
                    break;
                }
                // No valid pace: fall through to the next item.
            case PACE_LAST_SPOKEN:
                if (speakCaloriesSelected)
                {
                    lastSpokenItem = LastSpokenItems.CALORIE_LAST_SPOKEN;
                    calorieRenderer.speakCalories();
                } else
                {
                    // Stays at DISTANCE_TIME_LAST_SPOKEN, so the next call tries pace again before
                    // anything else.
                    lastSpokenItem = LastSpokenItems.DISTANCE_TIME_LAST_SPOKEN;
                    speakDistanceAndTime(track);
                }
                break;
        }
    }

    /**
     * Distance is spoken only for exercise types that track distance. Time is always spoken
     * afterwards, as a separate media sequence.
     */
    protected void speakDistanceAndTime(Exercise track)
    {
        if (settings.getExerciseType().doesWorkWithDistanceTracking())
        {
            TtsTokenList distanceTokens = generateTokensForDistance(track);
            helper.convertToMediaSequenceAndPlay(distanceTokens);
        }

        TtsTokenList timeTokens = generateTokensForTime(track);
        helper.convertToMediaSequenceAndPlay(timeTokens);
    }

    protected TtsTokenList generateTokensForDistance(Exercise exercise)
    {
        TtsTokenList tokens = new TtsTokenList();
        // Converts the raw exercise distance into a friendlier unit within the imperial or metric
        // system chosen in user settings.
        DistanceConversionUtils.DistanceWithUnit distanceWithUnit =
                DistanceConversionUtils.convertToUserFriendlyUnits(exercise.getDistance(), settings.isDisplayingImperialUnits());
        TextToSpeechUtils.appendDistanceWithUnit(context, tokens, distanceWithUnit);
        return tokens;
    }

    protected TtsTokenList generateTokensForTime(Exercise exercise)
    {
        TtsTokenList tokens = new TtsTokenList();
        // The spoken duration is the exercise's time spent exercising.
        TextToSpeechUtils.appendTokensForDuration(exercise.getTimeSpentExercising(), tokens);
        return tokens;
    }
}
