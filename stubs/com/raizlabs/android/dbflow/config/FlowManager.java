package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small replacement for DBFlow's entry point, over android.database.sqlite. A database class X is
 * described by the generated definition X_Database, created on the first getDatabase(X.class).
 */
public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();

    private FlowManager() {
    }

    /**
     * Starts over with this context: databases opened for an earlier one are closed.
     */
    public static synchronized void init(Context context) {
        for (DatabaseDefinition database : databases.values()) {
            database.close();
        }
        databases.clear();
        FlowManager.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(context) was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = databases.get(databaseClass);
        if (database == null) {
            try {
                database = (DatabaseDefinition) Class.forName(databaseClass.getName() + "_Database")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No database definition for " + databaseClass, e);
            }
            databases.put(databaseClass, database);
        }
        return database;
    }

    /**
     * Finds adapters only in databases already obtained through getDatabase; DBFlow registers
     * every generated database at init, so there a table is found without opening its database
     * first.
     */
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        for (DatabaseDefinition database : databases.values()) {
            ModelAdapter<T> adapter = database.getModelAdapterForTable(modelClass);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("No table for " + modelClass + " in the databases opened so far");
    }
}
