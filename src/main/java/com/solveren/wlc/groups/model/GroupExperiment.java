/*
 * Holds a group's experiment, whose only known value can be parsed from its name through
 * EnumUtils.
 */
package com.solveren.wlc.groups.model;

import com.lorbebex.common.utils.EnumUtils;

public class GroupExperiment {
	public Experiment experiment;
	
	public static enum Experiment{
		GREEN_FOODS_POSTS;
		
		public static Experiment safeValueOf(String enumName){
			return EnumUtils.safeValueOf(Experiment.class, enumName);
		}
	}
}
