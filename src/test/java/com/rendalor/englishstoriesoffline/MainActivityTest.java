/*
 * Checks the start and back navigation: the app opens on a visible, laid-out Dashboard whose
 * buttons push Categories and Fav_Fragment, and back pops to the Dashboard before handing back to
 * the activity.
 */
package com.rendalor.englishstoriesoffline;

import com.rendalor.englishstoriesoffline.Fragments.Categories;
import com.rendalor.englishstoriesoffline.Fragments.Dashboard;
import com.rendalor.englishstoriesoffline.Fragments.Fav_Fragment;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {
    @Test
    public void startsAtDashboardWhoseButtonsOpenCategoriesAndFavourites() {
        assertTrue(top() instanceof Dashboard);
        assertTrue(top().getView().isShown());
        // A height above zero shows a layout pass has run, not just that the view exists.
        assertTrue(top().getView().getHeight() > 0);

        tap(R.id.categoriesButton);
        assertTrue(top() instanceof Categories);

        back();
        tap(R.id.favouritesButton);
        assertTrue(top() instanceof Fav_Fragment);
    }

    @Test
    public void backReturnsToDashboardThenLeavesItToTheActivity() {
        tap(R.id.categoriesButton);
        back();
        assertTrue(top() instanceof Dashboard);
        assertFalse(activity.isFinishing());

        // With only the Dashboard left, back goes to the activity, which starts finishing while
        // the Dashboard stays the top fragment.
        back();
        assertTrue(top() instanceof Dashboard);
        assertTrue(activity.isFinishing());
    }
}
