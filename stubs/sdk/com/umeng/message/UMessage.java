package com.umeng.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng push SDK's pushed message: texts, an optional custom payload and the
 * extras that travel into the opened screen.
 */
public class UMessage {

    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<String, String>();
}
