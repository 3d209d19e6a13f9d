package app.support;

import android.view.animation.Animation;

/**
 * Keeps a leaving fragment on screen, unchanged, for the animation's duration.
 */
public final class HoldAnimation extends Animation {
}
