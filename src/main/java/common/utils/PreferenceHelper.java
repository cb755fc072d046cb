/*
 * Reads string values from the app's private preferences file; every lookup opens the file by name
 * through the given context, so callers keep no preferences handle of their own.
 */
package common.utils;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the app's values from its one SharedPreferences file, PREFERENCES_NAME.
 */
public final class PreferenceHelper {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String PREFERENCES_NAME = "length_calculator";

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getString(Context context, String key, String defaultValue) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(key, "key");
            // Gives defaultValue when the key is absent; a null context or key is rejected before
            // the file is opened.
            return context.getSharedPreferences(PreferenceHelper.PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
        }
    }
}
