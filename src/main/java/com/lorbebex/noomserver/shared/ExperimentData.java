package com.lorbebex.noomserver.shared;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chosen experiments are held as raw names, so a name with no matching Experiment constant
 * survives a fromJson and toJson round trip unchanged.
 */
public class ExperimentData {

    public final List<ExperimentSetInfo> experimentSetInfos = new ArrayList<>();
    private final List<String> chosenExperiments = new ArrayList<>();
    private Integer gmtOffsetInSeconds;

    /**
     * This class is used for both parsing and saving information about the experiments/metrics relevant to a user.
     */
    public ExperimentData(Collection<ExperimentSetInfo> additionalSetInfos,
                          Collection<String> chosenExperiments) {
        this();
        // Elements are copied into this object's lists, so later changes to the argument
        // collections do not show up here.
        experimentSetInfos.addAll(additionalSetInfos);
        this.chosenExperiments.addAll(chosenExperiments);
    }

    /**
     * Returns true at the first chosen experiment found. Passing no experiments gives false.
     */
    public boolean containsOneOf(Experiment... experiments) {
        for (Experiment experiment : experiments) {
            if (isInExperiment(experiment)) {
                return true;
            }
        }

        return false;
    }

    public boolean containsOneOf(List<Experiment> experiments) {
        return containsOneOf(experiments.toArray(new Experiment[experiments.size()]));
    }

    public ExperimentData() {
    }

    /**
     * Create an ExperimentData object from a JSON string.
     * 
     * @return A new ExperimentData.
     */
    @Nullable
    public static ExperimentData fromJson(String jsonString) {
        // JSON errors are rethrown unchecked, so malformed input throws instead of returning null.
        try {
            return fromJsonObject(new JSONObject(jsonString));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Create an ExperimentData object from a JSON object.
     * 
     * @return A new ExperimentData.
     */
    @Nullable
    public static ExperimentData fromJsonObject(JSONObject jsonObject) throws JSONException {
        List<String> additionalChosenExperiments = new ArrayList<>();
        // Every key is optional. A missing key leaves that list empty, and a missing
        // gmtOffsetInSeconds leaves the offset null, which toJsonObject then omits.
        if (jsonObject.has("chosenExperiments")) {
            JSONArray chosenArray = jsonObject.getJSONArray("chosenExperiments");
            for (int i = 0; i < chosenArray.length(); i++) {
                additionalChosenExperiments.add(chosenArray.getString(i));
            }
        }

        ArrayList<ExperimentSetInfo> additionalSetInfos = new ArrayList<>();
        if (jsonObject.has("experimentSetInfos")) {
            JSONArray setInfosArray = jsonObject.getJSONArray("experimentSetInfos");
            for (int i = 0; i < setInfosArray.length(); i++) {
                JSONObject obj = setInfosArray.getJSONObject(i);
                additionalSetInfos.add(ExperimentSetInfo.fromJsonObject(obj));
            }
        }

        ExperimentData experimentData = new ExperimentData(additionalSetInfos, additionalChosenExperiments);
        if (jsonObject.has("gmtOffsetInSeconds")) {
            experimentData.setGmtOffsetInSeconds(jsonObject.getInt("gmtOffsetInSeconds"));
        }

        return experimentData;
    }

    /**
     * Read-only view backed by the live list, so later changes to this object show through it.
     */
    public List<String> getChosenExperimentNames() {
        return Collections.unmodifiableList(chosenExperiments);
    }

    @Nonnull
    public List<Experiment> getChosenExperiments() {
        // Names with no matching constant are dropped, so this can be shorter than
        // getChosenExperimentNames.
        List<Experiment> experiments = new LinkedList<Experiment>();
        for (String experimentName : getChosenExperimentNames()) {
            Experiment experiment = Experiment.safeValueOf(experimentName);
            if (experiment != null) {
                experiments.add(experiment);
            }
        }
        return experiments;
    }

    /**
     * Check in particular if that user is part of a current experiment. Useful for checks with experiment sets.
     */
    public boolean isInExperiment(Experiment experiment) {
        // Matches by constant name against the stored strings.
        return chosenExperiments.contains(experiment.name());
    }

    /**
     * The client device's GMT offset in seconds.
     */
    public void setGmtOffsetInSeconds(Integer offsetSeconds) {
        this.gmtOffsetInSeconds = offsetSeconds;
    }

    /**
     * Create a JSON string.
     * 
     * @return A JSON string encoding this object.
     */
    public String toJson() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a JSON object.
     * 
     * @return A JSON object encoding this object.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = new JSONObject();

        // Save the names of the chosen experiments
        if (chosenExperiments != null) {
            JSONArray chosenExperimentsArray = new JSONArray();
            for (String experimentName : chosenExperiments) {
                chosenExperimentsArray.put(experimentName);
            }
            result.put("chosenExperiments", chosenExperimentsArray);
        }

        if (this.experimentSetInfos != null || !this.experimentSetInfos.isEmpty()) {
            // Save the info of each experiment set for the given user.
            JSONArray experimentSetInfosArray = new JSONArray();
            for (ExperimentSetInfo setInfo : experimentSetInfos) {
                experimentSetInfosArray.put(setInfo.toJsonObject());
            }
            result.put("experimentSetInfos", experimentSetInfosArray);
        }

        // The offset is written only when it has been set.
        if (gmtOffsetInSeconds != null) {
            result.put("gmtOffsetInSeconds", gmtOffsetInSeconds.intValue());
        }

        return result;
    }
}
