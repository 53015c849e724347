/*
 * Emptiness checks that treat a null list or a null array as empty.
 */
package com.talrito.util;

import java.util.List;

public class EmptyUtils
{
	public static boolean isEmpty(List list)
	{
		return list == null ? true : list.isEmpty();
	}

	/**
	 * Is this array null or without elements?
	 */
	public static boolean isEmpty(Object ... objects)
	{
		return objects == null || objects.length == 0;
	}
}
