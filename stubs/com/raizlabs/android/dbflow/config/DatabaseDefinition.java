package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small replacement for DBFlow's database definition: one SQLite file, NAME.db, and its tables.
 * On first open a prepackaged assets/NAME.db is copied in; later opens keep the copy. Tables that
 * are missing on create or upgrade are made with their adapters' creation queries.
 */
public abstract class DatabaseDefinition {
    private final String fileName;
    private final int version;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper helper;

    protected DatabaseDefinition(String name, int version) {
        this.fileName = name + ".db";
        this.version = version;
    }

    protected void addModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> modelClass) {
        return (ModelAdapter<T>) modelAdapters.get(modelClass);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (helper == null) {
            Context context = FlowManager.getContext();
            File file = context.getDatabasePath(fileName);
            if (!file.exists()) {
                copyPrepackaged(context, file);
            }
            helper = new SQLiteOpenHelper(context, fileName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Only runs the creation queries; DBFlow's own upgrade also runs the
                    // database's migrations, which this stub never does.
                    createTables(db);
                }
            };
        }
        return new DatabaseWrapper(helper.getWritableDatabase());
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
    }

    private void copyPrepackaged(Context context, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            throw new IllegalStateException("Cannot copy the prepackaged database " + fileName, e);
        }
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
