package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the fragment navigation library's controller: a stack of screens in one
 * container, each shown over the one before. Present styles and interpolators are accepted; screens
 * appear without animation. The arguments for the next screen are held here, not on the fragments.
 */
public class FragmentNavigationController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<AndroidFragment> fragments = new ArrayList<>();
    private Bundle arguments;

    private FragmentNavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static FragmentNavigationController navigationController(FragmentManager fragmentManager, int containerId) {
        return new FragmentNavigationController(fragmentManager, containerId);
    }

    public void setPresentStyle(int presentStyle) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void presentFragment(AndroidFragment fragment) {
        fragment.setNavigationController(this);
        fragments.add(fragment);
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Removes the top screen; returns false, removing nothing, when only the root is left.
     */
    public boolean dismissFragment() {
        if (fragments.size() <= 1) {
            return false;
        }
        AndroidFragment top = fragments.remove(fragments.size() - 1);
        fragmentManager.beginTransaction().remove(top).commit();
        return true;
    }
}
