/*
 * Lets the user report an ad by filling in a StorySaveViewModel built from the injected factory.
 * onCreate binds the model to the layout and copies the story id and token fields into its live
 * data on each edit. The describe button opens ReportAdDescribeActivity with the model's current
 * title value. When that screen returns OK under request code 1, the returned text is written back
 * into the same title live data. The screen finishes once the model reports a true saved value,
 * and any error strings it posts are joined and shown in a confirm dialog. viewModelFactory must
 * be set before onCreate runs.
 */
package com.gallaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import fb.ScreenView;
import com.gallaro.android.R;
import databinding.ReportAdBinding;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AppPrefs;
import app.links.AppUtils;
import app.links.ColorUtils;
import app.story.StorySaveViewModel;

public final class ReportAdActivity extends BaseNewsActivity {
  public StorySaveViewModel viewModel;
  public ReportAdBinding binding;

  /**
   * Must be assigned from outside before onCreate, because onCreate reads it through
   * getViewModelFactory.
   */
  public ViewModelProvider.Factory viewModelFactory;

  // Request code used when opening the describe screen
  public final int requestCode = 1;

  @Override
  public void configureScreenView(ScreenView screenView) {
    Intrinsics.checkNotNullParameter(screenView, "screenView");
    super.configureScreenView(screenView);
    screenView.setContentType("other");
    screenView.setScreenTitle("Report This Ad");
    screenView.setScreenId("//nativeapp/reportad");
  }

  /**
   * Returns the assigned factory, or throws an uninitialized-property exception when it was never
   * set, so onCreate fails early instead of building a model without one.
   */
  public final ViewModelProvider.Factory getViewModelFactory() {
    ViewModelProvider.Factory cVar = this.viewModelFactory;
    if (cVar != null) {
      return cVar;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK. Both it and the request code must match; a cancelled describe
    // screen or any other request goes to the superclass unchanged.
    if (resultCode == -1 && requestCode == this.requestCode) {
      StorySaveViewModel storySaveViewModel = this.viewModel;
      if (storySaveViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        storySaveViewModel = null;
      }
      // A missing Intent or a missing extra becomes "" at the next step, so the title live data
      // never receives null from this path.
      String description = data != null ? data.getStringExtra(ReportAdDescribeActivity.Companion.getExtraKey()) : null;
      storySaveViewModel.getStoryTitleLiveData().setValue(description != null ? description : "");
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Marks screen tracking as pending for the base class before the view model and layout are set
    // up.
    setScreenTrackingPending(true);
    ViewModelProvider viewModelProvider = new ViewModelProvider(this, getViewModelFactory());
    StorySaveViewModel storySaveViewModel = (StorySaveViewModel) viewModelProvider.get(StorySaveViewModel.class);
    this.viewModel = storySaveViewModel;
    if (storySaveViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      storySaveViewModel = null;
    }
    // initialize is called once per onCreate, before the binding is given the model, so bound
    // views see an initialized model.
    storySaveViewModel.initialize();
    ReportAdBinding reportAdBinding = (ReportAdBinding) DataBindingUtil.setContentView(this, R.layout.activity_report_ad);
    this.binding = reportAdBinding;
    ReportAdBinding reportAdBinding2 = null;
    if (reportAdBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      reportAdBinding = null;
    }
    // Giving the binding this activity as lifecycle owner lets layout expressions that read the
    // model's live data refresh as the values change.
    reportAdBinding.setLifecycleOwner(this);
    ReportAdBinding reportAdBinding3 = this.binding;
    if (reportAdBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      reportAdBinding3 = null;
    }
    StorySaveViewModel storySaveViewModel2 = this.viewModel;
    if (storySaveViewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      storySaveViewModel2 = null;
    }
    reportAdBinding3.setViewModel(storySaveViewModel2);
    ReportAdBinding reportAdBinding4 = this.binding;
    if (reportAdBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      reportAdBinding4 = null;
    }
    setSupportActionBar(reportAdBinding4.toolbar);
    ReportAdBinding reportAdBinding5 = this.binding;
    if (reportAdBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      reportAdBinding5 = null;
    }
    reportAdBinding5.toolbar.setTitleTextColor(ColorUtils.getThemeColor$default(this, R.attr.colorTextDarkPrimary, null, false, 6, null));
    ReportAdBinding reportAdBinding6 = this.binding;
    if (reportAdBinding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      reportAdBinding6 = null;
    }
    // Chooses the dark or light toolbar style from the stored dark-mode preference and applies it
    // to the toolbar's context.
    reportAdBinding6.toolbar.getContext().setTheme(AppPrefs.isDarkModeEnabled(this) ? R.style.ToolbarThemeDark : R.style.ToolbarTheme);
    ReportAdBinding reportAdBinding7 = this.binding;
    if (reportAdBinding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      reportAdBinding7 = null;
    }
    // The describe button is the only way into the describe screen; the result comes back through
    // onActivityResult.
    reportAdBinding7.describeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ReportAdActivity.openDescribeActivity(ReportAdActivity.this, view);
      }
    });
    ReportAdBinding reportAdBinding8 = this.binding;
    if (reportAdBinding8 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    } else {
      reportAdBinding2 = reportAdBinding8;
    }
    reportAdBinding2.storyIdInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        StorySaveViewModel storySaveViewModel3 = ReportAdActivity.this.viewModel;
        if (storySaveViewModel3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          storySaveViewModel3 = null;
        }
        // Each edit pushes the whole current text, not the changed range. A null Editable would
        // become the string "null" through String.valueOf.
        storySaveViewModel3.getStoryIdLiveData().setValue(String.valueOf(editable));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
    reportAdBinding2.pianoTokenInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        StorySaveViewModel storySaveViewModel3 = ReportAdActivity.this.viewModel;
        if (storySaveViewModel3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          storySaveViewModel3 = null;
        }
        // Mirrors the story id watcher: the full text of the token field goes into the model's
        // token live data after every change.
        storySaveViewModel3.getPianoTokenLiveData().setValue(String.valueOf(editable));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
    StorySaveViewModel storySaveViewModel3 = this.viewModel;
    if (storySaveViewModel3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      storySaveViewModel3 = null;
    }
    // Only a true value closes the screen; false leaves it open. The observer is tied to this
    // activity's lifecycle, so it stops when the activity is destroyed.
    storySaveViewModel3.getSavedLiveData().observe(this, obj -> ReportAdActivity.finishOnSuccess(ReportAdActivity.this, (Boolean) obj));
    StorySaveViewModel storySaveViewModel4 = this.viewModel;
    if (storySaveViewModel4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      storySaveViewModel4 = null;
    }
    // Each error array the model posts is shown to the user as one dialog.
    storySaveViewModel4.getErrorsLiveData().observe(this, obj -> ReportAdActivity.sendReport(ReportAdActivity.this, (String[]) obj));
  }

  /**
   * Passes the current title value to the describe screen so it opens prefilled. A null value is
   * put as a null extra, which the describe screen turns into an empty field.
   */
  public static final void openDescribeActivity(ReportAdActivity reportAdActivity, View view) {
    Intent intent = new Intent(reportAdActivity, ReportAdDescribeActivity.class);
    String extraKey = ReportAdDescribeActivity.Companion.getExtraKey();
    StorySaveViewModel storySaveViewModel = reportAdActivity.viewModel;
    if (storySaveViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      storySaveViewModel = null;
    }
    // Uses the describe screen's own key from its Companion, so both screens read and write the
    // same extra.
    intent.putExtra(extraKey, (String) storySaveViewModel.getStoryTitleLiveData().getValue());
    reportAdActivity.startActivityForResult(intent, reportAdActivity.requestCode);
  }

  /**
   * Unboxes the observed value; only true finishes the activity.
   */
  public static final void finishOnSuccess(ReportAdActivity reportAdActivity, Boolean bool) {
    if (bool.booleanValue()) {
      reportAdActivity.finish();
    }
  }

  public static final void sendReport(ReportAdActivity reportAdActivity, String[] strArr) {
    // Joins with two spaces and no prefix, suffix or limit. For example, {"Missing id", "Missing
    // token"} becomes "Missing id  Missing token".
    String message = ArraysKt.joinToString(strArr, "  ", "", "", -1, "...", null);
    ReportAdActivity reportAdActivity2 = reportAdActivity;
    AppUtils.showConfirmDialog$default(reportAdActivity2, message, null, 4, null);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    getMenuInflater().inflate(R.menu.report_ad, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    boolean z = false;
    // Cancel closes the report without saving; other items go to the superclass.
    if (item.getItemId() == R.id.action_cancel) {
      ReportAdActivity reportAdActivity = this;
      reportAdActivity.finish();
      z = true;
    } else {
      z = super.onOptionsItemSelected(item);
    }
    return z;
  }
}
