package com.gallaro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import h5.b_2;
import h5.e_2;
import h5.f_2;

@SuppressLint("AppCompatCustomView")
public final class SpringImageButton extends ImageButton {
    /**
     * setupAttributes reads nothing, so XML attributes beyond ImageButton's have no effect.
     */
    public SpringImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setupAttributes(attributeSet);
    }

    // No custom attributes are read.
    public final void setupAttributes(AttributeSet attributeSet) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEntry) {
        // On release, play a spring animation on both axes.
        if (motionEntry != null && motionEntry.getAction() == 1) {
            // Runs on ACTION_UP. Both axes share this spring so they animate alike.
            f_2 springForce = new f_2(1.0f).d(0.4f).f(200.0f);
            ((e_2)((e_2)(new e_2(this, b_2.q)).v(springForce).m(0.6f)).n(6.0f)).p();
            ((e_2)((e_2)(new e_2(this, b_2.p)).v(springForce).m(0.6f)).n(6.0f)).p();
        }
        // Super still handles the event, so normal click behavior and its return value are kept.
        return super.onTouchEvent(motionEntry);
    }
}
