/*
 * Maps the fav model to a three-column SQLite table of id, title and content. The bind methods
 * copy those fields by position, in that order, into the insert, update and delete queries.
 * loadFromCursor reads them back, and exists and getPrimaryConditionClause identify a row by id
 * only.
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

public final class fav_Table extends ModelAdapter<fav> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(fav.class, "id");

  public static final Property<String> title = new Property<String>(fav.class, "title");

  public static final Property<String> content = new Property<String>(fav.class, "content");

  /**
   * Same order as the insert, update and creation queries, so positions line up.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,title,content};

  public fav_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<fav> getModelClass() {
    return fav.class;
  }

  @Override
  public final String getTableName() {
    return "`fav`";
  }

  @Override
  public final fav newInstance() {
    return new fav();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting normalises the name, so title and `title` both match, and anything else throws
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`content`": {
        return content;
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
  public final void bindToInsertValues(ContentValues values, fav model) {
    // id is put explicitly, so the inserted row keeps the model's id; inserting an id already
    // stored hits the primary key.
    values.put("`id`", model.id);
    values.put("`title`", model.title);
    values.put("`content`", model.content);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, fav model, int start) {
    // With start 0, id binds to slot 1, title to 2 and content to 3.
    statement.bindLong(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.title);
    statement.bindStringOrNull(start + 3, model.content);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, fav model) {
    // Slots 1 to 3 fill the SET list, and slot 4 repeats id for the WHERE clause, so the update
    // targets and keeps the same id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.title);
    statement.bindStringOrNull(3, model.content);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, fav model) {
    // Fills the delete query's single placeholder.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `fav`(`id`,`title`,`content`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `fav` SET `id`=?,`title`=?,`content`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `fav` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run more than once without error, and id is the primary key.
    return "CREATE TABLE IF NOT EXISTS `fav`(`id` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, fav model) {
    // Absent or NULL values come back as 0 for id and null for title and content.
    model.id = cursor.getIntOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    model.content = cursor.getStringOrDefault("content");
  }

  @Override
  public final boolean exists(fav model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's, ignoring title and content.
    return SQLite.selectCountOf().from(fav.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(fav model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id goes in the clause, matching the table's single-column primary key.
    clause.and(id.eq(model.id));
    return clause;
  }
}
