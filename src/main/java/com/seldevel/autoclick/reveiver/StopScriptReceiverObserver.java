/*
 * Listens for system volume-change and screen-off broadcasts and forwards each one to a single
 * ChangeListener as a callback with no arguments. The caller builds the observer with a Context,
 * sets the listener, then calls registerReceiver; unregisterReceiver undoes the registration and
 * drops the listener. The nested receiver holds the observer only weakly and re-reads the listener
 * and the music volume on every broadcast, so a listener set or cleared after registration takes
 * effect at the next event.
 */
package com.seldevel.autoclick.reveiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class StopScriptReceiverObserver {

    private AudioManager mAudioManager;
    private MyBroadcastReceiver myBroadcastReceiver;
    private Context mContext;
    private final static String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private final static String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String SCREEN_OFF = "android.intent.action.SCREEN_OFF";

    private ChangeListener changeListener;

    public int getCurrentMusicVolume() {
        // Returns -1 when no AudioManager was obtained; the receiver treats that negative value as
        // a reason to skip the callback.
        return mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public int getMaxMusicVolume() {
        // Falls back to 15 when the AudioManager is missing.
        return mAudioManager != null ? mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }

    public ChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public StopScriptReceiverObserver(Context mContext) {
        this.mContext = mContext;
        // The audio service is fetched through the application context and may be null, which both
        // volume getters check before use.
        mAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Lets unregisterReceiver call the Context only when a registration has been recorded.
     */
    private boolean mRegistered = false;

    public void registerReceiver(){
        myBroadcastReceiver = new MyBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(VOLUME_CHANGED_ACTION);
        intentFilter.addAction(SCREEN_OFF);
        mContext.registerReceiver(myBroadcastReceiver, intentFilter);
        mRegistered = true;
    }

    public void unregisterReceiver(){
        if (mRegistered) {
            try {
                mContext.unregisterReceiver(myBroadcastReceiver);
                // The listener is cleared and the flag reset only when unregistering succeeds; if
                // it throws, the flag stays true.
                changeListener = null;
                mRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * A weak reference lets the observer be collected while the system still holds this
         * receiver; get() then returns null and the broadcast is ignored.
         */
        private WeakReference<StopScriptReceiverObserver> mObserverWeakReference;

        public MyBroadcastReceiver(StopScriptReceiverObserver mObserver) {
            mObserverWeakReference = new WeakReference<>(mObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction()) || SCREEN_OFF.equals(intent.getAction())) {
                StopScriptReceiverObserver mObserver = mObserverWeakReference.get();
                if (mObserver != null) {
                    ChangeListener changeListener = mObserver.getChangeListener();
                    int currentMusicVolume = mObserver.getCurrentMusicVolume();
                    // Fires only when a listener is set and the volume read is non-negative, which
                    // means an AudioManager exists; the volume value itself is not passed on.
                    if (changeListener != null && currentMusicVolume >= 0) {
                        changeListener.onReceive();
                    }
                }
            }

        }
    }

    public interface ChangeListener {
        void onReceive();
    }

}
