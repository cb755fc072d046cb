/*
 * Intro screen that prepares shared state and then closes itself with a result. onCreate shows the
 * layout, makes sure the Room database singleton exists and loads the cached billing product maps.
 * It then posts moveMainActivity, which finishes with RESULT_OK. Back presses finish with
 * RESULT_CANCELED through returnToCaller, and results from an activity launched through
 * registerResult are routed to the same two methods.
 */
package com.meldatro.apps.lengthcalculator.ui.intro;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.apps.lengthcalculator.R;
import com.meldatro.apps.lengthcalculator.manager.BillingManager;
import com.meldatro.apps.lengthcalculator.room.database.DatabaseManager;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * <pre>
 * ClassName     : IntroActivity
 * Description   : 인트로 엑티비티
 * </pre>
 */
public final class IntroActivity extends AppCompatActivity {

    public final ActivityResultLauncher<Intent> registerResult;

    public IntroActivity() {
        // Registering in the constructor meets the rule that activity-result launchers must be
        // registered before the activity is started.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> registerResult$lambda$1(this, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        this.registerResult = activityResultLauncher;
    }

    public static final void registerResult$lambda$1(IntroActivity activity, ActivityResult result) {
        int resultCode = result.getResultCode();
        // Any other result code is ignored.
        if (resultCode == RESULT_OK) {
            activity.moveMainActivity();
        } else if (resultCode == RESULT_CANCELED) {
            activity.returnToCaller();
        }
    }

    public final void scheduleMoveMainActivity() {
        // The zero-delay post lets onCreate return before the activity finishes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> scheduleMoveMainActivity$lambda$2(this), 0L);
    }

    public static final void scheduleMoveMainActivity$lambda$2(IntroActivity activity) {
        activity.moveMainActivity();
    }

    public final void returnToCaller() {
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        // Calls super directly because this class's onBackPressed calls returnToCaller, so calling
        // the override would loop; setResult comes first so the caller receives RESULT_CANCELED.
        super.onBackPressed();
        // Zero resource ids turn off the exit animation.
        overridePendingTransition(0, 0);
    }

    public final void moveMainActivity() {
        Logger.Companion.log("moveMainActivity");
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // The return value is not needed here; the call only makes sure the shared instance is
        // built before billing info is loaded.
        DatabaseManager.companion.getDatabase(this);
        BillingManager.INSTANCE.getPlayStoreBillingInfo(this);
        scheduleMoveMainActivity();
    }

    @Override
    public void onBackPressed() {
        Logger.Companion.log("IntroActivity onBackPressed");
        returnToCaller();
    }
}
