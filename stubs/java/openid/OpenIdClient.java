// Stand-in for the HeyTap OpenID SDK client (not served): never connects, so getOpenId gives "".
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdClient {
    public IInterface service;
    public final Object lock = new Object();
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public String queryOpenId(Context context) throws android.os.RemoteException {
        return "";
    }

    public static final class Holder {
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }
}
