package com.lorbebex.noom.contentprovider;

/**
 * @see com.lorbebex.CardioTrainer.contentprovider.ExerciseInfoProvider
 */
public class ExerciseInfoProvider extends com.lorbebex.CardioTrainer.contentprovider.ExerciseInfoProvider{

}
