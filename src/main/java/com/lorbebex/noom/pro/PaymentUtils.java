/*
 * Holds one shared constant, the address of the pro confirmation action.
 */
package com.lorbebex.noom.pro;

public class PaymentUtils {

	public static final String NOOM_PRO_CONFIRMATION_URL = "http://www.company.example/wslaction/PRO_CONFIRMATION";

}
