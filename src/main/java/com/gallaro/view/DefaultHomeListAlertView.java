/*
 * Shows one title line that names the current default list by formatting listTitle into the
 * currently_set_default_list string. The title is formatted once at inflation, when listTitle is
 * still empty, and again on each setListTitle call.
 */
package com.gallaro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallaro.android.R;

public final class DefaultHomeListAlertView extends ConstraintLayout {
    public String listTitle = "";

    public DefaultHomeListAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.view_default_home_list_alert, this);

        updateTitle();
    }

    private void updateTitle() {
        TextView text = findViewById(R.id.textTitle);
        if (text != null)
            text.setText(getResources().getString(R.string.currently_set_default_list, this.listTitle));
    }

    public final void setListTitle(String listTitle) {
        this.listTitle = listTitle;

        invalidate();
        requestLayout();
        // The text is rebuilt here because the TextView holds a formatted copy, not a reference to
        // listTitle.
        updateTitle();
    }
}
