/*
 * Declares the report-ad screen's typed view references and its view-model slot, and leaves the
 * bindings to ReportAdBindingImpl, which passes the views in from its layout slots and implements
 * setViewModel. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_report_ad. Each uses DataBindingUtil's default component unless a
 * component is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.story.StorySaveViewModel;

/**
 * Binding for R.layout.activity_report_ad (tag layout/activity_report_ad_0), the report-an-ad form
 * of ReportAdActivity: the name and email fields, the row that opens the describe screen, the four
 * reason rows with their check marks, and the submit button with its progress bar. Every view field
 * is final and assigned once in the constructor.
 */
public abstract class ReportAdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A click calls toggleSafety on the current view model. The values, trust and user-experience
   * rows call their matching toggle in the same way.
   */
  @NonNull
  public final RelativeLayout buttonSafety;

  /**
   * A click calls save. This button and loadingProgress always take opposite visibility, and
   * progressState drives both.
   */
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final RelativeLayout buttonTrust;

  @NonNull
  public final RelativeLayout buttonUserExperience;

  @NonNull
  public final RelativeLayout buttonValues;

  @NonNull
  public final RelativeLayout describeButton;

  /**
   * Visible only while the view model's safety flag is true, so a null flag or a null model hides
   * it. The other three check images follow their own flags the same way.
   */
  @NonNull
  public final ImageView imageCheckSafety;

  @NonNull
  public final ImageView imageCheckTrust;

  @NonNull
  public final ImageView imageCheckUserExperience;

  @NonNull
  public final ImageView imageCheckValues;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Shows the view model's pianoTokenLiveData text, which ReportAdBindingImpl writes whenever that
   * value changes.
   */
  @NonNull
  public final EditText pianoTokenInput;

  /**
   * Shows the view model's storyIdLiveData text, which is written the same way.
   */
  @NonNull
  public final EditText storyIdInput;

  @NonNull
  public final TextView textDescribeAd;

  @NonNull
  public final TextView textHowDid;

  @NonNull
  public final TextView textSafety;

  @NonNull
  public final TextView textTrust;

  @NonNull
  public final TextView textUserExperience;

  @NonNull
  public final TextView textValues;

  @NonNull
  public final TextView textYourEmail;

  @NonNull
  public final TextView textYourName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever setViewModel last stored and may be null.
   */
  @Bindable
  protected StorySaveViewModel mViewModel;

  /**
   * Parameters follow the field order, not the layout's slot order. ReportAdBindingImpl picks each
   * view from its bindings array by slot, so swapping two same-typed arguments would still compile
   * but point a field at the wrong view.
   */
  protected ReportAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout buttonSafety, MaterialButton buttonSubmit,
      RelativeLayout buttonTrust, RelativeLayout buttonUserExperience, RelativeLayout buttonValues,
      RelativeLayout describeButton, ImageView imageCheckSafety, ImageView imageCheckTrust,
      ImageView imageCheckUserExperience, ImageView imageCheckValues, ProgressBar loadingProgress,
      EditText pianoTokenInput, EditText storyIdInput, TextView textDescribeAd, TextView textHowDid,
      TextView textSafety, TextView textTrust, TextView textUserExperience, TextView textValues,
      TextView textYourEmail, TextView textYourName, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass registers, which is 7 for
    // ReportAdBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonSafety = buttonSafety;
    this.buttonSubmit = buttonSubmit;
    this.buttonTrust = buttonTrust;
    this.buttonUserExperience = buttonUserExperience;
    this.buttonValues = buttonValues;
    this.describeButton = describeButton;
    this.imageCheckSafety = imageCheckSafety;
    this.imageCheckTrust = imageCheckTrust;
    this.imageCheckUserExperience = imageCheckUserExperience;
    this.imageCheckValues = imageCheckValues;
    this.loadingProgress = loadingProgress;
    this.pianoTokenInput = pianoTokenInput;
    this.storyIdInput = storyIdInput;
    this.textDescribeAd = textDescribeAd;
    this.textHowDid = textHowDid;
    this.textSafety = textSafety;
    this.textTrust = textTrust;
    this.textUserExperience = textUserExperience;
    this.textValues = textValues;
    this.textYourEmail = textYourEmail;
    this.textYourName = textYourName;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which leaves the binding without a model.
   */
  public abstract void setViewModel(@Nullable StorySaveViewModel viewModel);

  @Nullable
  public StorySaveViewModel getViewModel() {
    // Null before setViewModel stores a model, and null again after it stores null.
    return mViewModel;
  }

  @NonNull
  public static ReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ReportAdBinding>inflateInternal(inflater, R.layout.activity_report_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ReportAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the XML root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ReportAdBinding>inflateInternal(inflater, R.layout.activity_report_ad, null, false, component);
  }

  public static ReportAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_report_ad instead of inflating a new one. The
    // cast assumes that the binding made for that layout is a ReportAdBinding.
    return (ReportAdBinding)bind(component, view, R.layout.activity_report_ad);
  }
}
