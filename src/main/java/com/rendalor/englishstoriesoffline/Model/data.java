/*
 * Holds one story row, read through data_Table in queries such as selecting by cid; the cat flag
 * is set on objects only.
 */
package com.rendalor.englishstoriesoffline.Model;

/**
 * One row of the `data` table: a story, in HTML, and the id and name of its category.
 */
public class data {
    /**
     * In the shipped data the owl story has id 2: SingleStoryTest nulls content where id = 2 and
     * the owl then opens with no page, and its favourite is saved under id 2.
     */
    int id;
    String title;
    String image;
    /**
     * May be NULL in the table; the story then opens with its title and no page.
     */
    String content;
    int cid;
    String cname;
    /**
     * Whether the story was listed from a category; no column.
     */
    boolean cat;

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

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCat(boolean cat) {
        this.cat = cat;
    }
}
