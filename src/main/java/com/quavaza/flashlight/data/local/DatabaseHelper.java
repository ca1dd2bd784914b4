package com.quavaza.flashlight.data.local;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * the app's local database; Db holds no tables yet, so it has nothing to read or write
 */
@Singleton
public class DatabaseHelper {

    /**
     * Takes no arguments, so Dagger needs no module to build it.
     */
    @Inject
    public DatabaseHelper() {
    }
}
