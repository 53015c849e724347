/*
 * Phone-state callbacks that write into a shared CellInfoState: the latest cell location and its
 * time, the service status with MCC and MNC, and the signal strength in dBm. Each handler swallows
 * every exception, so a failure leaves the earlier fields as they were.
 */
package com.telrerix;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

final class CellStateListener extends PhoneStateListener
{
	private CellInfoState monitor;
	
	CellStateListener(CellInfoState cellMonitor)
	{
		this.monitor = cellMonitor;
	}
	
	@Override
	public final void onCellLocationChanged(CellLocation location)
	{
		try
		{
			monitor.cellLocationTime = System.currentTimeMillis();
		    monitor.cellLocation = location;
			super.onCellLocationChanged(location);
		}
		catch(Exception ex) { /*keep silent*/ }
	}
	
	@Override
	public final void onServiceStateChanged(ServiceState state)
	{
		try
		{
			if (state.getState() == ServiceState.STATE_IN_SERVICE)
			{
				monitor.inService = true;				
				// inService is already true at this point, so if the operator code fails to parse,
				// mcc and mnc keep their previous values.
				String[] operatorCode = CellInfoState.splitOperator(monitor.operatorCodes);
				monitor.mcc = Integer.parseInt(operatorCode[0]);
				monitor.mnc = Integer.parseInt(operatorCode[1]);
			}
			else
			{
				monitor.inService = false;
			}
			super.onServiceStateChanged(state);
		}
		catch(Exception ex) { /*keep silent*/ }
	}
	
	@Override
	public final void onSignalStrengthsChanged(SignalStrength signalStrength)
	{
		try
		{
			if (monitor.cdma)
			{
				monitor.signalDbm = signalStrength.getCdmaDbm();
			}
			else
			{
				monitor.signalDbm = signalStrength.getGsmSignalStrength();
				
				// convert to dBm, 99 means unknown
				if (monitor.signalDbm == 99)
				{
					monitor.signalDbm = -1;
				}
				else
				{
					// GSM readings are ASU steps of 2 dBm above -113, so ASU 20 gives 20*2-113 =
					// -73 dBm.
					monitor.signalDbm = monitor.signalDbm * 2 - 113;
				}
			}
			
			super.onSignalStrengthsChanged(signalStrength);
		}
		catch(Exception ex) { /*keep silent*/ }
	}
}
