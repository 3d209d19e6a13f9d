package service.rxhandlers;

import com.jalrarix.arequest.base.BaseResponse;
import com.jalvitra.fy168.ui.home.MainFragment;
import com.jalvitra.fy168.ui.setting.SuggestActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import top.solrimex.library.request.bean.AppMenu;

/**
 * kind 6: adds each home menu to the target list; 7: SuggestActivity's submit response.
 */
public final class ResponseConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ResponseConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 6) {
            MainFragment.addMenuToList((List<AppMenu>) target, (AppMenu) value);
        } else {
            SuggestActivity.forwardSubmitResponse((SuggestActivity) target, (BaseResponse) value);
        }
    }
}
