/*
 * Holds one category row with plain accessors; the database reaches the class through
 * categories_Table, registered in AppDatabase_Database.
 */
package com.rendalor.englishstoriesoffline.Model;

/**
 * One row of the `categories` table: a category, its story count and the drawable name of its
 * image.
 */
public class categories {
    /**
     * Package-private, so code in the Model package, such as the table adapters, can reach these
     * fields without the accessors.
     */
    int id;
    String category;
    int story_numbers;
    String cimage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getStory_numbers() {
        return story_numbers;
    }

    public void setStory_numbers(int story_numbers) {
        this.story_numbers = story_numbers;
    }

    public String getCimage() {
        return cimage;
    }

    public void setCimage(String cimage) {
        this.cimage = cimage;
    }
}
