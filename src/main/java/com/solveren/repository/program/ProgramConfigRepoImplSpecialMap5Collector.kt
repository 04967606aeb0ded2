/*
 * Decides for each status whether support chat is offered, emitting the SupportChatConfig object
 * or null.
 */
package com.solveren.repository.program

import com.solveren.program.config.SupportChatConfig
import com.solveren.program.model.CurriculumCode
import com.solveren.system.SystemRepo
import com.solveren.system.isSpeakerOfAny
import com.solveren.userappstatus.UserAppStatus
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap5Collector(public val downstream: FlowCollector<SupportChatConfig?>,
		public val systemRepo: SystemRepo) : FlowCollector<UserAppStatus?> {
  override suspend fun emit(value: UserAppStatus?) {
    // Support chat only for English speakers outside the HM curriculum
    val supportChatConfig: SupportChatConfig?
    supportChatConfig = (if ((systemRepo.locale.isSpeakerOfAny(Locale.ENGLISH)) && value?.curriculumAssignment?.curriculum != CurriculumCode.HM)
                  SupportChatConfig
              else
                  null)
    downstream.emit(supportChatConfig)
  }
}
