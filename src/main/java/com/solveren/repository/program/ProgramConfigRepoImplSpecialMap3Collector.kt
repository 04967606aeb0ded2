package com.solveren.repository.program

import com.solveren.program.config.ProgramReadyConfig
import com.solveren.program.config.TutorialConfig
import com.solveren.program.model.CurriculumCode
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap3Collector(public val downstream: FlowCollector<TutorialConfig?>) :
		FlowCollector<UserAppStatus?> {
  override suspend fun emit(value: UserAppStatus?) {
    val tutorialConfig: TutorialConfig? = value?.let { status ->
      val curriculumAssignment = status.curriculumAssignment
      // A missing assignment or curriculum also counts as custom, because null is not equal to HM.
      val isCustomCurriculum = curriculumAssignment?.curriculum != CurriculumCode.HM
      val readyConfig = ProgramReadyConfig(isCustomCurriculum)
      // Tutorial content path prefix depends on the assigned curriculum: only the stress-and-anxiety
      // curriculum had one ("noom-stress-and-anxiety/"), and this CurriculumCode does not list it.
      val prefix = ""
      TutorialConfig(readyConfig, prefix)
    }
    downstream.emit(tutorialConfig)
  }
}
