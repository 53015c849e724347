package com.weltavik.spring.base;

/**
 * Base of the plain screens; everything is shared with BaseFragmentActivity.
 */
public class BaseActivity extends BaseFragmentActivity {
}
