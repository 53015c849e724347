package com.weltavik.spring.ui.banner;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.a.b_2;
import com.c.a.b.f.a_2;

/**
 * Every callback is empty, so this listener ignores all image loading events.
 */
public class BannerImageListener implements a_2 {

    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {
    }

    @Override
    public void b(String imageUri, View view) {
    }

}
