/*
 * Holds one favourite row with the story's own id as key, so a story reopened from the favourites
 * list can be found as saved and deleting by id removes just that story.
 */
package com.rendalor.englishstoriesoffline.Model;

/**
 * One row of the `fav` table: a saved story, under the story's own id.
 */
public class fav {
    int id;
    String title;
    String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
