/*
 * Supplies an activity's intent extras as a no-argument Kotlin function, for use as the argument
 * source of a lazy navigation-args delegate. A missing intent or missing extras ends in an
 * IllegalStateException instead of a null result.
 */
package com.gallaro.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentExtrasProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Activity activity;

    @Override
    public final Bundle invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        if (intent != null) {
            extras = intent.getExtras();
            if (extras == null) {
                throw new IllegalStateException("Activity " + this.activity + " has null extras in " + intent);
            }
        } else {
            // A null intent falls through with null extras, so the check below throws the
            // null-Intent message.
            extras = null;
        }
        if (extras == null) {
            throw new IllegalStateException("Activity " + this.activity + " has a null Intent");
        } else {
            return extras;
        }
    }

    public IntentExtrasProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
