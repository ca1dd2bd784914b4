// Replacement for Firebase Crash Reporting, which no registry here serves: it writes each report
// and each logcat line to the Android log (tag FirebaseCrash for reports) instead of sending them.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }

    public static void logcat(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
