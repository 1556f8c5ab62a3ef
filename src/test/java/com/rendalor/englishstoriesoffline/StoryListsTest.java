/*
 * Checks the three list screens against the shipped database: categories with names, counts and
 * distinct images; each category's stories in order, with the chosen story handed to Single_Story;
 * and the favourites list, empty at start, which shows a story saved from its page and reopens it
 * as saved.
 */
package com.rendalor.englishstoriesoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendalor.englishstoriesoffline.Fragments.Fav_Fragment;
import com.rendalor.englishstoriesoffline.Fragments.Single_Story;
import com.rendalor.englishstoriesoffline.Fragments.stories_list;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class StoryListsTest extends AppTest {
    private String text(RecyclerView recycler, int position, int viewId) {
        return ((TextView) row(recycler, position).findViewById(viewId)).getText().toString();
    }

    /**
     * Reads every row through row(), so it works only for lists short enough to be laid out in
     * full.
     */
    private List<String> titles(RecyclerView recycler, int viewId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            titles.add(text(recycler, i, viewId));
        }
        return titles;
    }

    @Test
    public void categoriesShowEachShippedCategoryWithItsImageAndCount() {
        tap(R.id.categoriesButton);
        RecyclerView categories = list(R.id.catRec);

        // Three categories ship; row 0 is Animals with 3 stories and row 1 has 2, matching the
        // title lists in the next test.
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Animals", text(categories, 0, R.id.textView1));
        assertEquals("3 Stories", text(categories, 0, R.id.nbStories));
        assertEquals("2 Stories", text(categories, 1, R.id.nbStories));
        int[] colours = new int[3];
        for (int i = 0; i < 3; i++) {
            Bitmap image = ((BitmapDrawable) ((ImageView) row(categories, i).findViewById(R.id.imageView2)).getDrawable()).getBitmap();
            // Samples each image's centre pixel; neighbouring rows must differ, showing each row
            // resolved its own image (rows 0 and 2 are not compared).
            colours[i] = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        }
        assertNotEquals(colours[0], colours[1]);
        assertNotEquals(colours[1], colours[2]);
    }

    @Test
    public void aCategoryListsOnlyItsOwnStoriesAndOpensOne() {
        tap(R.id.categoriesButton);
        // Row 1 lists exactly its two stories, agreeing with its "2 Stories" count.
        tapRow(R.id.catRec, 1);
        assertTrue(top() instanceof stories_list);
        assertEquals(List.of("Two Umbrellas", "The Shared Lunch"), titles(list(R.id.titleRec), R.id.titleTV));

        back();
        tapRow(R.id.catRec, 0);
        assertEquals(List.of("The Patient Turtle", "The Owl Who Could Not Sleep", "The Little Fox and the Snow"),
                titles(list(R.id.titleRec), R.id.titleTV));

        tapRow(R.id.titleRec, 1);
        assertTrue(top() instanceof Single_Story);
        Single_Story story = (Single_Story) top();
        // number holds the story's id as a string, and the title and content travel in the
        // navigation controller's arguments.
        assertEquals("2", story.number);
        assertEquals("The Owl Who Could Not Sleep", story.getNavigationController().getArguments().getString("title"));
        assertTrue(story.getNavigationController().getArguments().getString("content").startsWith("<p>An owl woke up"));
    }

    @Test
    public void favouritesStartEmptyThenListWhatWasSavedAndOpenItAsSaved() {
        tap(R.id.favouritesButton);
        assertEquals(0, list(R.id.favTitleRec).getAdapter().getItemCount());
        back();

        tap(R.id.categoriesButton);
        // Category row 2, first story: The Map in the Attic, whose id is 6.
        tapRow(R.id.catRec, 2);
        tapRow(R.id.titleRec, 0);
        tap(R.id.fav);
        // Three backs leave the story, its list and the categories, returning to the Dashboard.
        back();
        back();
        back();

        // The Dashboard builds a new Fav_Fragment each time, so the list reads the row just saved.
        tap(R.id.favouritesButton);
        assertEquals(List.of("The Map in the Attic"), titles(list(R.id.favTitleRec), R.id.titleText));
        tapRow(R.id.favTitleRec, 0);
        assertTrue(top() instanceof Single_Story);
        // Opened from the favourites, the story keeps its id and shows the bookmark tint, so the
        // screen knows it is already saved.
        assertEquals("6", ((Single_Story) top()).number);
        assertEquals("The Map in the Attic", ((TextView) top().getView().findViewById(R.id.storyTitleTV)).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.bookmark), iconColour());

        back();
        assertTrue(top() instanceof Fav_Fragment);
    }
}
