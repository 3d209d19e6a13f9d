package app.script;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.jalvitra.fy168.ui.home.MainFragment;

/**
 * Forwards a failed request to the fragment that made it; kind 2 is the home request.
 */
public final class RxCallbackAdapter implements OnRxFailListener {
    public final MainFragment fragment;
    public final int kind;

    public RxCallbackAdapter(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRxError(int requestId, ErrorType errorType) {
        fragment.onRxError(requestId, errorType);
    }
}
