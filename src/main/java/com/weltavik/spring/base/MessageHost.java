/*
 * Contract for showing a short message given either as text or as a string resource id.
 */
package com.weltavik.spring.base;

/**
 * A screen that can show a short message to the user. Every base activity implements it, so
 * helpers holding only a Context cast to it to report results.
 */
public interface MessageHost {
    void showMessage(String message);

    void showMessage(int resId);
}
