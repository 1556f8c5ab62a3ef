/*
 * Maps the data model to its SQLite table of six columns: id, title, image, content, cid and
 * cname. Insert, update and delete statements are filled positionally from the model in that
 * column order, and loadFromCursor fills a model from a query row. The id column is the primary
 * key per the creation query, and exists and deletes look rows up by it alone.
 */
package com.rendalor.englishstoriesoffline.Model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class data_Table extends ModelAdapter<data> {

  public static final Property<Integer> id = new Property<Integer>(data.class, "id");

  public static final Property<String> title = new Property<String>(data.class, "title");

  public static final Property<String> image = new Property<String>(data.class, "image");

  public static final Property<String> content = new Property<String>(data.class, "content");

  public static final Property<Integer> cid = new Property<Integer>(data.class, "cid");

  public static final Property<String> cname = new Property<String>(data.class, "cname");

  /**
   * Column order here matches every query and bind method below, so changing one means changing
   * all.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,title,image,content,cid,cname};

  public data_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<data> getModelClass() {
    return data.class;
  }

  @Override
  public final String getTableName() {
    return "`data`";
  }

  @Override
  public final data newInstance() {
    return new data();
  }

  @Override
  public final Property getProperty(String name) {
    // Names with or without backticks match after quoting; an unknown name, including one from
    // another table, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`image`": {
        return image;
      }
      case "`content`": {
        return content;
      }
      case "`cid`": {
        return cid;
      }
      case "`cname`": {
        return cname;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, data model) {
    // Each key is quoted to match the column names, and id is included, so the stored row takes
    // the model's id.
    values.put("`id`", model.id);
    values.put("`title`", model.title);
    values.put("`image`", model.image);
    values.put("`content`", model.content);
    values.put("`cid`", model.cid);
    values.put("`cname`", model.cname);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, data model, int start) {
    // Six placeholders follow start: with start 0, id binds to 1, cid to 5 and cname to 6.
    statement.bindLong(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.title);
    // bindStringOrNull lets null text fields be stored as SQL NULL.
    statement.bindStringOrNull(start + 3, model.image);
    statement.bindStringOrNull(start + 4, model.content);
    statement.bindLong(start + 5, model.cid);
    statement.bindStringOrNull(start + 6, model.cname);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, data model) {
    // The SET list takes slots 1 to 6 in column order, and slot 7 repeats id for the WHERE clause,
    // so the model's id both selects and rewrites the row.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.title);
    statement.bindStringOrNull(3, model.image);
    statement.bindStringOrNull(4, model.content);
    statement.bindLong(5, model.cid);
    statement.bindStringOrNull(6, model.cname);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, data model) {
    // Only id is bound, since the delete query matches rows on id alone.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `data`(`id`,`title`,`image`,`content`,`cid`,`cname`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `data` SET `id`=?,`title`=?,`image`=?,`content`=?,`cid`=?,`cname`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `data` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // cid is a plain INTEGER column with no foreign key, so the table does not check it against
    // any other table; IF NOT EXISTS keeps reruns from failing.
    return "CREATE TABLE IF NOT EXISTS `data`(`id` INTEGER, `title` TEXT, `image` TEXT, `content` TEXT, `cid` INTEGER, `cname` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, data model) {
    // A missing or NULL column yields 0 for id and cid and null for the text fields.
    model.id = cursor.getIntOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.image = cursor.getStringOrDefault("image");
    model.content = cursor.getStringOrDefault("content");
    model.cid = cursor.getIntOrDefault("cid");
    model.cname = cursor.getStringOrDefault("cname");
  }

  @Override
  public final boolean exists(data model, DatabaseWrapper wrapper) {
    // True when a row with the model's id is found; other fields are not compared.
    return SQLite.selectCountOf().from(data.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(data model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only the id equality, which exists uses to find the row.
    clause.and(id.eq(model.id));
    return clause;
  }
}
