package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's dialog button callback.
 */
public interface UmengDialogButtonListener {

    void onClick(int status);
}
