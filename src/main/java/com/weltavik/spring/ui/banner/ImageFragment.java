/*
 * Inflates fragment_img and loads the "key_img_url" picture through Universal Image Loader with
 * the application's shared display options. A banner page's item is read into data, and
 * BannerClickListener, given this fragment, handles the tap. Without arguments nothing is loaded
 * and data stays null, yet the click listener is still set.
 */
package com.weltavik.spring.ui.banner;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.R;
import com.weltavik.spring.common.GlobleApplication;

/**
 * One page of an image gallery: the picture at the "key_img_url" argument. A banner page also
 * carries its item under "key_parceld_obj", and a tap then opens it.
 */
public class ImageFragment extends Fragment {

    /**
     * Package-private so same-package code such as BannerClickListener can read it; null for a
     * plain gallery image or no arguments.
     */
    Object data;

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    public Context getContext() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_img, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
        Bundle args = getArguments();
        if (args != null) {
            data = args.getParcelable("key_parceld_obj");
            // The application context is cast to GlobleApplication, so the app must run with that
            // application class.
            ImageLoader.getInstance().displayImage(args.getString("key_img_url"), imageView,
                    ((GlobleApplication) getActivity().getApplicationContext()).getImageOptions());
        }
        imageView.setOnClickListener(new BannerClickListener(this));
        return view;
    }
}
