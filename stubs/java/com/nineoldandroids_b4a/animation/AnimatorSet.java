// Stand-in for the NineOldAndroids animation wrapper's AnimatorSet: runs on android.animation
// (written from the app's callers; not the original library).
package com.nineoldandroids_b4a.animation;

public class AnimatorSet {
    private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

    /** Plays a; the returned builder's with(b) plays b at the same time. */
    public Builder Play(ObjectAnimator a) {
        return new Builder(set.play(a.animator));
    }

    public void Start() {
        set.start();
    }

    public static class Builder {
        private final android.animation.AnimatorSet.Builder builder;

        Builder(android.animation.AnimatorSet.Builder builder) {
            this.builder = builder;
        }

        public Builder with(ObjectAnimator b) {
            builder.with(b.animator);
            return this;
        }
    }
}
