package com.gallaro.roomdatabase;

import android.arch.persistence.room.Room;
import android.content.Context;

/**
 * Holds the app's one Room database ("gallaro_db"), built on first use from the application
 * context. Some screens read it on the main thread, so main-thread queries are allowed.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "gallaro_db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
