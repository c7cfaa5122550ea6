/*
 * A text view whose paint carries a two-color gradient, white and the primary base color, mirrored
 * across its width. The gradient is rebuilt on every size change and whenever updateGradient is
 * called with a new position.
 */
package com.melneren.oneapp.customviews;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;

import androidx.appcompat.widget.AppCompatTextView;

import com.melneren.oneapp.R;

public class RainbowTextView extends AppCompatTextView {

    private LinearGradient gradient;

    public RainbowTextView(Context context) {
        super(context);
    }

    private int[] getRainbowColors() {
        int[] colors = new int[2];
        colors[0] = getResources().getColor(R.color.white);
        colors[1] = getResources().getColor(R.color.oneUiColorPrimaryBase);
        return colors;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is known by now, so the gradient is built here at position 0.
        updateGradient(0);
    }

    void updateGradient(float interpolation) {
        // The two color stops sit 0.1 apart and end at interpolation; with 0, as after a size
        // change, they are -0.1 and 0.
        final float[] positions = {interpolation - 0.1f, interpolation};
        gradient = new LinearGradient(0, 0, 0, getWidth(),
                getRainbowColors(), positions, Shader.TileMode.MIRROR);
        // Rotate the vertical gradient so it runs across the text width.
        Matrix matrix = new Matrix();
        matrix.setRotate(-90);
        gradient.setLocalMatrix(matrix);
        getPaint().setShader(gradient);
        // Forces a redraw so the new shader shows at once.
        invalidate();
    }

}
