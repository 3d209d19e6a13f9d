package com.seldevel.autoclick.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.autoclick.R;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.bean.TouchPoint;
import com.seldevel.autoclick.bean.rxbus.StartScript;
import com.seldevel.autoclick.databinding.ActivityEditScriptBinding;
import com.seldevel.autoclick.databinding.DialogEditDelayBinding;
import com.seldevel.autoclick.databinding.DialogEditScriptHelpBinding;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.seldevel.autoclick.dialog.NavClickListener;
import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.autoclick.utils.ScriptSpUtils;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.rxbus.RxBus;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.dialog.DialogHelper;

/**
 * Name, rounds and points of one script (extra "script" edits a saved one); save, start, record.
 */
public class EditScriptActivity extends BaseActivity {

    public ActivityEditScriptBinding binding;
    public MyScript script;
    public final ArrayList<TouchPoint> points = new ArrayList<>();

    public static void start(Context context, MyScript script) {
        Intent intent = new Intent(context, EditScriptActivity.class);
        intent.putExtra("script", script);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_script);
        script = (MyScript) getIntent().getSerializableExtra("script");
        DialogHelper.Builder builder = DialogHelper.create(binding.navigator.getRoot());
        builder.title = script == null ? "新建脚本" : "编辑脚本";
        builder.leftIconRes = R.drawable.icon_back;
        builder.left1Listener = new com.seldevel.autoclick.dialog.DialogClickListener(this, 1);
        builder.right1Text = "启动";
        builder.right1Listener = new DialogClickDispatcher(this, 1);
        builder.apply();

        if (script != null) {
            binding.name.setText(script.name);
            binding.times.setText(String.valueOf(script.times));
            if (script.points != null) {
                points.addAll(script.points);
            }
        }
        binding.addPoint.setOnClickListener(new NavClickListener(this, 1));
        binding.save.setOnClickListener(new ActivityClickListener(this, 1));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new CommonAdapter<TouchPoint>(this, R.layout.item_edit_script, points) {
            @Override
            public void convert(ViewHolder holder, TouchPoint point, int position) {
                holder.setText(R.id.m_name, (position + 1) + (point.isDrag()
                        ? "  滑动 (" + point.x + "," + point.y + ")→(" + point.toX + "," + point.toY + ")"
                        : "  点击 (" + point.x + "," + point.y + ")"));
                holder.setText(R.id.m_delay, point.delay + "ms");
                holder.getView(R.id.m_delay).setOnClickListener(v -> new EditDelayDialog(EditScriptActivity.this, point).show());
                holder.getView(R.id.m_delete).setOnClickListener(v -> {
                    points.remove(point);
                    binding.list.getAdapter().notifyDataSetChanged();
                });
            }
        });
    }

    /** The script as entered; null (with a toast) when the name is empty. */
    private MyScript buildScript() {
        String name = binding.name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入脚本名称");
            return null;
        }
        String times = binding.times.getText().toString().trim();
        MyScript edited = new MyScript();
        edited.name = name;
        edited.times = TextUtils.isEmpty(times) ? 1 : Integer.parseInt(times);
        edited.points = new ArrayList<>(points);
        if (script != null) {
            edited.lastTimes = script.lastTimes;
        }
        return edited;
    }

    public static void handleSaveClick(EditScriptActivity activity, View view) {
        MyScript edited = activity.buildScript();
        if (edited == null) {
            return;
        }
        if (edited.equals(activity.script)) {
            ScriptSpUtils.update(edited);
        } else if (ScriptSpUtils.add(edited)) {
            ScriptSpUtils.delete(activity.script);
        } else {
            return;
        }
        activity.script = edited;
        ToastUtils.showShort("保存成功");
        activity.finish();
    }

    public static void handleStartClick(EditScriptActivity activity, View view) {
        MyScript edited = activity.buildScript();
        if (edited == null) {
            return;
        }
        if (edited.points.isEmpty()) {
            ToastUtils.showShort("请先添加点击位置");
            return;
        }
        RxBus.getDefault().post(new StartScript(edited));
        activity.moveTaskToBack(true);
    }

    public static void handleBackClick(EditScriptActivity activity, View view) {
        activity.finish();
    }

    public static void requestOverlayPermission(EditScriptActivity activity, View view) {
        if (!Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        activity.startService(new Intent(activity, AddPointFloatService.class));
        if (SPUtils.getInstance().getBoolean("script_edit_help", true)) {
            new ScriptHelpDialog(activity).show();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    /** Edits one point's delay. */
    public static class EditDelayDialog extends Dialog {
        public EditDelayDialog(EditScriptActivity activity, TouchPoint point) {
            super(activity, R.style.NoTitleDialog);
            DialogEditDelayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_edit_delay, null, false);
            setContentView(binding.getRoot());
            binding.delayInput.setText(String.valueOf(point.delay));
            binding.cancelButton.setOnClickListener(new DialogClickDispatcher(this, 2));
            binding.okButton.setOnClickListener(v -> {
                String delay = binding.delayInput.getText().toString().trim();
                point.delay = TextUtils.isEmpty(delay) ? 100 : Integer.parseInt(delay);
                activity.binding.list.getAdapter().notifyDataSetChanged();
                dismiss();
            });
        }
    }

    /** Four pages on how to record; finishing sends the app to the back so recording can start. */
    public static class ScriptHelpDialog extends Dialog {
        public final EditScriptActivity activity;

        public ScriptHelpDialog(EditScriptActivity activity) {
            super(activity, R.style.NoTitleDialog);
            this.activity = activity;
            DialogEditScriptHelpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_edit_script_help, null, false);
            setContentView(binding.getRoot());
            binding.prev1.setOnClickListener(new ActivityClickListener(binding, 2));
            DialogClickDispatcher pager = new DialogClickDispatcher(binding, 3);
            binding.next1.setOnClickListener(pager);
            binding.next2.setOnClickListener(pager);
            binding.next3.setOnClickListener(pager);
            binding.prev2.setOnClickListener(pager);
            binding.prev3.setOnClickListener(pager);
            binding.finish.setOnClickListener(new DialogClickListener(this, binding, 1));
            showPage1(binding, null);
        }

        public static void showPage1(DialogEditScriptHelpBinding binding, View view) {
            showPage(binding, 1);
        }

        public static void onHelpClick(DialogEditScriptHelpBinding binding, View view) {
            if (view == binding.next1 || view == binding.prev2) {
                showPage(binding, 2);
            } else if (view == binding.next2 || view == binding.prev3) {
                showPage(binding, 3);
            } else {
                showPage(binding, 4);
            }
        }

        private static void showPage(DialogEditScriptHelpBinding binding, int page) {
            binding.help1.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
            binding.help2.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
            binding.help3.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
            binding.help4.setVisibility(page == 4 ? View.VISIBLE : View.GONE);
        }
    }
}
