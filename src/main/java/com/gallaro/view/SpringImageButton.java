package com.gallaro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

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
            SpringForce springForce = new SpringForce(1.0f).setDampingRatio(0.4f).setStiffness(200.0f);
            new SpringAnimation(this, DynamicAnimation.SCALE_X).setSpring(springForce).setStartValue(0.6f).setStartVelocity(6.0f).start();
            new SpringAnimation(this, DynamicAnimation.SCALE_Y).setSpring(springForce).setStartValue(0.6f).setStartVelocity(6.0f).start();
        }
        // Super still handles the event, so normal click behavior and its return value are kept.
        return super.onTouchEvent(motionEntry);
    }
}
