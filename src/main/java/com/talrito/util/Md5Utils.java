/*
 * Computes the MD5 digest of a string or byte array and hex-encodes it with HexEncoder. Empty
 * input or a failed digest gives an empty string.
 */
package com.talrito.util;

import java.security.MessageDigest;

public class Md5Utils
{
	public static String md5(String content)
	{
		if(content == null || content.length() == 0)
		{
			return "";
		}
		else
		{
			// The string is converted with the platform default charset.
			return md5(content.getBytes());
		}
	}

	public static String md5(byte[] buffer)
	{
		String ret = "";

		try
		{
			MessageDigest messageDigest = MessageDigest
					.getInstance("MD5");
			messageDigest.update(buffer);

			ret = HexEncoder.encode(messageDigest.digest());
		}
		catch (Exception e)
		{
			Logger.error("", "getMd5", e);
		}

		return ret;
	}
}
