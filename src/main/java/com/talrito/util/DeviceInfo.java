/*
 * Reads hardware and network identifiers from the telephony and Wi-Fi services and returns them
 * either as a JSON string or as a fixed four-slot array. Both public methods log any failure
 * through Logger. On failure the JSON form returns null, while the array keeps empty strings in
 * the slots not yet filled.
 */
package com.talrito.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONObject;

public class DeviceInfo
{
	private static final String TAG = DeviceInfo.class.getSimpleName();

	/**
	 * The platform packs the first octet into the lowest byte, so bytes are read from low to high:
	 * 0x0100A8C0 gives 192.168.0.1. Masking with 0xFF drops the sign bits of the top byte.
	 */
	private static String ipToString(int ip)
	{
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF)
				+ "." + (ip >> 24 & 0xFF);
	}

	public static String getDeviceInfoJson(Context context)
	{
		String json = null; 
		try
		{
			JSONObject deviceInfo = new JSONObject(); 
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			
			String deviceId = tm.getDeviceId();
			
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			String macAddress = wm.getConnectionInfo().getMacAddress();
			deviceInfo.put("mac", macAddress);
			
			// no device id: fall back to the MAC address, then to ANDROID_ID
			deviceId = TextUtils.isEmpty(deviceId) ? macAddress : deviceId;
			if(TextUtils.isEmpty(deviceId))
			{
				deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			
			// Only mac and device_id are written. A missing telephony or Wi-Fi service throws
			// here, which leaves json null.
			deviceInfo.put("device_id", deviceId);
			
			json = deviceInfo.toString();
		}
		catch (Exception e)
		{	
			Logger.error(TAG, "getDeviceInfo", e);
		}
		
		return json;
	}
	
	public static String[] getDeviceInfoArray(Context context)
	{
		// Slots 0 to 3 hold the MAC address, the IP address, the device id and the subscriber id;
		// a slot stays empty if an earlier step throws.
		String[] results = { "", "", "", "" };

		try
		{
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			results[0] = wifiManager.getConnectionInfo().getMacAddress();
			// The IP slot stays empty while Wi-Fi is off.
			if (wifiManager.isWifiEnabled())
			{
				results[1] = ipToString(wifiManager.getConnectionInfo().getIpAddress());
			}

			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			results[2] = telManager.getDeviceId();
			results[3] = telManager.getSubscriberId();
		}
		catch (Exception e)
		{
			Logger.error(TAG, "getDeviceInfoArray", e);
		}

		return results;
	}
}
