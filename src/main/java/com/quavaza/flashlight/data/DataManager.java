package com.quavaza.flashlight.data;

import com.quavaza.flashlight.data.local.DatabaseHelper;
import com.quavaza.flashlight.data.local.PreferencesHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * one entry to the app's data: the preferences and the local database
 */
@Singleton
public class DataManager {
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;

    @Inject
    public DataManager(PreferencesHelper preferencesHelper, DatabaseHelper databaseHelper) {
        mPreferencesHelper = preferencesHelper;
        mDatabaseHelper = databaseHelper;
    }
}
