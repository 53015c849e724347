/*
 * Converts a byte array to lowercase hex, two digits per byte and high nibble first, so the length
 * doubles. An empty array gives an empty string.
 */
package com.talrito.util;

/**
 * Turns bytes into lowercase hexadecimal text, two characters per byte.
 */
public class HexEncoder
{
	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	public static String encode(byte[] data)
	{
		char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++)
		{
			// The shift sign-extends negative bytes, and & 0x0f keeps only the high nibble. The
			// byte 0xA5, which is -91, gives 10 then 5, or "a5".
			out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
			out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
		}
		return new String(out);
	}
}
