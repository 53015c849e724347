package com.umeng.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng push SDK's pushed message: the extras that travel into the opened screen.
 */
public class UMessage {
    public Map<String, String> extra = new HashMap<String, String>();
}
