/*
 * Copies the buy-screen answers for problem areas and favorite activities into user attributes as
 * string sets.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noomserver.metadata.model.BuyScreenMetaData;

import java.util.HashSet;
import java.util.List;

public class BasicDataLoaderUtils {

	public static void extractBuyScreenMetaData(BuyScreenMetaData buyScreen, NoomUser user) {
		extractBuyScreenMetaDataQuestion(buyScreen, BuyScreenMetaData.QuestionName.PROBLEM_AREAS, NoomUserAttribute.BUY_SCREEN_PROBLEM_AREAS, user);
		extractBuyScreenMetaDataQuestion(buyScreen, BuyScreenMetaData.QuestionName.FAVORITE_ACTIVITIES, NoomUserAttribute.BUY_SCREEN_FAVORITE_ACTIVITIES, user);
	}

	private static void extractBuyScreenMetaDataQuestion(BuyScreenMetaData buyScreen, BuyScreenMetaData.QuestionName questionName, NoomUserAttribute userAttribute, NoomUser user) {
		List<String> answers = buyScreen.getAnswers(questionName);
		// Null or empty answers leave the attribute untouched. Otherwise a HashSet copy is stored,
		// which drops duplicate answers and their order.
		if (answers != null && !answers.isEmpty()) {
			user.setAttribute(userAttribute, new HashSet<String>(answers));
		}
	}

}
