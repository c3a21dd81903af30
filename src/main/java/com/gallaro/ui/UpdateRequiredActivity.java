/*
 * Shows a screen that asks the user to update, whose button starts an app update through
 * AppUpdater. In dark mode the logo is tinted with the night text colour so it stays visible.
 */
package com.gallaro.ui;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.gallaro.android.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.AppPrefs;
import settings.AppUpdater;

public final class UpdateRequiredActivity extends BaseNewsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_required);
        if (AppPrefs.isDarkModeEnabled(this)) {
            ((ImageView) findViewById(R.id.imageLogo)).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.nightTextLightPrimary)));
        }
        ((MaterialButton) findViewById(R.id.buttonUpdate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUpdater.Companion companion = AppUpdater.Companion;
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The AppUpdater instance is fetched for the application and given this activity
                // to run the update from.
                companion.getInstance(application).startUpdate(UpdateRequiredActivity.this);
            }
        });
    }
}
