/*
 * Base for the app's Robolectric tests: before each test it builds a fresh MainActivity, and every
 * helper acts on whichever fragment is in Container1. Each action that can post work then drains
 * the main looper, so that fragment transactions and click effects have happened before the next
 * assertion.
 */
package com.rendalor.englishstoriesoffline;

import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as MainActivity built by Robolectric, and taps through it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume to visible, so the Dashboard
        // is in place once the looper is drained.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected void idle() {
        // Runs every task queued on the main looper now; without it, work the app posted would not
        // yet show in top().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen on top of the navigation stack. */
    protected Fragment top() {
        return activity.getFragmentManager().findFragmentById(R.id.Container1);
    }

    protected void tap(int viewId) {
        // Throws a NullPointerException when the top screen has no view with this id.
        top().getView().findViewById(viewId).performClick();
        idle();
    }

    /** The colour that the top screen's favourite icon is tinted. */
    protected int iconColour() {
        // getImageTintList gives null when no tint is set, so this throws on an untinted icon.
        return ((MaterialIconView) top().getView().findViewById(R.id.fav)).getImageTintList().getDefaultColor();
    }

    protected RecyclerView list(int recyclerId) {
        return top().getView().findViewById(recyclerId);
    }

    protected View row(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // already on screen can be reached.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void tapRow(int recyclerId, int position) {
        row(list(recyclerId), position).performClick();
        idle();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }
}
