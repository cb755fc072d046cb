/*
 * Sends debug-level messages to the Android log under the fixed tag, which the tests filter on
 * through ShadowLog to check what ran.
 */
package logging;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the app's log lines to Android's log under one tag.
 */
public final class Logger {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String TAG = "LengthCalculator";

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final void log(String message) {
            // A null message is rejected before anything is logged.
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d(Logger.TAG, message);
        }
    }
}
