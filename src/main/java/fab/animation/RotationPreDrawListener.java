/*
 * Before each draw, reads the rotation from host.y and, when it differs from the value cached in
 * host.r, stores it and calls host.t(). Returning true lets the draw go ahead in every case.
 */
package fab.animation;

import android.view.ViewTreeObserver;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final com.google.android.material.floatingactionbutton.d_2 host;

    public RotationPreDrawListener(com.google.android.material.floatingactionbutton.d_2 host)
    {
        this.host = host;
    }

    @Override
    public final boolean onPreDraw()
    {
        // Refresh when the view's rotation has changed
        com.google.android.material.floatingactionbutton.d_2 host = this.host;
        float rotation = host.y.getRotation();
        if (host.r != rotation)
        {
            host.r = rotation;
            host.t();
        }
        return true;
    }
}
