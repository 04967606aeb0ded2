/*
 * Builds HighlightsServiceImpl from six providers: the highlights repo, Moshi, the curriculum
 * repo, Parameters, the program repo and SharedPreferences. get() reads all six on every call and
 * passes them positionally to newInstance, which calls the constructor. The factory keeps no built
 * service, so repeated get() calls produce separate services over whatever the providers return.
 */
package com.solveren.highlights.repo;

import android.content.SharedPreferences;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.program.curriculum.CurriculumRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighlightsServiceImpl_Factory implements Factory<HighlightsServiceImpl> {
  private final Provider<HighlightsRepo> highlightsRepoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  // The QualifierMetadata above lists no qualifier, so this is requested as a plain
  // SharedPreferences, not a qualified one such as Day1ForkPreferences.
  private final Provider<SharedPreferences> highlightPreferencesProvider;

  public HighlightsServiceImpl_Factory(Provider<HighlightsRepo> highlightsRepoProvider,
      Provider<Moshi> moshiProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<SharedPreferences> highlightPreferencesProvider) {
    this.highlightsRepoProvider = highlightsRepoProvider;
    this.moshiProvider = moshiProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.parametersProvider = parametersProvider;
    this.programRepoProvider = programRepoProvider;
    this.highlightPreferencesProvider = highlightPreferencesProvider;
  }

  @Override
  public HighlightsServiceImpl get() {
    // All six providers are read before the constructor runs, in field order, and none is read
    // lazily. An exception from one of them leaves the later providers unread and no service
    // built.
    return newInstance(highlightsRepoProvider.get(), moshiProvider.get(), curriculumRepoProvider.get(), parametersProvider.get(), programRepoProvider.get(), highlightPreferencesProvider.get());
  }

  // Wraps the providers without reading them, so nothing is resolved until get() is called.
  public static HighlightsServiceImpl_Factory create(Provider<HighlightsRepo> highlightsRepoProvider,
      Provider<Moshi> moshiProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<SharedPreferences> highlightPreferencesProvider) {
    return new HighlightsServiceImpl_Factory(highlightsRepoProvider, moshiProvider, curriculumRepoProvider, parametersProvider, programRepoProvider, highlightPreferencesProvider);
  }

  // Takes ready values for callers outside the provider graph and passes the arguments through
  // unchanged, with no null checks.
  public static HighlightsServiceImpl newInstance(HighlightsRepo highlightsRepo, Moshi moshi, CurriculumRepo curriculumRepo, Parameters parameters, ProgramRepo programRepo, SharedPreferences highlightPreferences) {
    return new HighlightsServiceImpl(highlightsRepo, moshi, curriculumRepo, parameters, programRepo, highlightPreferences);
  }
}
