/*
 * Converts a point total to a level and back, using a table of the points each level step costs.
 * Level 1 starts at 0 points, and each table entry is the cost of reaching the next level. Past
 * the table, every further level costs the last entry.
 */
package com.lorbebex.noom.coach.levels;

public class LevelUtils {

	/**
	 * Entry i is the cost of reaching level i + 2. The entries sum to 13060, which reaches level
	 * 12.
	 */
	private static int[] POINTS_REQUIRED_PER_LEVEL = new int[]{ 110, 150, 250, 550, 1000, 1000, 1000, 2000, 2000, 2000, 3000 };

	public static int getLevelForPoints(int totalPoints) {
		int level = 1;
		for(int points : POINTS_REQUIRED_PER_LEVEL) {
			totalPoints = totalPoints - points;
			if (totalPoints >= 0) {
				level++;
			} else {
				return level;
			}
		}
		int points = POINTS_REQUIRED_PER_LEVEL[POINTS_REQUIRED_PER_LEVEL.length - 1];
		// For example, 19060 points leaves 6000 after the loop at level 12, and 6000 / 3000 adds
		// 2, giving 14.
		level += totalPoints / points;
		return level;
	}

	public static int getRequiredPointsForLevel(int level) {
		// Level 2 maps to index 0. Level 1 or below costs nothing.
		int index = level - 2;
		if (index < 0) {
			return 0;
		} else if (index >= POINTS_REQUIRED_PER_LEVEL.length) {
			return POINTS_REQUIRED_PER_LEVEL[POINTS_REQUIRED_PER_LEVEL.length - 1];
		} else {
			return POINTS_REQUIRED_PER_LEVEL[index];
		}
	}

	public static int getPointsWhenLevelStarted(int level) {
		int pointsRequiredToGetToNextLevel = 0;
		for (int currentLevel = 2; currentLevel <= level; currentLevel++) {
			pointsRequiredToGetToNextLevel += getRequiredPointsForLevel(currentLevel);
		}
		return pointsRequiredToGetToNextLevel;
	}
}
