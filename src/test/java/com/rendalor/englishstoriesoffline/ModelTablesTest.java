/*
 * Exercises the database layer under the running app. Rows inserted through FlowManager's adapters
 * must come back whole from SQLite selects, deletes must match by id alone, saved favourites must
 * survive building a second activity, and the data adapter must resolve column names with or
 * without backticks.
 */
package com.rendalor.englishstoriesoffline;

import com.rendalor.englishstoriesoffline.Model.data;
import com.rendalor.englishstoriesoffline.Model.data_Table;
import com.rendalor.englishstoriesoffline.Model.fav;
import com.rendalor.englishstoriesoffline.Model.fav_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

public class ModelTablesTest extends AppTest {
    /**
     * Derives title and content from the id, so id 2 gives "Story 2" and "<p>Text 2</p>".
     */
    private void saveFav(int id) {
        fav favourite = new fav();
        favourite.setId(id);
        favourite.setTitle("Story " + id);
        favourite.setContent("<p>Text " + id + "</p>");
        // getModelAdapter searches only databases opened so far, so this relies on the started app
        // having opened AppDatabase.
        FlowManager.getModelAdapter(fav.class).insert(favourite);
    }

    @Test
    public void insertThenSelectByCidKeepsEveryColumn() {
        data story = new data();
        // The single-row assertion below requires that no shipped story has cid 9.
        story.setId(100);
        story.setTitle("New");
        story.setContent("<p>new</p>");
        story.setCid(9);
        story.setCname("Nine");
        FlowManager.getModelAdapter(data.class).insert(story);

        List<data> found = SQLite.select().from(data.class).where(data_Table.cid.eq(9)).queryList();
        assertEquals(1, found.size());
        assertEquals(100, found.get(0).getId());
        assertEquals("New", found.get(0).getTitle());
        assertEquals("<p>new</p>", found.get(0).getContent());
        assertEquals(9, found.get(0).getCid());
        assertEquals("Nine", found.get(0).getCname());
    }

    @Test
    public void deleteRemovesOnlyTheMatchingRow() {
        saveFav(1);
        saveFav(2);
        // With rows 1 and 2 saved, deleting where id is 1 must leave exactly row 2.
        SQLite.delete(fav.class).where(fav_Table.id.eq(1)).execute();

        List<fav> left = SQLite.select().from(fav.class).queryList();
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getId());
    }

    @Test
    public void favouritesOutliveARestart() {
        saveFav(3);
        // A second activity is built in the same test; the favourite saved through the first must
        // still read back with id 3.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, SQLite.select().from(fav.class).queryList().get(0).getId());
    }

    @Test
    public void getPropertyTakesPlainOrQuotedNamesAndRefusesOthers() {
        ModelAdapter<data> adapter = FlowManager.getModelAdapter(data.class);
        // assertSame requires the very data_Table.cid constant back, not an equal copy; "category"
        // is a column of categories, not of data, so it must be refused.
        assertSame(data_Table.cid, adapter.getProperty("cid"));
        assertSame(data_Table.cid, adapter.getProperty("`cid`"));
        assertThrows(IllegalArgumentException.class, () -> adapter.getProperty("category"));
    }
}
