/*
 * Package-private holder of a cell reading: location and the time it was taken, service state,
 * operator code with its MCC and MNC parts, CDMA flag and signal strength.
 */
package com.telrerix;

import android.telephony.CellLocation;

final class CellInfoState
{
	long cellLocationTime;
	CellLocation cellLocation;
	boolean inService;
	String operatorCodes;
	int mcc;
	int mnc;
	boolean cdma;
	int signalDbm;
	
	// "46000" -> { "460", "00" }: MCC is the first three digits, MNC the rest
	static String[] splitOperator(String operatorCode)
	{
		// Needs at least three characters; a shorter code throws StringIndexOutOfBoundsException,
		// and exactly three gives an empty MNC.
		return new String[] { operatorCode.substring(0, 3), operatorCode.substring(3) };
	}
}
