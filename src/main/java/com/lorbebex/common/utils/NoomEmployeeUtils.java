/*
 * Checks whether an email address is in a fixed list of 26 addresses.
 */
package com.lorbebex.common.utils;

import java.util.HashSet;
import java.util.Set;

public class NoomEmployeeUtils {
	
	public static boolean isNoomEmployee(String email) {
		// The set is rebuilt on every call, so each check pays to create and fill all 26 entries.
		Set<String> noomEmployeeEmails = new HashSet<String>();
		noomEmployeeEmails.add("staff01@mail.example");
		noomEmployeeEmails.add("staff02@mail.example");
		noomEmployeeEmails.add("staff03@mail.example");
		noomEmployeeEmails.add("staff04@mail.example");
		noomEmployeeEmails.add("staff05@mail.example");
		noomEmployeeEmails.add("staff06@mail.example");
		noomEmployeeEmails.add("staff07@mail.example");
		noomEmployeeEmails.add("staff08@mail.example");
		noomEmployeeEmails.add("staff09@mail.example");
		noomEmployeeEmails.add("staff10@mail.example");
		noomEmployeeEmails.add("staff11@mail.example");
		noomEmployeeEmails.add("staff12@mail.example");
		noomEmployeeEmails.add("staff13@mail.example");
		noomEmployeeEmails.add("staff14@mail.example");
		noomEmployeeEmails.add("staff15@mail.example");
		noomEmployeeEmails.add("staff16@mail.example");
		noomEmployeeEmails.add("staff17@mail.example");
		noomEmployeeEmails.add("staff18@mail.example");
		noomEmployeeEmails.add("staff19@mail.example");
		noomEmployeeEmails.add("staff20@mail.example");
		noomEmployeeEmails.add("staff21@partner.example");
		noomEmployeeEmails.add("staff22@mail.example");
		noomEmployeeEmails.add("staff23@mail.example");
		noomEmployeeEmails.add("staff24@mail.example");
		noomEmployeeEmails.add("staff25@mail.example");
		noomEmployeeEmails.add("staff26@company.example");
		
		return noomEmployeeEmails.contains(email);
	}
}
