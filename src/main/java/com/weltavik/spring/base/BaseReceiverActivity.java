package com.weltavik.spring.base;

/**
 * Base of the screens that listen to broadcasts (see addReceiverActions and onReceive).
 */
public class BaseReceiverActivity extends BaseActivity {
}
