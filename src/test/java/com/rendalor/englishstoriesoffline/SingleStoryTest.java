/*
 * Drives the story screen reached from the first category's second row. The title shows at once,
 * while the HTML page loads into the WebView only after a delay, and a story with NULL content
 * gets no page. The favourite icon toggles a fav row and the icon's tint, and the share button
 * sends the story as plain text.
 */
package com.rendalor.englishstoriesoffline;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rendalor.englishstoriesoffline.Fragments.stories_list;
import com.rendalor.englishstoriesoffline.Model.AppDatabase;
import com.rendalor.englishstoriesoffline.Model.fav;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SingleStoryTest extends AppTest {
    private static final String OWL = "The Owl Who Could Not Sleep";

    /** Opens the second story of the first category, the owl's. */
    private void openOwlStory() {
        // Category row 0 is Animals, whose stories are listed turtle, owl, fox, so title row 1 is
        // the owl.
        tap(R.id.categoriesButton);
        tapRow(R.id.catRec, 0);
        tapRow(R.id.titleRec, 1);
    }

    private boolean shown(String text) {
        // findViewsWithText matches text containing the search string, ignoring case, anywhere in
        // the window, so a partial match counts.
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    @Test
    public void showsTheTitleThenTheStyledPageAndBackReturnsToTheList() {
        openOwlStory();
        assertEquals(OWL, ((TextView) top().getView().findViewById(R.id.storyTitleTV)).getText().toString());
        ShadowWebView webView = shadowOf((WebView) top().getView().findViewById(R.id.webview));
        // Nothing is loaded right after opening; the page load is posted for later.
        assertNull(webView.getLastLoadDataWithBaseURL());

        // Advancing the main looper 500 ms lets the delayed load run, so the delay is at most
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowWebView.LoadDataWithBaseURL page = webView.getLastLoadDataWithBaseURL();
        // With the asset folder as base URL, the relative href="style.css" resolves to the style
        // sheet in the assets.
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(page.data.contains("href=\"style.css\""));
        assertTrue(page.data.contains("<body><p>An owl woke up in the middle of the day."));

        back();
        assertTrue(top() instanceof stories_list);
    }

    @Test
    public void storyWithoutTextOpensWithItsTitleAndNoPage() {
        // Blanks the owl's text in the opened database before the story screen reads it.
        FlowManager.getDatabase(AppDatabase.class).getWritableDatabase()
                .execSQL("UPDATE data SET content = NULL WHERE id = ?", new Object[]{2});
        openOwlStory();
        assertEquals(OWL, ((TextView) top().getView().findViewById(R.id.storyTitleTV)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf((WebView) top().getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void favouriteTurnsOnOffAndOnAgain() {
        openOwlStory();
        int bookmark = activity.getResources().getColor(R.color.bookmark);
        // An unsaved story's icon is tinted plain blue; a saved one uses the bookmark colour.
        assertEquals(Color.BLUE, iconColour());

        tap(R.id.fav);
        List<fav> saved = SQLite.select().from(fav.class).queryList();
        assertEquals(1, saved.size());
        // The favourite is stored under the story's own id, 2, with its title and raw HTML.
        assertEquals(2, saved.get(0).getId());
        assertEquals(OWL, saved.get(0).getTitle());
        assertTrue(saved.get(0).getContent().startsWith("<p>An owl"));
        assertEquals(bookmark, iconColour());
        // The add message is found as text in the window, while the removal message below must be
        // the latest Toast.
        assertTrue(shown("Added to Favourite"));

        tap(R.id.fav);
        assertTrue(SQLite.select().from(fav.class).queryList().isEmpty());
        assertEquals(Color.BLUE, iconColour());
        assertEquals("Removed From Favourite", ShadowToast.getTextOfLatestToast());

        // A third tap saves again, so the toggle keeps working after a removal.
        tap(R.id.fav);
        assertEquals(1, SQLite.select().from(fav.class).queryList().size());
        assertEquals(bookmark, iconColour());
    }

    @Test
    public void sharesTheTitleAndTheStoryAsPlainText() {
        openOwlStory();
        tap(R.id.fab);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // ACTION_SEND itself is asserted, so the share intent is started directly rather than
        // wrapped in a chooser.
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(OWL, intent.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("An owl woke up in the middle of the day."));
        // No '<' is left, so the HTML tags are stripped from the shared text.
        assertFalse(text.contains("<"));
    }
}
