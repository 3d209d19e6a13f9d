package com.seldevel.autoclick.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.seldevel.autoclick.R;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.databinding.ActivityScriptsBinding;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherB;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherC;
import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.seldevel.autoclick.service.AutoTouchService;
import com.seldevel.autoclick.utils.ScriptSpUtils;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.dialog.DialogHelper;
import kotlin.Unit;
import top.solrimex.library.event.OnStartFloatService;

/**
 * The saved scripts, the two permissions the clicker needs, and the ways to add, fetch and run them.
 */
@Route(path = "/script/scripts")
public class ScriptsActivity extends BaseActivity {

    public ActivityScriptsBinding binding;
    public final List<MyScript> scripts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scripts);
        DialogHelper.Builder builder = DialogHelper.create(binding.navigator.getRoot());
        builder.title = "连点器";
        builder.leftIconRes = R.drawable.icon_back;
        builder.left1Listener = new ScriptsClickListener2(this, 0);
        builder.right1Text = "视频教程";
        builder.right1Listener = SharedClickListener.scriptsListener;
        builder.apply();

        RxView.clicks(binding.floatPermission).subscribe(new DialogAcceptDispatcherB(this, 2));
        RxView.clicks(binding.accessPermission).subscribe(new DialogAcceptDispatcherC(this, 1));
        binding.add.setOnClickListener(new DialogClickDispatcher(this, 4));
        binding.download.setOnClickListener(v -> startActivity(new Intent(this, ScriptStoreActivity.class)));
        binding.start.setOnClickListener(new ScriptsClickListener2(this, 1));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new ScriptAdapter(this, scripts));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.floatPermission.setChecked(Settings.canDrawOverlays(this));
        binding.accessPermission.setChecked(isAccessibilityEnabled(this));
        scripts.clear();
        scripts.addAll(ScriptSpUtils.getAll());
        binding.list.getAdapter().notifyDataSetChanged();
    }

    public static boolean isAccessibilityEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(AutoTouchService.class.getName());
    }

    public static void onOverlayPermissionRequest(ScriptsActivity activity, Unit unit) {
        activity.binding.floatPermission.setChecked(Settings.canDrawOverlays(activity));
        if (!Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    public static void onAccessibilityPermissionRequest(ScriptsActivity activity, Unit unit) {
        activity.binding.accessPermission.setChecked(isAccessibilityEnabled(activity));
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    public static void onAddScriptClick(ScriptsActivity activity, View view) {
        activity.startActivity(new Intent(activity, EditScriptActivity.class));
    }

    public static void onBackClick(ScriptsActivity activity, View view) {
        activity.finish();
    }

    public static void onStartFloatWindowClick(ScriptsActivity activity, View view) {
        if (!Settings.canDrawOverlays(activity)) {
            ToastUtils.showShort("请先开启悬浮窗权限");
            return;
        }
        if (!isAccessibilityEnabled(activity)) {
            ToastUtils.showShort("请先开启无障碍服务");
            return;
        }
        RxBus.getDefault().post(new OnStartFloatService());
        activity.moveTaskToBack(true);
    }

    public static void onVideoCourseClick(View view) {
        ARouter.getInstance().build("/app/VideoCourse").navigation();
    }

    public static class ScriptAdapter extends CommonAdapter<MyScript> {
        public final List<MyScript> scripts;

        public ScriptAdapter(Context context, List<MyScript> scripts) {
            super(context, R.layout.item_script, scripts);
            this.scripts = scripts;
        }

        @Override
        public void convert(ViewHolder holder, MyScript script, int position) {
            holder.setText(R.id.m_name, script.name);
            holder.setText(R.id.m_times, script.points == null ? "0个点" : script.points.size() + "个点");
            holder.getView(R.id.m_edit).setOnClickListener(v -> EditScriptActivity.start(v.getContext(), script));
            holder.getView(R.id.m_delete).setOnClickListener(new DialogClickListener(this, script, 0));
        }

        public static void onDeleteClick(ScriptAdapter adapter, MyScript script, View view) {
            List<MyScript> left = ScriptSpUtils.delete(script);
            adapter.scripts.clear();
            adapter.scripts.addAll(left);
            adapter.notifyDataSetChanged();
        }
    }
}
