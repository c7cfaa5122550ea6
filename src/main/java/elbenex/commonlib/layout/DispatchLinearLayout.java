/*
 * LinearLayout whose touch interception is switched from outside: while the setIntercept flag is
 * true it takes touch events from its children.
 */
package elbenex.commonlib.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DispatchLinearLayout extends LinearLayout {

    private boolean intercept = false;

    public DispatchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The parent's result is ignored, so only the flag decides.
        super.onInterceptTouchEvent(motionEvent);
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
