/*
 * Holds one shared AMCommManager, which the JVM creates on the first getInstance call through the
 * holder class; init only constructs an AmCommSubject.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import android.content.Context;

import com.brivaza.android.sdk.am.observer_comm.AmCommSubject;

public class AMCommManager {
	
	private static class CommManagerHolder{private static final AMCommManager INSTANCE = new AMCommManager();}
	
	private AMCommManager(){
		
	}
	
	public static AMCommManager getInstance(){
		return CommManagerHolder.INSTANCE;
	}
	
	public void init(Context context){
		new AmCommSubject();
	}
	
}
