package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small replacement for the fragment navigation library's screen: the content view sits in an
 * opaque root layout that covers, and takes the taps of, the screens below it.
 */
public abstract class AndroidFragment extends Fragment {
    private FragmentNavigationController navigationController;
    private FrameLayout rootLayout;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new FrameLayout(getActivity());
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setClickable(true);
        rootLayout.addView(onCreateContentView(inflater, rootLayout, savedInstanceState));
        return rootLayout;
    }

    void setNavigationController(FragmentNavigationController navigationController) {
        this.navigationController = navigationController;
    }

    public FragmentNavigationController getNavigationController() {
        return navigationController;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
