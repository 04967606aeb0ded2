package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.solveren.android.exerciselogging.pedometer.PedometerInterval;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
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
 * This ExerciseHistoryManager class provides an interface to the exercise history index, providing
 * access to Track objects, and adding new tracks by key and updating the track history index file.
 */
public class ExerciseHistoryManager implements IPersistentExerciseHistory {

	private static final String LOG_TAG = "ExerciseHistoryManager";
	
	protected Context mAppContext = null;

	// The IExerciseHistoryIndex is the in-memory representation of the .dat file containing the Exercise index.
	protected IExerciseHistoryIndex trackHistoryIndex = null;
	private static final String TRACK_HISTORY_FILE = "track_history_index.dat"; 
	
	private ConcurrentLinkedQueue<OnPersistentTrackHistoryChangedListener> onPersistentTrackHistoryChangedListener = null;
	private ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	protected boolean initialized = false;
	
	protected  DataFileAccess dataFileAccess;
	protected ExerciseLoaderSaver exerciseLoaderSaver;
	


	protected ExerciseHistoryManager(Context appContext, IExerciseHistoryIndex trackHistoryIndex) {
		mAppContext = appContext;
		onPersistentTrackHistoryChangedListener = new ConcurrentLinkedQueue<OnPersistentTrackHistoryChangedListener>();
		this.trackHistoryIndex = trackHistoryIndex;
		
		dataFileAccess = DataFileAccessCreator.getDataFileAccess(appContext);
		exerciseLoaderSaver = new ExerciseLoaderSaver(dataFileAccess);
	}
	
	/**
	 * Maps any time to the start of its day, so all exercises started on the same day share one
	 * map key.
	 */
	private Calendar exerciseMapKeyForTime(Calendar time) {
		return DateUtils.getBeginningOfDay(DateUtils.getCalendarFromTimeInMillis(time.getTimeInMillis()));
	}
	
	/**
	 * Each exercise's time is truncated to whole minutes before summing. Two exercises of 90
	 * seconds give 1 + 1 = 2 minutes, and one of 59 seconds adds 0.
	 */
	private static int getMinutesExercised(
			Collection<List<ExerciseInfo>> exercisesByDay) {
		
		int minutesExercised = 0;
		for (List<ExerciseInfo> exercises : exercisesByDay) {
			for (ExerciseInfo exercise : exercises) {
				minutesExercised += (exercise.timeSpentExercising / (60 * 1000));
			}
		}
		
		return minutesExercised;
	}

	/** Give every track interval without an end time the last known time within that interval
	 * as its end time.
	 */
	private void maybeCloseUnclosedIntervals(Track track)  {
		// The end time falls back in this order: the last track point's location time, then the
		// last pedometer interval's end, then the interval's own start. The last case leaves a
		// zero-length interval.
		ArrayList<TrackInterval> intervals = track.getTrackIntervals();
		for (int i = 0; i < intervals.size(); ++i) {
			TrackInterval interval = intervals.get(i);
			if (interval.getEndTime() == null) {
				// An unclosed interval is reported through DebugUtils, but the interval is still
				// closed so callers get a track with end times.
				DebugUtils.assertError();
				
				ArrayList<TrackPoint> trackPoints = interval.getTrackPoints();
				ArrayList<PedometerInterval> pedometerIntervals = interval.getPedometerIntervals();
				
				long time;
				if (trackPoints.size() > 0) {
					time = trackPoints.get(trackPoints.size() - 1).getLocation().getTime();
				}
				else if (pedometerIntervals.size() > 0) {
					time = pedometerIntervals.get(pedometerIntervals.size() - 1).getEndTime();
				}
				else {
					time = interval.getStartTime().getTime();
				}
				interval.setEndTime(new Date(time));
			}
		}
	}
	
	/**
	 * Lookup, update, resort and save all happen under one write lock, so the position found for
	 * the key cannot shift before the entry is written back.
	 */
	private void updateExerciseByKey(int key, ExerciseInfoUpdaterUtils.ExerciseInfoUpdater updater)
			throws ExerciseNotFoundException {

		ensureHistoryIndexIsInitialized();
		rwl.writeLock().lock();
		int num;
		try {
			num = getNumByKey(key);
			ExerciseInfo exerciseInfo = trackHistoryIndex.getExerciseInfoByNum(num);
			// Index order follows start time, so the index only needs resorting when the updater
			// changes it.
			long startTime = exerciseInfo.getStartTime();

			updater.update(exerciseInfo);
			
			trackHistoryIndex.updateExerciseAt(num, exerciseInfo);
			if (exerciseInfo.getStartTime() != startTime) {
				trackHistoryIndex.resortIndexEntries();
				num = getNumByKey(key);
			}
			
			trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());
		}
		finally{
			rwl.writeLock().unlock();
		}
		// Listeners run after the write lock is released.
		notifyListenersTrackChanged(num);
	}

	public void addExercisesInfoToIndex(List<ExerciseInfo> exerciseInfos) {
		ensureHistoryIndexIsInitialized();
		rwl.writeLock().lock();
		// All entries are added first, then the index file is saved once and listeners are
		// notified once.
		for (ExerciseInfo exercise : exerciseInfos) {
			trackHistoryIndex.addExercise(exercise);
		}
		
		trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());
		rwl.writeLock().unlock();
		notifyListenersTrackHistoryChanged();
	}

	@Override
	public void addOnPersistentTrackHistoryChangedListener(
			OnPersistentTrackHistoryChangedListener listener) {
		// Adding the same listener twice has no effect, so each listener is notified once per
		// change.
		if (! onPersistentTrackHistoryChangedListener.contains(listener)) { 
			onPersistentTrackHistoryChangedListener.add(listener);
		}
	}

	@Override
	public void addTrack(Exercise track) {
		ensureHistoryIndexIsInitialized();
		rwl.writeLock().lock();
		// The entry returned by the index carries the key it assigned. The exercise keeps that
		// entry, and its data file is saved under that key.
		ExerciseInfo exerciseInfo = trackHistoryIndex.addExercise(track.getExerciseInfo());
		track.setSavedExerciseInfo(exerciseInfo);
		
		trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());

		exerciseLoaderSaver.saveExerciseToDisk(
				exerciseInfo.key, 
				track);
		rwl.writeLock().unlock();
		notifyListenersTrackHistoryChanged();
	}

	/**
	 * This checks that trackNumber is a valid position, from 0 to count - 1.
	 */
	protected void checkNumberOfTracksIsAtLeast(int trackNumber) throws ExerciseNotFoundException {
		if ((trackNumber < 0) ||
				(trackNumber >= trackHistoryIndex.getNumberOfExercisesInHistory())) {
			throw new ExerciseNotFoundException();
		}
	}

	public void clearExerciseHistory() {
		// Position 0 is removed until the history is empty. The first failed removal stops the
		// loop, so it cannot spin forever on an entry that cannot be removed.
		boolean madeProgress = true;
		while (getNumberOfTracks() > 0 && madeProgress) {
			try {
				removeTrackAtPosition(0);
				
			} catch (ExerciseNotFoundException e) {
				madeProgress = false;
				DebugUtils.debugLogException(LOG_TAG, "While clearing exercise history.", e);
			}
		}
	}
	
	protected void ensureHistoryIndexIsInitialized() {
		if (!initialized) {
			rwl.writeLock().lock();	//Lock in order to prevent reading before loading.
			try {
				if (!initialized) {	//Another thread may have initialized the index before locking.
					// The flag is set while the write lock is held, once loading and sorting have
					// finished.
					trackHistoryIndex.loadFromProtoFile(dataFileAccess,getTrackHistoryIndexFile());
					// Sorting after loading gives the latest-first order that the date range query and
					// getLatestExercise rely on.
					trackHistoryIndex.resortIndexEntries();
					initialized = true;
				}
			}
			finally{
				rwl.writeLock().unlock();   //Unlock to prevent deadlocks 
			}
		}
	}

	public Exercise getExerciseByKey(int key) throws ExerciseNotFoundException {
		ensureHistoryIndexIsInitialized();
		rwl.readLock().lock();
		// Key lookup and loading share one read lock, so the position cannot go stale between
		// them.
		try{
			return getTrackWithoutLocking(getNumByKey(key));
		}
		finally{
			rwl.readLock().unlock();
		}
	}

	@Override
	public ExerciseInfo getExerciseInfo(int num) throws ExerciseNotFoundException {
		ensureHistoryIndexIsInitialized();
		rwl.readLock().lock();
		try {
			ExerciseInfo exerciseInfo = trackHistoryIndex.getExerciseInfoByNum(num);
			// A null entry is reported as ExerciseNotFoundException rather than returned.
			if(exerciseInfo == null)
				throw new ExerciseNotFoundException();
			return exerciseInfo;
		}
		finally{
			rwl.readLock().unlock();
		}
	}

	/** Totals over a set of saved exercises. */
	public static class HistorySummary {
		public int numWorkouts = 0;
		/** meters */
		public double totalDistance = 0;
		/** milliseconds */
		public long totalDuration = 0;
		public double totalCalories = 0;

		void add(ExerciseInfo info) {
			numWorkouts++;
			totalDistance += info.distance;
			totalDuration += info.timeSpentExercising;
			if (info.hasCalorieField()) {
				totalCalories += info.getCalories();
			}
		}
	}

	/** Totals over every saved exercise. */
	public HistorySummary getHistorySummary() {
		HistorySummary summary = new HistorySummary();
		int numberOfTracks = getNumberOfTracks();
		for (int num = 0; num < numberOfTracks; num++) {
			try {
				summary.add(getExerciseInfo(num));
			} catch (ExerciseNotFoundException e) {
				// An index entry without its exercise is left out of the totals.
			}
		}
		return summary;
	}

	/** Totals over the exercises saved for today. */
	public HistorySummary getTodaysHistorySummary() {
		HistorySummary summary = new HistorySummary();
		for (ExerciseInfo info : getExercisesForDate(Calendar.getInstance())) {
			summary.add(info);
		}
		return summary;
	}

	public List<ExerciseInfo> getExercisesForDate(Calendar date) {
		LinkedHashMap<Calendar, List<ExerciseInfo>> daysAndExercises;
		daysAndExercises = getExercisesForDateRange(date, date);
		
		// Returns that day's list from a freshly built map, or an immutable empty list when
		// nothing was logged that day.
		List<ExerciseInfo> list = daysAndExercises.get(exerciseMapKeyForTime(date));
		if (list != null) {
			return list;
		}
		else {
			return Collections.emptyList();
		}
	}

	/** Return a new LinkedHashMap with keys in descending order, the latest date first */
	public LinkedHashMap<Calendar, List<ExerciseInfo>> getExercisesForDateRange(Calendar fromCal, Calendar toCal) {
		// Entries are visited in index order, latest first, so days are inserted and iterated
		// latest first. Both bounds are widened to whole days, so a one-day range covers that day
		// from its start to its end.
		LinkedHashMap<Calendar, List<ExerciseInfo>> exerciseMap = new LinkedHashMap<Calendar, List<ExerciseInfo>>();
		
		fromCal = DateUtils.getBeginningOfDay(fromCal);
		toCal = DateUtils.getEndOfDay(toCal);
		ensureHistoryIndexIsInitialized();

		rwl.readLock().lock();
		int numberOfTracks = trackHistoryIndex.getNumberOfExercisesInHistory();
		for (int i = 0; i < numberOfTracks; ++i) {
			ExerciseInfo exercise = trackHistoryIndex.getExerciseInfoByNum(i);
			if (exercise != null) {
				// ignore data after the end of the range.
				if (exercise.getStartTime() <= toCal.getTimeInMillis()) {
					// stop at data prior to the start of the range.
					if (exercise.getStartTime() < fromCal.getTimeInMillis()){
						// Stopping here is correct only because the index is sorted latest first:
						// every remaining entry is older still.
						break;
					} else {
						Calendar exerciseMapKey = exerciseMapKeyForTime(DateUtils.getCalendarFromTimeInMillis(exercise.getStartTime()));
						if (!exerciseMap.containsKey(exerciseMapKey)) {
							exerciseMap.put(exerciseMapKey, new ArrayList<ExerciseInfo>());
						}
						List<ExerciseInfo> exercisesForDate = exerciseMap.get(exerciseMapKey);
						exercisesForDate.add(exercise);
					}
				}
			}
		}
		rwl.readLock().unlock();
		
		return exerciseMap;
	}

	public  List<ExerciseInfo> getExercisesForDateWithType(
			Calendar calendar, ExerciseType type
			) {
		
		List<ExerciseInfo> allExercisesForDate = getExercisesForDate(calendar);
		List<ExerciseInfo> filteredList = new ArrayList<ExerciseInfo>();
		
		for (ExerciseInfo exercise : allExercisesForDate) {
			if (ExerciseType.isSameExerciseType(type, 
					exercise.getExerciseType())) {
				filteredList.add(exercise);
			}
		}
		
		return filteredList;
	}

	/**
	 * Get the most recent exercise.
	 * 
	 * Note:  There is no requirement here that the exercise's data has been completely loaded from disk, 
	 *  just that the index entry exists.
	 * 
	 * @return the most recent exercise, or null if the exercise history is empty.
	 */
	public ExerciseInfo getLatestExercise() {
		ExerciseInfo result = null;
	
		ensureHistoryIndexIsInitialized();
		// Position 0 holds the latest exercise because the index is sorted latest first.
		rwl.readLock().lock();
		try {
			if (trackHistoryIndex.getNumberOfExercisesInHistory() > 0) {
				result = trackHistoryIndex.getExerciseInfoByNum(0);
			}
		}
		finally{
			rwl.readLock().unlock();
		}
		
		return result;
	}
	
	public int getMaximumKey() {
		ensureHistoryIndexIsInitialized();
		return trackHistoryIndex.getHighestCurrentKey();
	}

	public int getMinutesExercisedForDate(Calendar date) {
		return getMinutesExercisedForDateRange(date, date);
	}

	public int getMinutesExercisedForDateRange(Calendar fromDate, Calendar toDate) {
		Map<Calendar, List<ExerciseInfo>> tracksByDateInMillis = getExercisesForDateRange(fromDate, toDate);
		
		return getMinutesExercised(tracksByDateInMillis.values());
	}

	/** Get the num of the exercise, given the key.   The results cannot be used in other ExerciseHistoryManager
	 * methods which load the data associated with this exercise, because that data might be passed out of sync
	 * by other modifications to the exercise history.
	 */
	public int getNumByKey(int key) throws ExerciseNotFoundException {
		// This is a linear scan that takes no lock itself, so callers in this class run it while
		// holding one. It throws when no entry has the key.
		for (int i = 0; i < trackHistoryIndex.getNumberOfExercisesInHistory(); ++i) {
			if (trackHistoryIndex.getExerciseInfoByNum(i).key == key) {
				return i;
			}
		}
		throw new ExerciseNotFoundException();
	}

	@Override
	public int getNumberOfTracks() {
		ensureHistoryIndexIsInitialized();
		rwl.readLock().lock();
		int numberOfEntries = trackHistoryIndex.getNumberOfExercisesInHistory();
		rwl.readLock().unlock();
		return numberOfEntries;
	}


	public long getTimeSent(int num) {
		ensureHistoryIndexIsInitialized();
		rwl.readLock().lock();
		long db = trackHistoryIndex.getTimeSent(num);
		rwl.readLock().unlock();
		return db;
	}

	@Override
	public Exercise getTrackAtPosition(int trackNumber) throws ExerciseNotFoundException {
		ensureHistoryIndexIsInitialized();
		rwl.readLock().lock();
		try {
			return getTrackWithoutLocking(trackNumber);
		}
		finally{
			rwl.readLock().unlock();
	
		}
	}

	/**
	 * This method does not do the usual locking used by other interface methods.
	 * It should only be called from within an interface method that holds the lock and has
	 * already checked to see that the ExerciseHistoryIndex has been initialized.   
	 */
	protected Exercise getTrackWithoutLocking(int trackNumber) throws ExerciseNotFoundException {
		// A missing index entry or an exercise that cannot be loaded from disk is reported as
		// ExerciseNotFoundException. Unclosed intervals are closed before the exercise is
		// returned.
		checkNumberOfTracksIsAtLeast(trackNumber);

		ExerciseInfo exerciseInfo = trackHistoryIndex.getExerciseInfoByNum(trackNumber);
		if(exerciseInfo == null)
			throw new ExerciseNotFoundException();
		
		Exercise exercise = exerciseLoaderSaver.loadExerciseFromDisk(
				exerciseInfo.key,
				exerciseInfo);
		if(exercise == null)
			throw new ExerciseNotFoundException();
		
		maybeCloseUnclosedIntervals(exercise.getTrack());
		
		return exercise;
	}

	private String getTrackHistoryIndexFile() {
		return TRACK_HISTORY_FILE;
	}
	
	public boolean isTrackHistoryIndexLoaded() {
		// True whenever an index object exists, whether or not it has been loaded from its file
		// yet.
		return trackHistoryIndex != null ? true : false;
	}

	protected void notifyListenersTrackChanged(int num) {
		// The queue's iterator is weakly consistent, so a listener that adds or removes listeners
		// during notification causes no ConcurrentModificationException.
		Iterator<OnPersistentTrackHistoryChangedListener> itListener = onPersistentTrackHistoryChangedListener.iterator();
		while (itListener.hasNext()) {
			OnPersistentTrackHistoryChangedListener listener = itListener.next();
			listener.onPersistentTrackChanged(num);
		}
	}

	protected void notifyListenersTrackHistoryChanged() {
		// Incrementing the cache version tells GUI elements to reload all information.
		ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
		
		// The cache version is bumped before any listener runs, so listeners that check it already
		// see the change.
		Iterator<OnPersistentTrackHistoryChangedListener> itListener = onPersistentTrackHistoryChangedListener.iterator();
		while (itListener.hasNext()) {
			OnPersistentTrackHistoryChangedListener listener = itListener.next();
			listener.onPersistentTrackHistoryChanged();
		}
	}

	@Override
	public void removeOnPersistentTrackHistoryChangedListener(
			OnPersistentTrackHistoryChangedListener listener) {
		onPersistentTrackHistoryChangedListener.remove(listener);
	}

	/**
	 * Listeners are notified while the write lock is still held. A listener on this thread can
	 * still read, because a thread holding the write lock may also take the read lock.
	 */
	@Override
	public void removeTrackAtPosition(int trackNumber) throws ExerciseNotFoundException {
		ensureHistoryIndexIsInitialized();
		rwl.writeLock().lock();
		try {
			checkNumberOfTracksIsAtLeast(trackNumber);

			ExerciseInfo exerciseInfo = trackHistoryIndex.removeExerciseAtPosition(trackNumber);
			if (exerciseInfo != null) {
				// The data file is deleted before the shortened index is saved.
				exerciseLoaderSaver.deleteExerciseFromDisk(exerciseInfo.key);
				trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());
				notifyListenersTrackHistoryChanged();
			}
		}
		finally{
			rwl.writeLock().unlock();
		}
	}

	/** Check the index for validity.   If it is invalid, rebuild it.
	 * @return true if the index was rebuilt. 
	 */
	public boolean repairIndexIfNeeded() {
		// The check runs under the read lock and the repair under the write lock. The lock is
		// released in between, so another writer may change the index before the repair runs.
		ensureHistoryIndexIsInitialized();
		ExerciseIndexBuilder exerciseIndexBuilder = new ExerciseIndexBuilder(this, trackHistoryIndex);
		rwl.readLock().lock();
		boolean needsRepair = exerciseIndexBuilder.isRepairNeeded();
		rwl.readLock().unlock();
		if (needsRepair) {
			rwl.writeLock().lock();
			exerciseIndexBuilder.repairIndex();
			rwl.writeLock().unlock();
			return true;
		}
		return false;
	}

	public void saveChangedExerciseToDisk(Exercise exercise) {
		
		// The data file is written first. If the key is not in the index, the file stays saved and
		// the failure is only printed.
		exerciseLoaderSaver.saveExerciseToDisk(
				exercise.getKey(),
				exercise
				);
		
		try {
			updateExerciseByKey(
					exercise.getKey(), 
					new ExerciseInfoUpdaterUtils.FromExerciseUpdater (exercise)
					);
		} catch (ExerciseNotFoundException e) {
			e.printStackTrace();
		}
	}
	public void saveExerciseIndex() {
		// Saves the in-memory index, loaded first, and reports a whole-history change to listeners.
		ensureHistoryIndexIsInitialized();
		rwl.writeLock().lock();
		trackHistoryIndex.saveToProtoFile(dataFileAccess, getTrackHistoryIndexFile());
		rwl.writeLock().unlock();
		notifyListenersTrackHistoryChanged();
	}
	
	public void setTimeSentByKey(int key, long timeSent, SignedExerciseId signedId) throws ExerciseNotFoundException {
		// Going through updateExerciseByKey saves the index file and notifies listeners of the
		// changed position.
		updateExerciseByKey(
				key, 
				new ExerciseInfoUpdaterUtils.ExerciseSentToWslUpdater (timeSent, signedId)
				);
	}

}
