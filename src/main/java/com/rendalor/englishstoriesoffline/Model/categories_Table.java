/*
 * Maps the categories model to its SQLite table. The Property constants name its four columns. The
 * bind methods copy model fields into the insert, update and delete statements, and loadFromCursor
 * copies a row back. Every bind method and query string uses the same column order (id, category,
 * story_numbers, cimage), so positional placeholders line up. Existence checks go through the id
 * condition built in getPrimaryConditionClause.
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

public final class categories_Table extends ModelAdapter<categories> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(categories.class, "id");

  public static final Property<String> category = new Property<String>(categories.class, "category");

  public static final Property<Integer> story_numbers = new Property<Integer>(categories.class, "story_numbers");

  public static final Property<String> cimage = new Property<String>(categories.class, "cimage");

  /**
   * Order here matches the column order of the insert, update and creation queries below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,category,story_numbers,cimage};

  public categories_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<categories> getModelClass() {
    return categories.class;
  }

  @Override
  public final String getTableName() {
    return "`categories`";
  }

  @Override
  public final categories newInstance() {
    return new categories();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either id or `id`; both reach the same case, and any other
    // name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`category`": {
        return category;
      }
      case "`story_numbers`": {
        return story_numbers;
      }
      case "`cimage`": {
        return cimage;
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
  public final void bindToInsertValues(ContentValues values, categories model) {
    // Keys carry backticks to match the quoted column names, and id is written explicitly, so the
    // row takes the model's id.
    values.put("`id`", model.id);
    values.put("`category`", model.category);
    values.put("`story_numbers`", model.story_numbers);
    values.put("`cimage`", model.cimage);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, categories model,
      int start) {
    // Placeholders are 1-based and shifted by start, so with start 0 the id goes to slot 1 and
    // cimage to slot 4.
    statement.bindLong(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.category);
    statement.bindLong(start + 3, model.story_numbers);
    statement.bindStringOrNull(start + 4, model.cimage);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, categories model) {
    // Slots 1 to 4 fill the SET list in query order, and id is bound again at slot 5 for the WHERE
    // clause, so the row keeps its id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.category);
    statement.bindLong(3, model.story_numbers);
    statement.bindStringOrNull(4, model.cimage);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, categories model) {
    // Binds the only placeholder in the delete query, the row's id.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `categories`(`id`,`category`,`story_numbers`,`cimage`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `categories` SET `id`=?,`category`=?,`story_numbers`=?,`cimage`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `categories` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeat runs harmless, and with id as the primary key, inserting an id
    // already present fails with a constraint error.
    return "CREATE TABLE IF NOT EXISTS `categories`(`id` INTEGER, `category` TEXT, `story_numbers` INTEGER, `cimage` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, categories model) {
    // Absent or NULL integer columns read as 0 and text columns as null rather than throwing.
    model.id = cursor.getIntOrDefault("id");
    model.category = cursor.getStringOrDefault("category");
    model.story_numbers = cursor.getIntOrDefault("story_numbers");
    model.cimage = cursor.getStringOrDefault("cimage");
  }

  @Override
  public final boolean exists(categories model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's id, so the answer rests only on id, not on the other
    // fields.
    return SQLite.selectCountOf().from(categories.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(categories model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
