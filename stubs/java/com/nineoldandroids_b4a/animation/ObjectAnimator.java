// Stand-in for the NineOldAndroids animation wrapper's ObjectAnimator: runs on android.animation
// (written from the app's callers; not the original library).
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import anywheresoftware.b4a.BA;

public class ObjectAnimator {
    android.animation.ObjectAnimator animator;

    /** Animates the float property prop of target from start to end; raises event_AnimationEnd on ba. */
    public void InitializeFloat(BA ba, Object target, String prop, float start, float end, String event) {
        animator = android.animation.ObjectAnimator.ofFloat(target, prop, start, end);
        String endEvent = event.toLowerCase(java.util.Locale.ROOT) + "_animationend";
        ObjectAnimator self = this;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ba.raiseEvent(self, endEvent);
            }
        });
    }

    public void setDuration(long ms) {
        animator.setDuration(ms);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public static TimeInterpolator INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }
}
