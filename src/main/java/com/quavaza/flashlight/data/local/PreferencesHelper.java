package com.quavaza.flashlight.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavaza.flashlight.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per application component; every caller shares the same private preferences file.
 */
@Singleton
public class PreferencesHelper {
    public static final String PREF_FILE_NAME = "my_app_pref_file";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    /**
     * Keep the key string as spelled: renaming it leaves values stored under the old key unread.
     */
    private static final String PREF_KET_FLASH_MODE = "PREF_KET_FLASH_MODE";
    private final SharedPreferences mPref;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Clears all on Flashlight app reopen (changed flash state to ON mode)
     */
    public void clear() {
        // apply() writes to disk asynchronously, but reads made right after already see the
        // cleared in-memory state.
        mPref.edit().clear().apply();
    }

    /**
     * saves flash current state as 'on'
     */
    public void saveFlashCurrentStateOn() {
        mPref.edit().putBoolean(PREF_KET_FLASH_MODE, true).apply();
    }

    /**
     * saves flash current state as 'off'
     */
    public void saveFlashCurrentStateOff() {
        mPref.edit().putBoolean(PREF_KET_FLASH_MODE, false).apply();
    }

    /**
     * @return true for user chose flash state 'on', false for flash state 'off'.
     * in default true will be returned, because flashlight app always opens with flash mode 'on'
     */
    public boolean isFlashOn(){
        // Falls back to true when nothing is stored, for example right after clear().
        return mPref.getBoolean(PREF_KET_FLASH_MODE, true);
    }
}
