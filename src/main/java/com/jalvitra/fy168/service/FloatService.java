/*
 * Shows a 50dp floating button over other apps, starting at the screen centre, that the user can
 * drag, tap or hold. A tap opens the sender dialog, posts a stop-script event or opens a menu,
 * depending on whether AutoTouchService is running and whether the stop view is visible. Holding
 * the button still for more than 700 ms posts OnStopFloatService. This service subscribes to that
 * event and stops itself. onDestroy drops that subscription and removes the floating view. The
 * window manager must be fetched before the view is added, because both window helpers do nothing
 * while it is null.
 */
package com.jalvitra.fy168.service;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.seldevel.autoclick.bean.MyScript;

import com.seldevel.autoclick.bean.rxbus.StopScript;

import com.blankj.utilcode.util.ServiceUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.rxbus.RxBus;
import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.autoclick.service.AutoTouchService;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.seldevel.wanxianggm.ui.sender.SenderDialog;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.views.FloatMenuDialog;

import com.seldevel.autoclick.utils.ScriptSpUtils;
import app.script.WindowLayouts;

import top.solrimex.library.event.OnStopFloatService;


import io.reactivex.disposables.Disposable;

import java.util.List;

import top.solrimex.library.request.bean.Brasaria;

public class FloatService extends Service {

    /**
     * Set in onCreate before the floating view is added. The add and remove helpers both do
     * nothing while it is null.
     */
    private WindowManager mWindowManager;
    private View mFloatingView;
    /**
     * Shared by onCreate and the touch listener. A drag changes x and y here in place and then
     * pushes the change to the window manager.
     */
    private WindowManager.LayoutParams floatLayoutParams;
    private ImageView mStop;

    /**
     * Created on the first tap that needs it and reused afterwards, so the same dialog instance is
     * shown each time.
     */
    private SenderDialog senderDialog;
    /**
     * Subscription to OnStopFloatService. It is disposed in onDestroy.
     */
    private Disposable closeDisposable;

    @SuppressLint("ClickableViewAccessibility")

    private void onShowSsDialog() {
        // If the cached dialog is already showing, it is dismissed first and the same instance is
        // then shown again.
        hideDialog(senderDialog);
        if (senderDialog == null) {
            senderDialog = new SenderDialog(this);
        }
        senderDialog.show();
    }


    /**
     * Does nothing for a null dialog or for one that is not showing.
     */
    private void hideDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFloatingView = creatView(R.layout.float_logo);
        mStop = mFloatingView.findViewById(R.id.m_stop);

        // Worked example: at density 2.75 on a 1080x2340 screen, 50dp is 138px. That gives x = 540
        // - 69 = 471 and y = 1170 - 69 = 1101, which centres the button.
        int floatBtnSize = SizeUtils.dp2px(50);
        floatLayoutParams = WindowLayouts.createLayoutParams(floatBtnSize, floatBtnSize);
        // With START|TOP gravity, x and y are offsets from the top-left corner. Both the centring
        // here and the drag arithmetic rely on that.
        floatLayoutParams.gravity = Gravity.START | Gravity.TOP;
        floatLayoutParams.x = getResources().getDisplayMetrics().widthPixels / 2 - floatBtnSize / 2;
        floatLayoutParams.y = getResources().getDisplayMetrics().heightPixels / 2 - floatBtnSize / 2;
        mWindowManager = ((WindowManager) getSystemService(WINDOW_SERVICE));
        addViewToWindow(mFloatingView, floatLayoutParams);
        // The long-press branch posts this same event, so the service ends itself. MainActivity
        // also listens for it and calls stopService.
        closeDisposable = RxBus.getDefault().toObservable(OnStopFloatService.class).subscribe(event -> stopSelf());
        mFloatingView.setClickable(true);
        // The listener keeps the last raw pointer position, whether the gesture has become a drag,
        // and the time of the down event.
        mFloatingView.setOnTouchListener(new View.OnTouchListener() {
            private int x;
            private int y;
            private boolean isMoving;
            public long downTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) motionEvent.getRawX();
                        y = (int) motionEvent.getRawY();
                        isMoving = false;
                        downTime = System.currentTimeMillis();
                        // Returning true on DOWN keeps the later MOVE and UP events coming to this
                        // listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger after a drag triggers no tap action.
                        if (isMoving) {
                            return false;
                        } else {
                            // Both flags are read at tap time. Scripts come from saved storage,
                            // and the item list comes from a static field on SenderActivity, where
                            // null counts as empty.
                            boolean hasScript = ScriptSpUtils.getAll().size() > 0;
                            List<Brasaria> allBrasaria = SenderActivity.allBrasaria;
                            final boolean hasBrasaria = allBrasaria != null && allBrasaria.size() > 0;
                            // When AutoTouchService is not running, the tap can only open the
                            // sender dialog, and only if items exist. When it is running, a
                            // visible stop view takes priority and the tap posts StopScript.
                            if (!ServiceUtils.isServiceRunning(AutoTouchService.class)) {
                                if (!hasBrasaria) {
                                    ToastUtils.showShort("获取道具失败！请进入超级后台重新打开悬浮窗");
                                    return true;
                                }

                                FloatService.this.onShowSsDialog();


                            } else if (mStop.getVisibility() == View.VISIBLE)//停止按钮显示
                            {
                                RxBus.getDefault().post(new StopScript());
                            } else if (hasScript || hasBrasaria) {

                                // The menu opens only when there are scripts or items; otherwise
                                // the tap does nothing. hasBrasaria is captured at tap time and
                                // decides whether the sender entry is shown.
                                new FloatMenuDialog(FloatService.this, new FloatMenuDialog.OnMenuClickListener() {
                                    @Override
                                    public void onClickClick() {
                                        // Starts AddPointFloatService without a script.
                                        // onClickScript passes the chosen script under the
                                        // "script" extra.
                                        Intent serviceIntent = new Intent(FloatService.this, AddPointFloatService.class);
                                        startService(serviceIntent);
                                    }

                                    @Override
                                    public void onClickScript(MyScript script) {
                                        Intent serviceIntent = new Intent(FloatService.this, AddPointFloatService.class);
                                        serviceIntent.putExtra("script", script);
                                        startService(serviceIntent);
                                    }

                                    @Override
                                    public List<MyScript> getScript() {
                                        // Reads the saved scripts again each time the menu asks
                                        // for them.
                                        return ScriptSpUtils.getAll();
                                    }

                                    @Override
                                    public void onClickSender() {
                                        FloatService.this.onShowSsDialog();
                                    }

                                    @Override
                                    public boolean showSender() {
                                        return hasBrasaria;
                                    }
                                }).show();
                            }

                            return true;
                        }

                    case MotionEvent.ACTION_MOVE:
                        // Worked example: after DOWN at (500,800), a move to (515,810) is under
                        // 20px on both axes and is ignored. A move to (530,800) marks a drag, adds
                        // 30 to x, and resets the anchor to (530,800), so the next offset is
                        // measured from there.
                        int tx = (int) motionEvent.getRawX(), ty = (int) motionEvent.getRawY();
                        int offsetX = tx - x, offsetY = ty - y;
                        if (Math.abs(offsetX) > 20 || Math.abs(offsetY) > 20) {
                            isMoving = true;
                            floatLayoutParams.x += offsetX;
                            floatLayoutParams.y += offsetY;
                            mWindowManager.updateViewLayout(mFloatingView, floatLayoutParams);
                            x = tx;
                            y = ty;
                            return true;
                        } else if (!isMoving && System.currentTimeMillis() - downTime > 700) {
                            RxBus.getDefault().post(new OnStopFloatService());
                        }
                        // Falls through to return false, so small moves are not consumed.
                        break;

                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus subscription is dropped first. Any exception while removing the view is then
        // swallowed so that destruction completes.
        closeDisposable.dispose();
        try {
            removeViewFromWinddow(mFloatingView);
        } catch (Exception ex) {
        }

    }

    /**
     * Inflates with a null parent, so the root's layout attributes are not applied. The window
     * size comes only from floatLayoutParams. The cast to T is unchecked.
     */
    private <T extends View> T creatView(int layoutId) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(layoutId, null);
        return (T) view;
    }

    private void addViewToWindow(View view, WindowManager.LayoutParams params) {
        if (mWindowManager != null) {

            mWindowManager.addView(view, params);
        }
    }

    private void removeViewFromWinddow(View view) {
        if (mWindowManager != null) {
            // Only an attached view is removed, so a repeated call or a view that was never added
            // is skipped.
            if (view != null && view.isAttachedToWindow()) {
                mWindowManager.removeView(view);
            }
        }
    }
}
