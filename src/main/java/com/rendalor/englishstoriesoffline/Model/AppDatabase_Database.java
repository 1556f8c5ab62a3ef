/*
 * Registers the adapters of the three row types under AppDatabase's name and version, so that
 * FlowManager can find each table once this definition has been created.
 */
package com.rendalor.englishstoriesoffline.Model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * The definition of AppDatabase, as DBFlow would generate it: its name, version and tables.
 * FlowManager.getDatabase(AppDatabase.class) creates it.
 */
public final class AppDatabase_Database extends DatabaseDefinition {
  public AppDatabase_Database() {
    super(AppDatabase.NAME, AppDatabase.VERSION);
    // With the DatabaseDefinition used here, tables are created in the order they are registered.
    addModelAdapter(new categories_Table(this));
    addModelAdapter(new data_Table(this));
    addModelAdapter(new fav_Table(this));
  }
}
