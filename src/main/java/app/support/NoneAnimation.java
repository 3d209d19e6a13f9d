package app.support;

import android.view.animation.Animation;

/**
 * An animation that changes nothing, for transitions that must not animate.
 */
public final class NoneAnimation extends Animation {
}
