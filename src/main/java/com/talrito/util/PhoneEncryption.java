/*
 * Turns a phone number of at least 11 characters into Base64 after padding it with random digits
 * and a timestamp.
 */
package com.talrito.util;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Random;

public class PhoneEncryption {
    /** 
     * 
     * 对手机号加密 
     * 
     * @param tel 手机号 
     * @return Base64 字符串，号码为空或不足 11 位时返回空字符串 
     * 
     */  
    public static  String encryptPhone(String tel)   
    {     
        String result = "";  
        if(TextUtils.isEmpty(tel) || tel.length() < 11){  
            return result;  
        }  
          
        StringBuffer sb  = new StringBuffer();
        Random random = new Random();
        for(char ch : tel.toCharArray()){   
            // After each character a random digit from 0 to 9 is appended, so "12" might become
            // "1427".
            sb.append(ch).append(random.nextInt(10));
        }
        // Takes the first ten digits of epoch milliseconds, which are the whole seconds while that
        // value has 13 digits. The result goes both before and after the padded number.
        String currTime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        sb.insert(0, currTime);  //添加当前时间进字符串  
        sb.insert(sb.length(), currTime);
        Logger.debug("EncryptionUtil", "telEncryption:"+ sb.toString());
        
        result  = Base64.encodeToString(sb.toString().getBytes(), Base64.DEFAULT);
        Logger.debug("EncryptionUtil", "telEncryption---result:"+ result);
        return result;  
    }   
}
