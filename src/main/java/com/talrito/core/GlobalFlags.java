/*
 * Holds one process-wide mutable switch, debugEnabled, which starts false and which any code may
 * set.
 */
package com.talrito.core;

public class GlobalFlags
{	
    public static boolean debugEnabled = false;
}
