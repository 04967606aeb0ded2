/*
 * Reads and writes single exercises as protobuf files named after their id, through a
 * DataFileAccess. Loading parses the file, rejects missing, uninitialized or empty protos, and
 * builds an Exercise paired with its index entry. Saving stamps the id onto the exercise, converts
 * it with ExerciseProtoBuilder and writes it with writeProtoBufferToFileSafely. The id in the
 * filename and the key inside the proto are expected to match.
 */
package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

import java.io.FileInputStream;
import java.io.IOException;

public class ExerciseLoaderSaver {

    private DataFileAccess dataFileAccess;
    
    protected ExerciseProtoBuilder exerciseProtoBuilder;

    public ExerciseLoaderSaver(DataFileAccess dataFileAccess) {
        this.dataFileAccess = dataFileAccess;
        this.exerciseProtoBuilder = new ExerciseProtoBuilder();
    }
    
    /**
     * Times only the Exercise construction and logs it; the parse time is logged separately in
     * loadExerciseProtoFromFile.
     */
    protected Exercise buildExerciseFromProto(final Protos.ExerciseProto trackProto, ExerciseInfo exerciseInfo)
    {
        long startTime = System.currentTimeMillis();
        Exercise exercise = new Exercise(trackProto, exerciseInfo);
        long creationTime = System.currentTimeMillis() - startTime;
        DebugUtils.debugLog("ExerciseSerializer", "creationTime: " + creationTime);

        return exercise;
    }

    public boolean deleteExerciseFromDisk(int trackID) {
        return dataFileAccess.deleteFile(getFilenameForTrackID(trackID));
    }

    /**
     * Id 42 maps to t_42.dat. Load, save, delete and the existence check all derive the name here,
     * so changing the pattern leaves existing files unreachable.
     */
    protected String getFilenameForTrackID(int trackID) {
        return "t_"+trackID+".dat";
    }

    public boolean hasFileForExerciseWithId(final int exerciseId) {
        String filename = getFilenameForTrackID(exerciseId);
        long fileSize = dataFileAccess.getFileSize(filename);
        // Only a positive size counts as present, so an empty file is treated the same as a
        // missing one.
        return fileSize > 0;
    }

    protected boolean isProtoValid(Protos.ExerciseProto trackProto)
    {
        // A null from a failed parse, an uninitialized message or one with zero serialized bytes
        // all make loadExerciseFromDisk return null.
        return (trackProto != null) && trackProto.isInitialized() && trackProto.getSerializedSize() > 0;
    }

    public Exercise loadExerciseFromDisk(final int trackID, final ExerciseInfo exerciseInfo)
    {
        String filename = getFilenameForTrackID(trackID);
        Protos.ExerciseProto trackProto = loadExerciseProtoFromFile(filename);
        if (!isProtoValid(trackProto))
        {
            return null;
        }

        Exercise track = buildExerciseFromProto(trackProto, exerciseInfo);
        // A key of -1 is replaced by the id from the filename. Any other key is only asserted to
        // equal that id, never overwritten.
        if (track.getKey() == -1)
        {
            track.setKey(trackID);
        }
        else
        {
            // The trackID of the filename and the trackID which the trackProto has
            // should always be the same. the ExerciseInfo is our IndexFile, which should
            // always be in sync with the TrackFiles
            DebugUtils.assertTrue(track.getKey() == trackID);
        }

        return track;
    }
    
    protected Protos.ExerciseProto loadExerciseProtoFromFile(final String filename)
    {
        Protos.ExerciseProto trackProto = null;

        // When openForReading gives null, nothing is parsed and null is returned.
        FileInputStream fis = dataFileAccess.openForReading(filename);
        if (fis != null)
        {
            try
            {
                long startTime = System.currentTimeMillis();
                trackProto = Protos.ExerciseProto.parseFrom(fis);
                long parseTime = System.currentTimeMillis() - startTime;
                DebugUtils.debugLog("ExerciseSerializer", "parseTime: " + parseTime);
                fis.close();
            }
            catch (IOException e)
            {
                // After an IOException the stream is still closed and trackProto stays null, so a
                // read error looks the same to callers as a missing file.
                e.printStackTrace();
                try
                {
                    fis.close();
                }
                catch (IOException closeException)
                {
                    closeException.printStackTrace();
                }
            }
        }
        return trackProto;
    }

    public boolean saveExerciseToDisk(final int trackID, Exercise exercise)
    {
        // The passed exercise is changed: its key is set to trackID first, so the in-memory object
        // and the file name agree afterwards.
        exercise.setKey(trackID);
        return saveTrackToFile(getFilenameForTrackID(exercise.getKey()), exercise);
    }

    boolean saveTrackToFile(String filename, Exercise exercise)
    {
        Protos.ExerciseProto.Builder builder = exerciseProtoBuilder.buildProtoFromTrack(exercise);
        // The key is set again on the returned builder, so the saved key is the exercise's current
        // key.
        builder.setKey(exercise.getKey());
        Protos.ExerciseProto toSave = builder.build();
        return dataFileAccess.writeProtoBufferToFileSafely(toSave, filename);
    }

}
