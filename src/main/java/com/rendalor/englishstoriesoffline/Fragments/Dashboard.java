/*
 * Inflates the home screen's layout and wires its two buttons so each pushes a new screen onto the
 * navigation controller shared by the fragments. Both buttons go through present, which sets the
 * transition on that controller just before pushing.
 */
package com.rendalor.englishstoriesoffline.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rendalor.englishstoriesoffline.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

/**
 * Home screen: one button opens the categories, the other the favourites.
 */
public class Dashboard extends AndroidFragment {
    /**
     * Holds the view made in onCreateContentView, which is also the value returned to the caller.
     */
    View view;

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment machinery.
        view =inflater.inflate(R.layout.fragment_dashboard,container,false);
        view.findViewById(R.id.categoriesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Categories on every tap, so each visit starts with a fresh screen rather
                // than a reused one.
                present(new Categories());
            }
        });
        view.findViewById(R.id.favouritesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                present(new Fav_Fragment());
            }
        });
        return view;
    }

    private void present(AndroidFragment fragment) {
        // Style and interpolator are set on the shared controller right before each push, so this
        // push uses them whatever another screen set earlier.
        getNavigationController().setPresentStyle(13);
        getNavigationController().setInterpolator(new AccelerateDecelerateInterpolator());
        getNavigationController().presentFragment(fragment);
    }
}
