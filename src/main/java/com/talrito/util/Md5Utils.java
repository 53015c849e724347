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
			return md5(content.getBytes());
		}
	}

	public static String md5(byte[] buffer)
	{
		String ret = "";

		try
		{
			MessageDigest localMessageDigest = MessageDigest
					.getInstance("MD5");
			localMessageDigest.update(buffer);

			ret = HexEncoder.encode(localMessageDigest.digest());
		}
		catch (Exception e)
		{
			Logger.error("", "getMd5", e);
		}

		return ret;
	}
}
