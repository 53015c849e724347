/*
 * Formats the current moment as text with one of the pattern constants or any SimpleDateFormat
 * pattern, in the device's default locale and time zone.
 */
package com.talrito.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

@SuppressLint("SimpleDateFormat")
public class DateUtils
{
    private static String tag = "DateUtil";
    
    /**
     * These patterns are public and non-final, so reassigning one changes it for every later
     * caller.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static String dateFormat = "yyyy-MM-dd";
    public static String yearMonthFormat = "yyyy-MM";
    public static String dateMinuteFormat = "yyyy-MM-dd HH:mm";
    public static String monthDayFormat = "MM-dd";
    public static String monthDayMinuteFormat = "MM-dd HH:mm";
    public static String timeSecondsFormat = "HH:mm:ss";
    public static String hourMinuteFormat = "HH:mm";
    public static String minuteSecondFormat = "mm:ss";
    public static String secondFormat = "ss";
    
    public static String formatCurrentDate(String format)
    {
        String ret = null;
        
        try
        {
            // A new formatter is built on each call, so concurrent callers never share
            // SimpleDateFormat state.
            ret = new SimpleDateFormat(format).format(new GregorianCalendar().getTime());
            
        }
        catch(Exception e)
        {
            // An invalid or null pattern ends up here, and the method then returns null.
            Logger.error(tag, "getCurrentDate", e);
        }
        
        return ret;
    }
}
