/*
 * Binds the activity_report_ad layout. It holds final references to the layout's app bar, toolbar,
 * name and email inputs, option rows with their check and info icons, labels and submit button,
 * plus a bindable ReportAdViewModel. Instances come from the inflate overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already
 * inflated. Variants without a component argument pass DataBindingUtil's default component.
 * setViewModel is left for the concrete subclass, while getViewModel simply returns the stored
 * field.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;
import com.gallaro.viewmodel.ReportAdViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityReportAdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout buttonDescribeAd;

  @NonNull
  public final RelativeLayout buttonSafety;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final RelativeLayout buttonTrust;

  @NonNull
  public final RelativeLayout buttonUserExperience;

  @NonNull
  public final RelativeLayout buttonValues;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageCheckSafety;

  @NonNull
  public final ImageView imageCheckTrust;

  @NonNull
  public final ImageView imageCheckUserExperience;

  @NonNull
  public final ImageView imageCheckValues;

  @NonNull
  public final ImageView imageInfoSafety;

  @NonNull
  public final ImageView imageInfoTrust;

  @NonNull
  public final ImageView imageInfoUserExperience;

  @NonNull
  public final ImageView imageInfoValues;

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

  @Bindable
  protected ReportAdViewModel mViewModel;

  /**
   * Only subclasses can call this. The component, root and _localFieldCount go to ViewDataBinding,
   * and each view argument is stored in its same-named field. Several arguments share a type, such
   * as five RelativeLayouts, so a swapped order would still compile but wire the wrong views.
   */
  protected ActivityReportAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout buttonDescribeAd, RelativeLayout buttonSafety,
      MaterialButton buttonSubmit, RelativeLayout buttonTrust, RelativeLayout buttonUserExperience,
      RelativeLayout buttonValues, EditText editEmail, EditText editName,
      ImageView imageCheckSafety, ImageView imageCheckTrust, ImageView imageCheckUserExperience,
      ImageView imageCheckValues, ImageView imageInfoSafety, ImageView imageInfoTrust,
      ImageView imageInfoUserExperience, ImageView imageInfoValues, TextView textDescribeAd,
      TextView textHowDid, TextView textSafety, TextView textTrust, TextView textUserExperience,
      TextView textValues, TextView textYourEmail, TextView textYourName, Toolbar toolbar) {
    // The superclass constructor must run first, as Java requires, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonDescribeAd = buttonDescribeAd;
    this.buttonSafety = buttonSafety;
    this.buttonSubmit = buttonSubmit;
    this.buttonTrust = buttonTrust;
    this.buttonUserExperience = buttonUserExperience;
    this.buttonValues = buttonValues;
    this.editEmail = editEmail;
    this.editName = editName;
    this.imageCheckSafety = imageCheckSafety;
    this.imageCheckTrust = imageCheckTrust;
    this.imageCheckUserExperience = imageCheckUserExperience;
    this.imageCheckValues = imageCheckValues;
    this.imageInfoSafety = imageInfoSafety;
    this.imageInfoTrust = imageInfoTrust;
    this.imageInfoUserExperience = imageInfoUserExperience;
    this.imageInfoValues = imageInfoValues;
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

  public abstract void setViewModel(@Nullable ReportAdViewModel viewModel);

  @Nullable
  public ReportAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. The layout is inflated
    // against root and attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the inflated binding this class's type.
    return ViewDataBinding.<ActivityReportAdBinding>inflateInternal(inflater, R.layout.activity_report_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with a null parent and false for
    // attachToRoot. The caller therefore has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportAdBinding>inflateInternal(inflater, R.layout.activity_report_ad, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_report_ad; uses the default component.
   */
  public static ActivityReportAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is called with this layout id and returns a general ViewDataBinding, so
    // the result is cast to this class.
    return (ActivityReportAdBinding)bind(component, view, R.layout.activity_report_ad);
  }
}
