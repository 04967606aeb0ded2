package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Index of all Exercises stored on the device.
 * <p>
 * Note that the index is stored as a protocol buffer directly on the file system.
 * 
 */
public class ExerciseHistoryIndex implements IExerciseHistoryIndex {
	
	/**
	 * Orders newest start time first. Ties are broken by ascending key, so the order is stable
	 * across sorts.
	 */
	private static class ExerciseInfoStartTimeComparator implements Comparator<ExerciseInfo> 
	{
		@Override
		public int compare(ExerciseInfo lhs, ExerciseInfo rhs) {
			// rhs is compared to lhs to get descending order.
			int timeResult = Long.valueOf(rhs.getStartTime()).compareTo(lhs.getStartTime());
			if (timeResult == 0) {
				// if exercises happened at exactly the same time, we create a deterministic order by comparing
				// the keys of the exercises. That way the order of the two exercises will always be consistent
				return lhs.key - rhs.key;
				
			} else {
				return timeResult;
			}
		}
	}
	
	private static final String TAG = "ExerciseHistoryIndex";

	public ExerciseHistoryIndex() {
		super();
	}
	
	/**
	 * -1 makes the first assigned key 0.
	 */
	protected int maximumKey = -1;
	
	protected ArrayList<ExerciseInfo> exerciseInfos = new ArrayList<ExerciseInfo>();
	
	public ExerciseHistoryIndex(Protos.ExerciseHistoryIndexProto proto) {
		init(proto);
	}
	
	private void addExerciseInfo(ExerciseInfo exerciseInfo) {
		// Insert in the index with the most recent exercise at the top
		int index = 0;
		// Skips entries that start later. The new entry lands before others with the same start
		// time, keeping the list newest-first.
		while(index < exerciseInfos.size() && exerciseInfo.startTime < exerciseInfos.get(index).startTime)
			++index;
		exerciseInfos.add(index, exerciseInfo);
	}
	
	/**
	 * The entries and maximumKey are written, so keys are not handed out again after a reload.
	 */
	private Protos.ExerciseHistoryIndexProto buildProto() {
		Protos.ExerciseHistoryIndexProto.Builder protoBuilder = Protos.ExerciseHistoryIndexProto.newBuilder();
		protoBuilder.setMaximumKey(maximumKey);
		for (ExerciseInfo info : exerciseInfos) {
			Protos.ExerciseInfoProto.Builder infoProtoBuilder = Protos.ExerciseInfoProto.newBuilder();
			info.fillExerciseInfo(infoProtoBuilder);
			protoBuilder.addExerciseInfos(infoProtoBuilder.build());
		}
		
		return protoBuilder.build();
	}

	@Override
	public ExerciseInfo addExercise(ExerciseInfo exercise) {
		// Overwrites any key the info already had.
		exercise.key = getExerciseIDForSaving();
		addExerciseInfo(exercise);
		// Removals never lower maximumKey, so keys are not reused within this instance.
		maximumKey = Math.max(maximumKey, exercise.key);
		
		return exercise;
	}

	protected int getExerciseIDForSaving() {
		return maximumKey + 1;
	}

	@Override
	public ExerciseInfo getExerciseInfoByNum(int num) {
		// Positions at or past the end yield null.
		if (num >= exerciseInfos.size()) return null;
		
		return exerciseInfos.get(num);
	}

	@Override
	public int getHighestCurrentKey() {
		return maximumKey;
	}

	@Override
	public int getNumberOfExercisesInHistory() {
		return exerciseInfos.size();
	}

	@Override
	public long getTimeSent(int exerciseNumberToCheck)
	{
		if (exerciseNumberToCheck >= exerciseInfos.size()) return 0;
		
		return exerciseInfos.get(exerciseNumberToCheck).timeSent;
	}
	
	protected void init(Protos.ExerciseHistoryIndexProto proto) {
		if (proto != null) {
			// A null proto leaves the index untouched. Otherwise the loaded entries replace the
			// current ones.
			this.exerciseInfos.clear();
			for (int i = 0; i < proto.getExerciseInfosCount(); i++) {
				addExerciseInfo(ExerciseInfo.createExerciseInfoFromProto(proto.getExerciseInfos(i)));
			}
			// Without a stored maximum key, derive it from the keys of the loaded exercises
			if(proto.hasMaximumKey()){
				maximumKey = proto.getMaximumKey();
			}else{
				for(ExerciseInfo info : exerciseInfos){
					maximumKey = Math.max(maximumKey, info.key);
				}
			}
		}
	}
	
	@Override
	public boolean loadFromProtoFile(DataFileAccess dataFileFinder, String indexFileName) {
		// Returns false when the file cannot be opened or parsed. In that case init never runs and
		// the index keeps its old contents.
		FileInputStream fis = dataFileFinder.openForReading(indexFileName);		
		if (fis != null)
		{
			try
			{
				Protos.ExerciseHistoryIndexProto proto = Protos.ExerciseHistoryIndexProto.parseFrom(fis);
				this.init(proto);
				
				return true;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return false;

	}

	/**
	 * Removes a track from the index
	 * 
	 * @param num The numbered index of the track info to remove, with the most recent track starting at 0
	 * @return The track info that was removed from the index, or null if an index without a track info is called
	 */
	@Override
	public ExerciseInfo removeExerciseAtPosition(int num)
	{
		if (num >= exerciseInfos.size())
		{
			// An out-of-range removal trips a debug assertion and returns null.
			DebugUtils.assertError();
			return null;
		}
		return exerciseInfos.remove(num);
		
	}
	
	@Override
	public void resortIndexEntries() {
		// Needed after updateExerciseAt, which does not move the replaced entry.
		Collections.sort(exerciseInfos, new ExerciseInfoStartTimeComparator());
	}

	@Override
	public boolean saveToProtoFile(DataFileAccess dataFileFinder, String filename) {
		return dataFileFinder.writeProtoBufferToFileSafely(buildProto(), filename);
	}

	@Override
	public void updateExerciseAt(int num, ExerciseInfo newExerciseInfo) {
		
		if (num >= exerciseInfos.size()) {
			// Out of range, so ignore it
			return;
		}
		
		// The entry stays at its position. If its start time changed, call resortIndexEntries.
		this.exerciseInfos.set(num, newExerciseInfo);
	}


	
}
