package com.seldevel.autoclick.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.seldevel.autoclick.R;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.databinding.ActivityScriptStoreBinding;
import com.seldevel.autoclick.databinding.DialogScriptDetailBinding;
import com.seldevel.autoclick.databinding.DialogScriptHelpBinding;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.autoclick.dialog.NavClickListener;
import com.seldevel.autoclick.utils.ScriptSpUtils;
import com.seldevel.autoclick.utils.request.ScriptRequestService;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.dialog.DialogHelper;

/**
 * Scripts offered by the server; free ones can be downloaded into the local scripts.
 */
public class ScriptStoreActivity extends BaseActivity {

    public ActivityScriptStoreBinding binding;
    public final List<MyScript> scripts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_script_store);
        DialogHelper.Builder builder = DialogHelper.create(binding.navigator.getRoot());
        builder.title = "脚本商店";
        builder.leftIconRes = R.drawable.icon_back;
        builder.left1Listener = new ActivityClickListener(this, 3);
        builder.right1Text = "帮助";
        builder.right1Listener = v -> new StoreDialog(this).show();
        builder.apply();

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new CommonAdapter<MyScript>(this, R.layout.item_script_store, scripts) {
            @Override
            public void convert(ViewHolder holder, MyScript script, int position) {
                holder.setText(R.id.m_name, script.name);
                holder.setText(R.id.m_text, script.author);
                holder.getView(R.id.m_free).setVisibility(script.isFree ? View.VISIBLE : View.GONE);
                holder.getView(R.id.m_detail).setOnClickListener(v -> new DownloadDialog(ScriptStoreActivity.this, script).show());
                holder.getView(R.id.m_download).setOnClickListener(v -> new DownloadDialog(ScriptStoreActivity.this, script).show());
            }
        });
        ARequest.create(ScriptRequestService.class).getScripts()
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(response -> {
                    if (response.data != null) {
                        scripts.addAll(response.data);
                        binding.list.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public static void onBackClick(ScriptStoreActivity activity, View view) {
        activity.finish();
    }

    /** Paid scripts are refused; a free one is added to the local scripts (names stay unique). */
    public void download(MyScript script) {
        if (!script.isFree) {
            ToastUtils.showShort("该脚本为付费脚本，暂不能下载");
            return;
        }
        if (ScriptSpUtils.add(script)) {
            ToastUtils.showShort("下载成功");
        }
    }

    /** The store's help text. */
    public static class StoreDialog extends Dialog {
        public StoreDialog(ScriptStoreActivity activity) {
            super(activity, R.style.NoTitleDialog);
            DialogScriptHelpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_script_help, null, false);
            setContentView(binding.getRoot());
            View root = binding.getRoot();
            View.OnClickListener pager = v -> {
                int page = v.getId() == R.id.m_next2 ? 3 : v.getId() == R.id.m_prev1 ? 1 : 2;
                root.findViewById(R.id.m_help1).setVisibility(page == 1 ? View.VISIBLE : View.GONE);
                root.findViewById(R.id.m_help2).setVisibility(page == 2 ? View.VISIBLE : View.GONE);
                root.findViewById(R.id.m_help3).setVisibility(page == 3 ? View.VISIBLE : View.GONE);
            };
            root.findViewById(R.id.m_next1).setOnClickListener(pager);
            root.findViewById(R.id.m_next2).setOnClickListener(pager);
            root.findViewById(R.id.m_prev1).setOnClickListener(pager);
            root.findViewById(R.id.m_prev2).setOnClickListener(pager);
            root.findViewById(R.id.m_finish).setOnClickListener(new NavClickListener(this, 2));
        }
    }

    /** Detail of one script, fitted to this screen, with its picture and the download button. */
    public static class DownloadDialog extends Dialog {
        public final ScriptStoreActivity activity;

        public DownloadDialog(ScriptStoreActivity activity, MyScript script) {
            super(activity, R.style.NoTitleDialog);
            this.activity = activity;
            DialogScriptDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_script_detail, null, false);
            setContentView(binding.getRoot());
            binding.download.setVisibility(View.GONE);
            ARequest.create(ScriptRequestService.class)
                    .getDetail(script.id, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                    .compose(ARequestUtil.asyncInActivity(activity.lifecycle()))
                    .subscribe(response -> {
                        MyScript detail = response.data;
                        binding.progress.setVisibility(View.GONE);
                        if (detail == null) {
                            binding.empty.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (detail.isViewDetail && !TextUtils.isEmpty(detail.imgUrl)) {
                            Glide.with(binding.img).load(detail.imgUrl).into(binding.img);
                        } else {
                            binding.empty.setVisibility(View.VISIBLE);
                        }
                        binding.download.setVisibility(View.VISIBLE);
                        binding.download.setOnClickListener(new DialogClickListener(this, detail, 2));
                    });
        }
    }
}
