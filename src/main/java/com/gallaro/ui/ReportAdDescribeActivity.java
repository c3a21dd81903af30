/*
 * Edits a free-text ad description. The caller passes the current text under EXTRA_DESCRIPTION,
 * and onCreate prefills the edit field with it, or with "" when the extra is absent. Done returns
 * the edited text under the same key with RESULT_OK and finishes. Cancel finishes without setting
 * a result. The binding is cleared in onDestroy, so reads of it are null-checked.
 */
package com.gallaro.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import fb.ScreenView;
import com.gallaro.android.R;
import app.databinding.ReportAdDescribeBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AppPrefs;
import app.links.ColorUtils;

public final class ReportAdDescribeActivity extends BaseNewsActivity {
  public ReportAdDescribeBinding binding;
  /**
   * Lets callers get the extra key through Companion.getExtraKey, so the request and result use
   * the same name as this screen.
   */
  public static final ReportAdDescribeActivity.Companion Companion = new ReportAdDescribeActivity.Companion(null);
  public static final String EXTRA_DESCRIPTION_KEY = "EXTRA_DESCRIPTION";

  public static final String getDescriptionExtraKey() {
    return EXTRA_DESCRIPTION_KEY;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final String getExtraKey() {
      return ReportAdDescribeActivity.getDescriptionExtraKey();
    }
  }

  @Override
  public void configureScreenView(ScreenView screenView) {
    Intrinsics.checkNotNullParameter(screenView, "screenView");
    super.configureScreenView(screenView);
    screenView.setContentType("other");
    screenView.setScreenTitle("Describe the Ad");
    screenView.setScreenId("//nativeapp/describead");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReportAdDescribeBinding reportAdDescribeBindingInflate2 = ReportAdDescribeBinding.inflate(getLayoutInflater());
    this.binding = reportAdDescribeBindingInflate2;
    // Throws right away if inflation produced no binding, since setContentView needs its root
    // view.
    Intrinsics.checkNotNull(reportAdDescribeBindingInflate2);
    setContentView(reportAdDescribeBindingInflate2.getRoot());
    // Tracking is marked pending only after the content view is set.
    setScreenTrackingPending(true);
    ReportAdDescribeBinding reportAdDescribeBindingInflate = this.binding;
    setSupportActionBar(reportAdDescribeBindingInflate != null ? reportAdDescribeBindingInflate.toolbar : null);
    ReportAdDescribeBinding reportAdDescribeBinding = this.binding;
    if (reportAdDescribeBinding != null) {
      Toolbar toolbar = reportAdDescribeBinding.toolbar;
      if (toolbar != null) {
        toolbar.setTitleTextColor(ColorUtils.getThemeColor$default(this, R.attr.colorTextDarkPrimary, null, false, 6, null));
      }
    }
    ReportAdDescribeBinding reportAdDescribeBinding2 = this.binding;
    if (reportAdDescribeBinding2 != null) {
      View view = reportAdDescribeBinding2.toolbar;
      if (view != null) {
        Context context = view.getContext();
        if (context != null) {
          // Picks the dark or light toolbar style from the dark-mode preference and applies it to
          // the toolbar's context.
          context.setTheme(AppPrefs.isDarkModeEnabled(this) ? R.style.ToolbarThemeDark : R.style.ToolbarTheme);
        }
      }
    }
    ReportAdDescribeBinding reportAdDescribeBinding3 = this.binding;
    TextView textView = reportAdDescribeBinding3 != null ? reportAdDescribeBinding3.editDescription : null;
    // Without an edit field there is nothing to prefill, so onCreate stops here.
    if (textView == null) {
      return;
    }
    String stringExtra = getIntent().getStringExtra(EXTRA_DESCRIPTION_KEY);
    if (stringExtra == null) {
      stringExtra = "";
    }
    textView.setText(stringExtra);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    getMenuInflater().inflate(R.menu.report_ad_describe, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the binding with the views. The menu handler reads it through null checks for this
    // reason.
    this.binding = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    int iItemId = item.getItemId();
    // Any item other than cancel or done goes to the superclass. Done returns a result; cancel
    // only finishes.
    if (iItemId != R.id.action_cancel) {
      if (iItemId != R.id.action_done) {
        return super.onOptionsItemSelected(item);
      }
      Intent intent = new Intent();
      String str = EXTRA_DESCRIPTION_KEY;
      ReportAdDescribeBinding reportAdDescribeBinding = this.binding;
      EditText textView;
      // The field's current text is turned into a String and sent back under the same key the
      // caller used to prefill it.
      intent.putExtra(str, String.valueOf((reportAdDescribeBinding == null || (textView = reportAdDescribeBinding.editDescription) == null) ? null : textView.getText()));
      // -1 is RESULT_OK, which the reporting screen checks along with its request code before it
      // reads the extra.
      setResult(-1, intent);
      finish();
      return true;
    }
    finish();
    return true;
  }
}
