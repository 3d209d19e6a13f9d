/*
 * Interpolator that reads its curve from evenly spaced samples and linearly blends the two samples
 * on either side of the input.
 */
package app.interp;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] floatArray) {
        this.values = floatArray;
        // Needs at least two samples. For example, [0, 0.5, 1] gives step 0.5; input 0.75 then
        // yields position 1 and diff 0.5, so the result is 0.5 + 0.5 × 0.5 = 0.75.
        this.step = 1.0F / (this.values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond either end return exactly 0 or 1, whatever the first and last
        // samples are.
        if (input >= 1.0F) {
            return 1.0F;
        }
        if (input <= 0.0F) {
            return 0.0F;
        }
        // Capping position at length minus 2 keeps position + 1 inside the array.
        int position = Math.min((int) (input * (this.values.length - 1)), this.values.length - 2);
        float quantized = position * this.step;
        float diff = (input - quantized) / this.step;
        return this.values[position] + ((this.values[position + 1] - this.values[position]) * diff);
    }
}
