/*
 * Shows the question-and-answer list for one game, with each question row holding a nested list of
 * its answers. The game id comes from the launching intent. request() loads the list from the
 * service into the shared data list that QuestionAdapter renders, and later adds or deletes call
 * request() again to refresh it. Posting, answering and deleting all go through checkUser(), which
 * requires a saved, login-enabled site and sets account. Liked answer ids are kept in likes, which
 * is read from preferences before the adapters bind and written back on each pause.
 */
package com.seldevel.wanxianggm.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.DrawableRes;
import app.config.LayoutResources;
import app.dialog.DialogHelper;
import app.util.AppUtils;
import top.solrimex.library.site.SiteInfoManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.autoclick.dialog.DialogClickListener;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.dialog.CommonDialog;
import com.solrimex.base.dialog.ModalDialog;
import com.google.gson.Gson;
import com.seldevel.wanxianggm.databinding.ActivityQaBinding;
import com.seldevel.wanxianggm.databinding.DialogQaBinding;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GameQa;
import top.solrimex.library.request.bean.GameQaResp;
import top.solrimex.library.request.bean.SiteInfo;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.solrimex.base.recyclerview.CommonAdapter;
import app.config.IdResources;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solrimex.base.recyclerview.base.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.base.ColorRes;


/**
 * Adapters and dialogs reach back into this activity for gameId, account, likes, lifecycle() and
 * request(), so it must outlive them.
 */
public class QaActivity extends BaseActivity {
    /**
     * Read from the "gameId" extra in onCreate, and defaults to 0 when absent; used both to load
     * the list and to tag new questions.
     */
    public int gameId;
    public ActivityQaBinding binding;


    /**
     * Stores the id under the same "gameId" key that onCreate reads back.
     */
    public static void start(Context context, int gameId) {

        Intent intent = new Intent(context, QaActivity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    /**
     * The same list instance is handed to QuestionAdapter, so request() must clear and refill it
     * in place rather than replace it.
     */
    public List<GameQaResp> data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_qa);
        // Left icon closes the screen; the right "提问" text opens the new-question dialog.
        DialogHelper.Builder builder = DialogHelper.create(binding.mainNavigator.getRoot());
        builder.title = "游戏攻略";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = this::closeActivity;
        builder.right1Text = "提问";
        builder.right1Listener = this::openNewQaDialog;
        builder.apply();

        gameId = getIntent().getIntExtra("gameId", 0);

        // Must run before the adapters bind, because AnswerAdapter calls likes.contains and would
        // fail on a null set.
        readLikes();

        initViews();
        // Runs after initViews because its callback notifies binding.list's adapter, which must
        // already be set.
        request();
    }

    private void closeActivity(View view) {
        finish();
    }

    private void initViews() {
        data = new ArrayList<>();
        binding.list.setAdapter(new QuestionAdapter(this, this, LayoutResources.item_qa, data));
    }

    // Only the user's own entries can be removed.
    final void deleteQa(GameQa item) {
        // checkUser emits synchronously; on false it has already shown the save-account prompt,
        // and account is only refreshed on true. An entry whose account differs, or is null, gets
        // no dialog.
        checkUser().subscribe(ok -> {
            if (ok && account.equals(item.account)) {
                new ModalDialog(this, "提示", "确定删除这条内容吗？", null, "取消", "删除", null, v -> confirmDeleteQa(item, v), true, 2, true).show();
            }
        });
    }

    // Sends status 2 for the entry, then reloads the list
    private void confirmDeleteQa(GameQa gameQa, View view) {
        // Only the success path shows a toast and reloads through request(); no error listener is
        // attached here.
        ARequest.create(FyRequestService.class).updateQa(gameQa.id, 2)
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(baseResponse -> {
                    ToastUtils.showShort("操作成功");
                    request();
                });
    }

    /**
     * Replaces the whole list each time; failures go to onRxError with request id 2.
     */
    public final void request() {
        ARequest.create(FyRequestService.class).getQa(gameId)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 2, this::onRxError))
                .subscribe(listResponse -> {
                    data.clear();
                    data.addAll(listResponse.data);
                    binding.list.getAdapter().notifyDataSetChanged();
                });
    }

    private void openNewQaDialog(View view) {
        showQaDialog(null);
    }

    /**
     * Static forwarder to the private instance method of the same name.
     */
    public static void openNewQaDialog(QaActivity activity, View view) {
        activity.openNewQaDialog(view);
    }

    /**
     * The request id is ignored; every failure just toasts the error's message.
     */
    public void onRxError(int requestId, ErrorType errorType) {
        ToastUtils.showShort(errorType.getMsg());
    }

    private void openSiteInfo(View view) {
        SiteInfoActivity.start(this);
    }

    /**
     * Null until checkUser first succeeds; read by the new-question dialog and by deleteQa's
     * ownership check.
     */
    public String account;

    /**
     * Only the first stored site is consulted. The result is wrapped in Observable.just, so
     * subscribers run immediately on the caller's thread.
     */
    public io.reactivex.Observable<Boolean> checkUser() {
        SiteInfoManager roomManager = SiteInfoManager.getInstance();
        final List<SiteInfo> list = roomManager.getSites();
        // Empty site list or a first site without login enabled both block the action and offer
        // "去保存", which opens SiteInfoActivity.
        if (list.size() == 0 || !list.get(0).isLoginEnable()) {
            new ModalDialog(this, "提示", "您需要保存正确的账号密码后，才可以参与问答哦！", null, "稍后", "去保存", null, this::openSiteInfo, true, 2, true)
                    .show();
            return io.reactivex.Observable.just(false);
        }
        account = list.get(0).account;
        return io.reactivex.Observable.just(true);
    }

    /**
     * File and key share the name "likes"; readLikes and onPause must use the same pair.
     */
    public static final String FILE_LIKES = "likes";
    public static final String KEY_LIKES = "likes";
    /**
     * Ids of answers liked on this device, kept in a TreeSet and mutated by AnswerAdapter.
     */
    public Set<Integer> likes;

    private void readLikes() {
        // Any missing or unparsable value leaves an empty set: a null result from Gson is
        // replaced, and parse exceptions are caught.
        String likesVal = SPUtils.getInstance(FILE_LIKES).getString(KEY_LIKES);
        try {
            Gson gson = new Gson();
            likes = gson.fromJson(likesVal, new LikesTypeToken().getType());
            if (likes == null) {
                likes = new TreeSet<>();
            }
        } catch (Exception e) {
            likes = new TreeSet<>();
        }
    }

    @Override
    public void onPause() {
        // Saves likes as JSON on every pause, so likes added in the list survive the activity
        // being destroyed.
        super.onPause();
        Gson gson = new Gson();
        SPUtils.getInstance(FILE_LIKES).put(KEY_LIKES, gson.toJson(likes));
    }

    /**
     * A null argument means a new question; otherwise the dialog answers the given question.
     */
    final void showQaDialog(GameQa answerQa) {
        checkUser()
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        return;
                    }

                    if (answerQa == null) {
                        new QaTipDialog(QaActivity.this).show();
                    } else {
                        new QaDialog(QaActivity.this, answerQa).show();
                    }
                });
    }

    /** Dialog for a new question; the question goes up with no parent. */
    public static final class QaTipDialog extends CommonDialog<DialogQaBinding> {
        public QaTipDialog(QaActivity activity) {
            super(activity, LayoutResources.dialog_qa);
            DialogQaBinding binding = getBinding();
            binding.left.setOnClickListener(new DialogClickListener(this, 3));
            binding.content.setHint("请输入您的问题");
            // throttleFirst lets only the first tap in each 3-second window through, so a double
            // tap does not post twice.
            AppUtils.clicks(binding.right)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(event -> {
                        String content = binding.content.getText().toString();
                        // Empty text shows a prompt and sends nothing.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showShort("请输入您的问题");
                            return;
                        }
                        GameQa question = new GameQa();
                        question.account = activity.account;
                        question.content = content;
                        question.gameId = activity.gameId;
                        // On success it toasts, dismisses and reloads the list; failures go to
                        // QaErrorListener with request id 1.
                        ARequest.create(FyRequestService.class).addQa(question)
                                .compose(ARequestUtil.asyncWithErrorInActivity(activity.lifecycle(), 1, new QaErrorListener(activity, 1)))
                                .subscribe(response -> {
                                    ToastUtils.showShort("提交成功");
                                    dismiss();
                                    activity.request();
                                });
                    });
        }

        @Override
        public void convert(DialogQaBinding binding) {
        }
    }

    /** Dialog answering the question qa, whose text is its title. */
    public static final class QaDialog extends CommonDialog<DialogQaBinding> {
        /**
         * Kept as fields alongside the binding; the submit handling lives in QaSubmitConsumer.
         */
        public final QaActivity activity;
        public final DialogQaBinding binding;

        public QaDialog(QaActivity activity, GameQa qa) {
            super(activity, LayoutResources.dialog_qa);
            this.activity = activity;
            binding = getBinding();
            // The question being answered becomes the dialog title.
            binding.title.setText(qa.content);
            binding.left.setOnClickListener(new DialogClickListener(this, 2));
            binding.content.setHint("请输入您的回答！");
            AppUtils.clicks(binding.right)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(new QaSubmitConsumer(this, binding, qa));
        }

        @Override
        public void convert(DialogQaBinding binding) {
        }
    }

    /**
     * Binds the answer rows nested inside a question row; it reaches the activity through
     * questionAdapter for likes, lifecycle and deletion.
     */
    static class AnswerAdapter
            extends CommonAdapter<GameQa> {
        public final QuestionAdapter questionAdapter;

        public AnswerAdapter(final QuestionAdapter questionAdapter, Context context, int layoutId, List list) {
            super(context, layoutId, list);
            this.questionAdapter = questionAdapter;
        }

        @Override
        public void convert(ViewHolder helper, GameQa item, int position) {
            final View likeView;
            // Avatar with corners rounded at radius 20, cached on disk in every form.
            Glide.with(helper.convertView).load(item.headimgurl).apply(
                    RequestOptions.bitmapTransform(
                            new RoundedCorners(20))).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into((ImageView) helper.getView(IdResources.m_img));
            helper.setText(IdResources.m_nickname, item.account);
            helper.setText(IdResources.m_content, item.content);
            helper.setText(IdResources.m_like, new StringBuilder().append(item.zan).append("").toString());
            likeView = helper.getView(IdResources.m_like_layout);
            // Selection reflects membership in likes, so an answer liked earlier still shows as
            // liked after a rebind or a restart.
            likeView.setSelected(this.questionAdapter.activity.likes.contains(item.id));
            AppUtils.clicks(helper.getView(IdResources.m_like)).throttleFirst(5, TimeUnit.SECONDS).subscribe(event -> {
                // An already selected row ignores taps, so each answer is liked at most once per
                // device. The label shows zan+1 while item.zan stays unchanged; for example, zan 4
                // shows 5 until the next rebind.
                if (!likeView.isSelected()) {
                    likeView.setSelected(true);
                    helper.setText(IdResources.m_like, "" + (item.zan + 1));
                    this.questionAdapter.activity.likes.add(item.id);
                    // Sends 1 for the answer id; the response is not inspected.
                    ARequest.create(FyRequestService.class).updateQa(item.id, 1)
                            .compose(ARequestUtil.asyncInActivity(this.questionAdapter.activity.lifecycle())).subscribe();
                }
            });
            // A long press defers to deleteQa, which only acts on the user's own answers.
            AppUtils.longClicks(helper.convertView).throttleFirst(4, TimeUnit.SECONDS).subscribe(
                    event -> this.questionAdapter.activity.deleteQa(item));
        }
    }

    /**
     * Binds one row per question, building a fresh AnswerAdapter on every bind.
     */
    static class QuestionAdapter
            extends CommonAdapter<GameQaResp> {
        public final QaActivity activity;

        public QuestionAdapter(final QaActivity activity, Context context, int layoutId, List list) {
            super(context, layoutId, list);
            this.activity = activity;
        }

        @Override
        public void convert(ViewHolder helper, GameQaResp item, int position) {
            helper.setText(IdResources.m_question, item.question.content);
            // The answer list is rebuilt on each bind. With 3 answers, the collapsed view shows
            // only the first and labels the toggle "查看更多(2)", while the expanded view shows all 3
            // with "收起".
            List<GameQa> array = new ArrayList<>();
            if ((item.answer != null) && (item.answer.size() > 0)) {
                if (item.more) {
                    array.addAll(item.answer);
                    helper.setText(IdResources.m_more, "收起");
                } else {
                    array.add(item.answer.get(0));
                    helper.setText(IdResources.m_more, "查看更多(" + (item.answer.size() - 1) + ")");
                }
                helper.setVisible(IdResources.m_empty, false);
                // Answered questions use the main color; unanswered ones turn red and show the
                // empty view.
                helper.setTextColor(IdResources.m_question, this.activity.getResources().getColor(ColorRes.main_color));
            } else {
                helper.setVisible(IdResources.m_empty, true);
                helper.setTextColor(IdResources.m_question, Color.RED);
            }
            ((RecyclerView) helper.getView(IdResources.m_list)).setAdapter(
                    new AnswerAdapter(this, this.activity, LayoutResources.item_qa_a, array));
            // The toggle appears only when there are at least two answers.
            helper.setVisible(IdResources.m_more, (item.answer != null) && (item.answer.size() > 1));
            AppUtils.clicks(helper.getView(IdResources.m_anwser)).throttleFirst(3, TimeUnit.SECONDS).subscribe(
                    event -> this.activity.showQaDialog(item.question));
            AppUtils.clicks(helper.getView(IdResources.m_more)).throttleFirst(3, TimeUnit.SECONDS).subscribe(
                    event -> {
                        // Flips the flag on the model item, then rebinds every row so the array
                        // above is rebuilt in its new state.
                        item.more = (!item.more);
                        notifyDataSetChanged();
                    });

            // A long press on the row targets the question itself, again limited to the user's own
            // entries.
            AppUtils.longClicks(helper.convertView).throttleFirst(4, TimeUnit.SECONDS).subscribe(
                    event -> this.activity.deleteQa(item.question));
        }
    }
}
