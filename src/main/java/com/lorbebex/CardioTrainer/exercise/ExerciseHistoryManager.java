package com.lorbebex.CardioTrainer.exercise;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseLoaderSaver;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.exercise.SignedExerciseId;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.solveren.android.exerciselogging.pedometer.PedometerInterval;
import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Manages the persisted exercises and an index of their {@link ExerciseInfo} summaries.
 * <p>
 * The index is stored in the file returned by <tt>getTrackHistoryIndexFile</tt> and is
 * kept sorted by start time, newest first. Access to the index is guarded by a read/write lock.
 */
public class ExerciseHistoryManager implements IPersistentExerciseHistory {

    private static final String TRACK_HISTORY_FILE = "track_history_index.dat";
    private static final String LOG_TAG = "ExerciseHistoryManager";

    protected Context mAppContext;
    protected DataFileAccess dataFileAccess;
    protected ExerciseLoaderSaver exerciseLoaderSaver;

    protected IExerciseHistoryIndex trackHistoryIndex = null;

    private ConcurrentLinkedQueue<OnPersistentTrackHistoryChangedListener>
        onPersistentTrackHistoryChangedListener = null;

    private ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
    protected boolean initialized = false;

    protected ExerciseHistoryManager(Context appContext, IExerciseHistoryIndex trackHistoryIndex) {

        mAppContext = appContext;

        onPersistentTrackHistoryChangedListener = new ConcurrentLinkedQueue<OnPersistentTrackHistoryChangedListener>();

        this.trackHistoryIndex = trackHistoryIndex;

        dataFileAccess = DataFileAccessCreator.getDataFileAccess(appContext);
        exerciseLoaderSaver = new ExerciseLoaderSaver(dataFileAccess);
    }

    /**
     * Linear scan for the first entry whose key matches, returning its position in the
     * newest-first index. For example, keys [7, 5, 3] with key 5 give 1. It takes no lock itself,
     * so callers must already hold the read or write lock.
     */
    public int getNumByKey(int key) throws ExerciseNotFoundException {
        int num = -1;
        for (int i = 0; i < trackHistoryIndex.getNumberOfExercisesInHistory(); i++) {
            ExerciseInfo current = trackHistoryIndex.getExerciseInfoByNum(i);
            if (current.key == key) {
                num = i;
                break;
            }
        }

        if (num == -1) {
            throw new ExerciseNotFoundException();
        } else {
            return num;
        }
    }

    /**
     * Applies the updater to the indexed entry and saves the index, all under one write lock.
     * Listeners are told the entry's position after any resort.
     */
    private void updateExerciseByKey(int key, ExerciseInfoUpdaterUtils.ExerciseInfoUpdater exerciseInfoUpdater) throws ExerciseNotFoundException {
        int num;
        // Initialization takes the write lock itself, so it runs before any lock is held here.
        ensureHistoryIndexIsInitialized();

        rwl.writeLock().lock();
        try {
            num = getNumByKey(key);

            ExerciseInfo exerciseInfo = trackHistoryIndex.getExerciseInfoByNum(num);
            long previousStartTime = exerciseInfo.getStartTime();

            exerciseInfoUpdater.update(exerciseInfo);

            trackHistoryIndex.updateExerciseAt(num, exerciseInfo);

            // A changed start time may move the entry within the sorted index.
            if (exerciseInfo.getStartTime() != previousStartTime) {
                trackHistoryIndex.resortIndexEntries();
                num = getNumByKey(key);
            }

            trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());
        }
        finally {
            rwl.writeLock().unlock();
        }

        // Listeners run after the write lock is released, so other threads are not blocked while
        // they work.
        notifyListenersTrackChanged(num);
    }

    public void setTimeSentByKey(int key, long timeSent, SignedExerciseId signedExerciseId) throws ExerciseNotFoundException {
        updateExerciseByKey(key, new ExerciseInfoUpdaterUtils.ExerciseSentToWslUpdater(timeSent, signedExerciseId));
    }

    public void setFacebookPostId(int key, String postId) throws ExerciseNotFoundException {
        updateExerciseByKey(key, new ExerciseInfoUpdaterUtils.FacebookPostIdUpdater(postId));
    }

    public void setUploadedToGoogleHealth(int key) throws ExerciseNotFoundException {
        updateExerciseByKey(key, new ExerciseInfoUpdaterUtils.SentToGoogleHealthUpdater());
    }

    public long getTimeSent(int position) {
        ensureHistoryIndexIsInitialized();

        rwl.readLock().lock();
        long timeSent = trackHistoryIndex.getTimeSent(position);
        rwl.readLock().unlock();

        return timeSent;
    }

    public int getMaximumKey() {
        ensureHistoryIndexIsInitialized();
        return trackHistoryIndex.getHighestCurrentKey();
    }

    public boolean isTrackHistoryIndexLoaded() {
        return trackHistoryIndex != null;
    }

    /**
     * The load and resort run once. The second check under the write lock stops a thread that
     * waited for the lock from loading again. The resort sets up the newest-first order that the
     * position-0 lookup and the date-range scan depend on.
     */
    protected void ensureHistoryIndexIsInitialized() {
        if (!initialized) {
            rwl.writeLock().lock();
            try {
                if (!initialized) {
                    trackHistoryIndex.loadFromProtoFile(dataFileAccess, getTrackHistoryIndexFile());
                    trackHistoryIndex.resortIndexEntries();
                    initialized = true;
                }
            } finally {
                rwl.writeLock().unlock();
            }
        }
    }


    /**
     * Adds a listener for changes to the persistent track history, unless it is already registered.
     * @param listener the listener to add
     */
    @Override
    public void addOnPersistentTrackHistoryChangedListener(OnPersistentTrackHistoryChangedListener listener) {
        // Each listener is kept at most once, so it is notified once per change.
        if (!onPersistentTrackHistoryChangedListener.contains(listener)){
            onPersistentTrackHistoryChangedListener.add(listener);
        }
    }

    @Override
    public void removeOnPersistentTrackHistoryChangedListener(OnPersistentTrackHistoryChangedListener listener) {
        onPersistentTrackHistoryChangedListener.remove(listener);
    }

    /**
     * The cache version is bumped before the listeners run, so a listener reading it already sees
     * the new value.
     */
    protected void notifyListenersTrackHistoryChanged() {
        ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
        for (
                Iterator<OnPersistentTrackHistoryChangedListener> track_history_iterator = onPersistentTrackHistoryChangedListener.iterator();
                track_history_iterator.hasNext();
        ) {
            final OnPersistentTrackHistoryChangedListener listener = track_history_iterator.next();
            listener.onPersistentTrackHistoryChanged();
        }
    }

    /**
     * Reports a change to a single entry; unlike the history-wide notification, it leaves the
     * cache version unchanged.
     */
    protected void notifyListenersTrackChanged(int position) {
        for (
                Iterator<OnPersistentTrackHistoryChangedListener> track_history_iterator =
                        onPersistentTrackHistoryChangedListener.iterator();
                track_history_iterator.hasNext();
        ) {
            final OnPersistentTrackHistoryChangedListener listener = track_history_iterator.next();
            listener.onPersistentTrackChanged(position);
        }
    }

    private String getTrackHistoryIndexFile() {
        return TRACK_HISTORY_FILE;
    }

    /**
     * Adds only index entries, without writing any exercise files. The index is saved once after
     * the whole list is added.
     */
    public void addExercisesInfoToIndex(List<ExerciseInfo> exerciseInfos) {

        ensureHistoryIndexIsInitialized();

        rwl.writeLock().lock();

        for (final ExerciseInfo exerciseInfo : exerciseInfos) {
            trackHistoryIndex.addExercise(exerciseInfo);
        }

        trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());

        rwl.writeLock().unlock();

        notifyListenersTrackHistoryChanged();
    }

    /**
     * Adds an {@link Exercise} to the index and saves it to disk under the key
     * assigned by the index.
     * <p>
     * The track history index is locked for write access during this process.
     * @param exercise the exercise to add
     */
    @Override
    public void addTrack(Exercise exercise) {

        ensureHistoryIndexIsInitialized();

        rwl.writeLock().lock();

        // The index assigns the key. The returned info is what the exercise keeps, and its file is
        // written under that key after the index is saved.
        ExerciseInfo exerciseInfo = trackHistoryIndex.addExercise(exercise.getExerciseInfo());
        exercise.setSavedExerciseInfo(exerciseInfo);

        trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());

        exerciseLoaderSaver.saveExerciseToDisk(exerciseInfo.key, exercise);

        rwl.writeLock().unlock();

        notifyListenersTrackHistoryChanged();
    }

    @Override
    public int getNumberOfTracks() {
        ensureHistoryIndexIsInitialized();

        rwl.readLock().lock();
        final int numTracks = trackHistoryIndex.getNumberOfExercisesInHistory();
        rwl.readLock().unlock();

        return numTracks;
    }

    /**
     * Position 0 is the newest exercise because the index is sorted. Returns null when the history
     * is empty.
     */
    public ExerciseInfo getLatestExercise() {
        ensureHistoryIndexIsInitialized();

        ExerciseInfo latest = null;

        rwl.readLock().lock();
        try {
            if (trackHistoryIndex.getNumberOfExercisesInHistory() > 0) {
                latest = trackHistoryIndex.getExerciseInfoByNum(0);
            }
        } finally {
            rwl.readLock().unlock();
        }

        return latest;
    }

    public List<ExerciseInfo> getExercisesForDateWithType(Calendar date,
                                                          ExerciseType type) {
        final List<ExerciseInfo> exercises = getExercisesForDate(date);
        final List<ExerciseInfo> filtered = new ArrayList<ExerciseInfo>();

        for (final ExerciseInfo exerciseInfo : exercises) {
            if (ExerciseType.isSameExerciseType(type, exerciseInfo.getExerciseType())) {
                filtered.add(exerciseInfo);
            }
        }

        return filtered;
    }

    /**
     * A one-day range. The result map is keyed by the start of each day, so looking up with the
     * same day start finds that day's list. Returns an empty list when there are no workouts.
     */
    public List<ExerciseInfo> getExercisesForDate(Calendar date) {

        final Calendar beginningOfDay = DateUtils.getBeginningOfDay(date);
        final Map<Calendar, List<ExerciseInfo>> exercises =
                getExercisesForDateRange(beginningOfDay, beginningOfDay);
        final List<ExerciseInfo> exercisesInDateRange = exercises.get(beginningOfDay);

        return exercisesInDateRange == null
                ? Collections.<ExerciseInfo>emptyList() : exercisesInDateRange;
    }

    /**
     * Covers the start of startCalendar's day to the end of endCalendar's day, inclusive. Days are
     * inserted newest first, and each day's list is also newest first. For example, a Mon–Wed
     * range with workouts on Wed 09:00 and Mon 18:00 gives the key Wed, then Mon.
     */
    public LinkedHashMap<Calendar, List<ExerciseInfo>> getExercisesForDateRange(Calendar startCalendar, Calendar endCalendar) {

        final LinkedHashMap<Calendar, List<ExerciseInfo>> exercises = new LinkedHashMap<Calendar, List<ExerciseInfo>>();

        final Calendar beginningOfDay = DateUtils.getBeginningOfDay(startCalendar);
        final Calendar endOfDay = DateUtils.getEndOfDay(endCalendar);

        ensureHistoryIndexIsInitialized();

        rwl.readLock().lock();

        final int numWorkouts = trackHistoryIndex.getNumberOfExercisesInHistory();

        // The index is sorted newest first, so entries are walked from the latest one.
        for (int num = 0; num < numWorkouts; ++num) {
            final ExerciseInfo trackInfo = trackHistoryIndex.getExerciseInfoByNum(num);

            if (trackInfo != null) {
                // Skip workouts after the end of the range.
                if (trackInfo.getStartTime() <= endOfDay.getTimeInMillis()) {
                    // Stop once a workout starts before the range.
                    if (trackInfo.getStartTime() < beginningOfDay.getTimeInMillis()){
                        // Stopping early is correct only because every later entry is older than
                        // this one.
                        break;
                    }

                    // Add the workout to its day.
                    final Calendar exerciseTime = DateUtils.getCalendarFromTimeInMillis(trackInfo.getStartTime());
                    final Calendar exerciseDate = DateUtils.getBeginningOfDay(exerciseTime);

                    if (!exercises.containsKey(exerciseDate)){
                        exercises.put(exerciseDate, new ArrayList<ExerciseInfo>());
                    }

                    exercises.get(exerciseDate).add(trackInfo);
                }
            }
        }

        rwl.readLock().unlock();

        return exercises;
    }

    /**
     * Returns the {@link ExerciseInfo} at the given position in the index.
     *
     * @param position of the associated exercise
     * @return the {@link ExerciseInfo} for the associated exercise
     * @throws ExerciseNotFoundException if there is no exercise at that position
     */
    @Override
    public ExerciseInfo getExerciseInfo(int position) throws ExerciseNotFoundException {
        ensureHistoryIndexIsInitialized();

        rwl.readLock().lock();
        ExerciseInfo trackInfo;
        try {
            trackInfo = trackHistoryIndex.getExerciseInfoByNum(position);
            if (trackInfo == null) {
                throw new ExerciseNotFoundException();
            }
        } finally {
            rwl.readLock().unlock();
        }

        return trackInfo;
    }

    /**
     * Loads the {@link Exercise} at the given position in the index.
     *
     * @param position of the associated exercise
     * @return the loaded {@link Exercise}
     * @throws ExerciseNotFoundException if the exercise does not exist or could not be loaded
     */
    @Override
    public Exercise getTrackAtPosition(int position) throws ExerciseNotFoundException {
        ensureHistoryIndexIsInitialized();

        rwl.readLock().lock();
        try {
            return getTrackWithoutLocking(position);
        } finally {
            rwl.readLock().unlock();
        }
    }

    /**
     * The key lookup and the load share one read lock, so the position cannot shift between them.
     */
    public Exercise getExerciseByKey(int key) throws ExerciseNotFoundException {
        ensureHistoryIndexIsInitialized();

        rwl.readLock().lock();
        try {
            int num = getNumByKey(key);
            return getTrackWithoutLocking(num);
        }
        finally {
            rwl.readLock().unlock();
        }
    }


    /**
     * Throws an exception if <code>position</code> is not a valid index position.
     * This method assumes the history is locked.
     * @param position the position to check
     * @throws ExerciseNotFoundException
     */
    protected void checkNumberOfTracksIsAtLeast(int position) throws ExerciseNotFoundException {
        // Rejects negative positions and positions at or past the count.
        if (position < 0 || position >= trackHistoryIndex.getNumberOfExercisesInHistory()) {
            throw new ExerciseNotFoundException();
        }
    }

    /**
     * Loads an {@link Exercise} from disk.  This method assumes the
     * exercise history is locked.
     * @param position of the exercise in the index
     * @return the loaded {@link Exercise}
     * @throws ExerciseNotFoundException
     */
    protected Exercise getTrackWithoutLocking(int position) throws ExerciseNotFoundException {

        // A position out of range, a missing index entry and a failed load all surface as
        // ExerciseNotFoundException.
        checkNumberOfTracksIsAtLeast(position);

        ExerciseInfo exerciseInfo = trackHistoryIndex.getExerciseInfoByNum(position);
        if (exerciseInfo == null) {
            throw new ExerciseNotFoundException();
        }
        Exercise exercise = exerciseLoaderSaver.loadExerciseFromDisk(exerciseInfo.key, exerciseInfo);
        if (exercise == null) {
            throw new ExerciseNotFoundException();
        }

        // Only the loaded copy is changed; nothing is written back to disk here.
        maybeCloseUnclosedIntervals(exercise.getTrack());

        return exercise;
    }

    /**
     * Closes intervals without an end time, using the last known time within the interval.
     * @param track
     */
    private void maybeCloseUnclosedIntervals(Track track) {
        final ArrayList<TrackInterval> intervals = track.getTrackIntervals();
        for (int i = 0; i < intervals.size(); i++) {
            final TrackInterval interval = intervals.get(i);
            if (interval.getEndTime() == null) {
                // Unexpected: the interval was stored without an end time.
                DebugUtils.assertError();

                final ArrayList<TrackPoint> trackPoints = interval.getTrackPoints();
                final ArrayList<PedometerInterval> pedometerIntervals = interval.getPedometerIntervals();
                final long endTime;
                if (trackPoints.size() > 0) {
                    endTime = trackPoints.get(trackPoints.size() - 1).getLocation().getTime();
                }
                else if (pedometerIntervals.size() > 0) {
                    endTime = pedometerIntervals.get(pedometerIntervals.size() - 1).getEndTime();
                }
                else {
                    endTime = interval.getStartTime().getTime();
                }
                interval.setEndTime(new Date(endTime));
            }
        }
    }

    @Override
    public void removeTrackAtPosition(int position) throws ExerciseNotFoundException {
        ensureHistoryIndexIsInitialized();

        rwl.writeLock().lock();
        try {
            checkNumberOfTracksIsAtLeast(position);
            final ExerciseInfo trackInfo = trackHistoryIndex.removeExerciseAtPosition(position);
            if (trackInfo != null) {
                exerciseLoaderSaver.deleteExerciseFromDisk(trackInfo.key);
                trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());
                notifyListenersTrackHistoryChanged();
            }
        } finally {
            rwl.writeLock().unlock();
        }
    }

    /**
     * The exercise file is written first under the exercise's own key, then its index summary is
     * refreshed. If the key is not in the index, the file stays written and the exception is only
     * printed.
     */
    public void saveChangedExerciseToDisk(Exercise exercise) {
        exerciseLoaderSaver.saveExerciseToDisk(exercise.getKey(), exercise);
        try {
            updateExerciseByKey(exercise.getKey(), new ExerciseInfoUpdaterUtils.FromExerciseUpdater(exercise));
        }
        catch (ExerciseNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Repairs the index if the index builder finds it needs repair.
     * @return <code>true</code> if a repair was needed
     */
    public boolean repairIndexIfNeeded() {
        ensureHistoryIndexIsInitialized();

        ExerciseIndexBuilder indexBuilder =
                new ExerciseIndexBuilder(this, trackHistoryIndex);

        // The check runs under the read lock so readers are not blocked when no repair is needed.
        rwl.readLock().lock();
        boolean repairNeded = indexBuilder.isRepairNeeded();
        // The read lock must be released before taking the write lock, because a
        // ReentrantReadWriteLock cannot upgrade a held read lock; trying would deadlock.
        rwl.readLock().unlock();

        if (repairNeded) {
            rwl.writeLock().lock();
            indexBuilder.repairIndex();
            rwl.writeLock().unlock();
        }

        return repairNeded;
    }

    /**
     * Save the exercise index to disk into default file.
     */
    public void saveExerciseIndex() {
        // Saves the in-memory index, loaded first.
        ensureHistoryIndexIsInitialized();
        rwl.writeLock().lock();

        trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());

        rwl.writeLock().unlock();

        notifyListenersTrackHistoryChanged();
    }

    /**
     * Clears the entire exercise history for this app.
     */
    public void clearExerciseHistory() {
        // Repeatedly removes the newest entry. The break stops the loop if a removal throws, so it
        // cannot spin forever.
        while (getNumberOfTracks() > 0) {
            try {
                removeTrackAtPosition(0);
            } catch (ExerciseNotFoundException e) {
                DebugUtils.debugLogException(LOG_TAG, "While clearing exercise history.", e);
                break;
            }
        }
    }

    private static int getMinutesExercised(Collection<List<ExerciseInfo>> exerciseInfosCollection) {
        int minutes = 0;
        for (final List<ExerciseInfo> exerciseInfos : exerciseInfosCollection) {
            for (final ExerciseInfo exerciseInfo : exerciseInfos) {
                // Minutes are truncated per exercise, so two 90,000 ms workouts count as 2
                // minutes, not 3.
                minutes += exerciseInfo.timeSpentExercising / 60000L;
            }
        }
        return minutes;
    }

    public int getMinutesExercisedForDateRange(Calendar startCalendar, Calendar endCalendar){
        final Map<Calendar, List<ExerciseInfo>> exercises =
                getExercisesForDateRange(startCalendar, endCalendar);
        return getMinutesExercised(exercises.values());
    }

    public int getMinutesExercisedForDate(Calendar calendar){
        return getMinutesExercisedForDateRange(calendar, calendar);
    }

}
