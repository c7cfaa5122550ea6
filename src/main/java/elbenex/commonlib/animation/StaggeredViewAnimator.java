/*
 * Slides a list of views vertically with staggered ObjectAnimators: the first two views use 240 ms
 * moves that start 60 ms apart, while later views use 120 ms moves with shorter offsets. animateIn
 * returns every view to translationY 0 and animateOut pushes the views away. The animator on the
 * last view, when its index is 2 or more, reports completion through the optional
 * AnimationListener.
 */
package elbenex.commonlib.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class StaggeredViewAnimator {
    private ArrayList<View> views;
    private int spacing;

    public StaggeredViewAnimator(@NonNull ArrayList<View> views, int spacing) {
        this.views = views;
        this.spacing = spacing;
    }

    public void animateIn() {
        for (int i = 0; i < this.views.size(); i++) {
            final View v = this.views.get(i);
            ObjectAnimator animator;

            if (i < 2) {
                animator = createMoveYAnimator(v, 0, 240);
                animator.setStartDelay(i * 60);
            } else {
                animator = createMoveYAnimator(v, 0, 120);
                // Only the last view's animator gets the end listener, so the callback fires once
                // per pass; with fewer than three views no animator reaches this branch and the
                // listener is never called.
                if (i == this.views.size() - 1) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (StaggeredViewAnimator.this.listener != null) {
                                StaggeredViewAnimator.this.listener.onInAnimationEnd();
                            }
                        }
                    });
                }
                // Integer arithmetic gives 0 ms for index 3, 30 ms for index 4 and 60 ms for index
                // 5.
                animator.setStartDelay((i - 3) * 60 / 2);
            }
            animator.start();
        }
    }

    public void animateOut() {

        for (int i = 0; i < this.views.size(); i++) {
            final View v = this.views.get(i);
            ObjectAnimator animator;

            if (i < 2) {
                // The first two views move down by whole slots of height plus elevation plus
                // spacing: with height 100, elevation 4 and spacing 16, index 0 goes to 120 and
                // index 1 goes to 240.
                animator = createMoveYAnimator(v, (int) ((v.getHeight() + v.getElevation() + this.spacing) * (i + 1)), 240);
                animator.setStartDelay(i * 60);
            } else {
                // Later views move up one slot per step past index 2, so index 2 stays at 0 and
                // index 4 goes to -240 in the same example.
                animator = createMoveYAnimator(v, (int) (-(v.getHeight() + v.getElevation() + this.spacing) * (i - 2)), 120);

                if (i == this.views.size() - 1) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (StaggeredViewAnimator.this.listener != null) {
                                StaggeredViewAnimator.this.listener.onOutAnimationEnd();
                            }
                        }
                    });
                }

                animator.setStartDelay((i - 3) * 60 / 2);
            }
            animator.start();
        }
    }


    /**
     * Starts from the view's current translationY, so a move begun mid-animation continues from
     * where the view is, and the decelerate interpolator slows it toward the target.
     */
    public static ObjectAnimator createMoveYAnimator(View v, int position, long duration) {
        app.sdk.logging.AppLogger.debug("TEST", "moveY: " + v.getTranslationY() + " - " + position);
        ObjectAnimator move = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), position);
        move.setInterpolator(new DecelerateInterpolator());
        move.setDuration(duration);
        return move;
    }


    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public interface AnimationListener {
        void onInAnimationEnd();

        void onOutAnimationEnd();
    }

    private AnimationListener listener;
}
