/*
 * Interpolates floats linearly and snaps any result below 0.1 to 0, so a value animated toward
 * zero lands exactly on 0.
 */
package fab.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator
{
    public FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue)
    {
        float v = evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // From 1 to 0 at fraction 0.95, the plain result 0.05 becomes 0; negative results also
        // become 0.
        if (v < 0.1f)
        {
            return 0f;
        }
        return v;
    }
}
