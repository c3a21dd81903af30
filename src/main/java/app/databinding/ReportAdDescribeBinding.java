/*
 * Declares the report-ad description screen binding with its app bar, description field and
 * toolbar. It inflates activity_report_ad_describe into that binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.gallaro.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ReportAdDescribeBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final EditText editDescription;
    public final Toolbar toolbar;

    public ReportAdDescribeBinding(Object obj, View view, int i, AppBarLayout abl, EditText et, Toolbar toolbar) {
        super(obj, view, i);
        this.appBar = abl;
        this.editDescription = et;
        this.toolbar = toolbar;

    }

    /**
     * Passes null as the binding component to inflateInternal.
     */
    public static ReportAdDescribeBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static ReportAdDescribeBinding inflateInternal(LayoutInflater inflater, Object obj) {
        // Inflates without a parent and without attaching; the cast throws ClassCastException if
        // the layout produces a different binding type.
        return (ReportAdDescribeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_ad_describe, null, false, obj);
    }

}
