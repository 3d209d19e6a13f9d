/*
 * Shows the state of seven capabilities the app uses and lets the user request or open the system
 * screen for any that are not granted. initItems builds a fixed list with ids 1 to 7, and those
 * same ids select the branches of isOpen and open. While binding a row, initSwitch asks isOpen for
 * the live state and either disables the granted switch or wires a click to open. A caller may
 * pass a list of ids under KEY; onResume marks the matching items, moves them to the top and
 * rebinds, which also re-reads every state after the user returns from a settings screen.
 */
package com.jalvitra.fy168.ui.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.seldevel.autoclick.service.AutoTouchService;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivityPermissionBinding;

import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import app.base.DrawableRes;
import app.dialog.DialogHelper;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.seldevel.autoclick.utils.StatusBarUtil;
import util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import top.solrimex.library.request.bean.PermissionItem;

@Route(path = "/app/permission")
public class PermissionActivity extends BaseActivity {

    /**
     * The intent extra key for an Integer ArrayList of item ids to highlight.
     */
    public static final String KEY = "permissions";

    public List<PermissionItem> items;
    /**
     * This is null when the intent carries no KEY extra.
     */
    public List<Integer> selected;

    public ActivityPermissionBinding binding;

    public static void start(Context c) {
        c.startActivity(new Intent(c, PermissionActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        // Unlike the other setting screens, the navigator is reached through the binding's
        // included layout root.
        DialogHelper.Builder builder =
                DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "权限管理";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = v -> finishActivity(this, v);
        builder.apply();

        // This must run before the adapter is created, because the adapter is given the items
        // reference.
        initItems();
        binding.mList.setAdapter(new CommonAdapter<PermissionItem>(this, R.layout.item_setting_permission, items) {
            @Override
            public void convert(ViewHolder holder, PermissionItem item, int position) {
                holder.setText(R.id.m_name, item.name);
                holder.setText(R.id.m_desc, item.desc);
                // The state is recomputed on every bind, so the notifyDataSetChanged in onResume
                // refreshes all switches.
                initSwitch((CheckBox) holder.getView(R.id.m_switch), item.id);
                holder.itemView.setSelected(item.select);
            }
        });

        // The selection is read after the adapter is set, but onResume runs after onCreate, so it
        // is ready when first applied.
        selected = getIntent().getIntegerArrayListExtra(KEY);
        // The tip is shown only for a non-empty selection.
        binding.mSelectTip.setVisibility(selected != null && selected.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selected != null && selected.size() > 0) {
            for (PermissionItem i : items) {
                // contains() compares the autoboxed id with Integer.equals, so values match by
                // number.
                i.select = this.selected.contains(i.id);
            }
            // selected permissions first
            items.sort((l, r) -> Boolean.compare(r.select, l.select));
        }
        binding.mList.getAdapter().notifyDataSetChanged();
    }

    public static void finishActivity(PermissionActivity activity, View view) {
        activity.finish();
    }

    private void initItems() {
        items = new ArrayList<>();
        items.add(new PermissionItem(1, "文件读写权限", "下载游戏需要"));
        items.add(new PermissionItem(2, "通知权限", "下载游戏时通知栏显示进度及后台下载"));
        items.add(new PermissionItem(3, "应用安装权限", "游戏下载完成后，点击可以跳转安装"));
        items.add(new PermissionItem(4, "悬浮窗权限", "内置后台，连点器需要悬浮窗权限"));
        items.add(new PermissionItem(5, "后台联网权限", "使用内置后台时，需要app在后台联网的权限"));
        items.add(new PermissionItem(6, "电池白名单权限", "禁用电池管理，可避免app因为在后台而被杀死"));
        items.add(new PermissionItem(7, "无障碍权限", "连点器需要，使用时开启即可"));
    }

    /**
     * Any id outside 1 to 7 reports as not granted.
     */
    private boolean isOpen(int id) {
        switch (id) {
            case 1:
                return PermissionUtils.isStorageGranted(this);
            case 2:
                return NotificationManagerCompat.from(this).areNotificationsEnabled();
            case 3:
                return PermissionUtils.isInstallAllowed(this);
            case 4:
                return Settings.canDrawOverlays(this);
            case 5:
                // Below Android P this always reports off; on P and above it is on unless
                // background data restriction is enabled for the app.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED)) {
                    return true;
                } else {
                    return false;
                }
            case 6:
                return ((PowerManager) getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName());
            case 7:
                return PermissionUtils.isServiceRunning(AutoTouchService.class, this);
            default:
                return false;
        }
    }

    /**
     * A granted capability is shown checked and disabled with no click action; otherwise a click
     * calls open. The CheckBox's own toggle on click is only visual, because the next bind resets
     * it from isOpen.
     */
    private void initSwitch(CheckBox box, int id) {
        boolean isOpen = isOpen(id);
        box.setChecked(isOpen);
        box.setEnabled(!isOpen);
        // Setting null clears any listener left on a recycled row from an earlier bind.
        box.setOnClickListener(isOpen ? null : v -> {
            open(id);
        });
    }

    private void open(int id) {
        switch (id) {
            case 1:
                // On Android R and above, this branch does nothing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                }
                break;
            case 2:
                // Both branches use the same action, but O and above pass the package through the
                // platform extra, while older versions use the app_package and app_uid extras. Any
                // exception, such as no activity handling the intent, is printed and swallowed.
                try {
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        localIntent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
                        startActivity(localIntent);
                    } else {
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        localIntent.putExtra("app_package", this.getPackageName());
                        localIntent.putExtra("app_uid", this.getApplicationInfo().uid);
                        startActivity(localIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(" cxx   pushPermission 有问题");
                }
                break;
            case 3:
                PermissionUtils.requestInstall(this);
                break;
            case 4:
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // Request code 1004 identifies the overlay settings screen; the new state is shown
                // because onResume rebinds the rows.
                startActivityForResult(intent, 1004);
                break;
            case 5:
                // The settings screen for background data restriction is opened only on P and
                // above, which matches the check in isOpen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Intent i = new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS);
                    i.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(i);
                }
                break;
            case 6:
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // The exemption request is launched only when the app is not already exempt, under
                // request code 1003.
                if (!pm.isIgnoringBatteryOptimizations(getPackageName())) {
                    Intent i = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    i.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(i, 1003);
                }
                break;
            case 7:
                // The user must enable the service by hand; case 7 in isOpen detects it by
                // checking whether AutoTouchService is running.
                PermissionUtils.openAccessibilitySettings(this);
                break;
            default:
                break;
        }
    }
}
