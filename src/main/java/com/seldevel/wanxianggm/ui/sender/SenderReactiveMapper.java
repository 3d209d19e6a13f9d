/*
 * Reusable java.util.function mappers for stream pipelines, one fixed kind per constant. The field
 * readers cast their input to Brasaria or Game, so the input type must match the kind or apply
 * throws ClassCastException. TO_FLOWABLE and TO_OBSERVABLE lift a value into an RxJava 3 source
 * that emits exactly that value.
 */
package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.Game;

/**
 * Kind-selected mapper. Kinds 0 to 4 read a Brasaria or Game field. Kinds 5 and up wrap the input
 * unchanged in a one-item reactive source.
 */
public final class SenderReactiveMapper implements Function {
    /**
     * The constants are declared in alphabetical order, but their kinds follow the order set in
     * the static block below.
     */
    public static final SenderReactiveMapper CATE_WEIGHT;
    public static final SenderReactiveMapper CODE;
    public static final SenderReactiveMapper EXTRA;
    public static final SenderReactiveMapper POSITION;
    public static final SenderReactiveMapper TO_FLOWABLE;
    public static final SenderReactiveMapper TO_OBSERVABLE;
    public static final SenderReactiveMapper VIEWS;
    public final int kind;

    public SenderReactiveMapper(int i) {
        this.kind = i;
    }

    static {
        // The kinds 0 to 6 assigned here must stay in step with the case labels in apply.
        CODE = new SenderReactiveMapper(0);
        EXTRA = new SenderReactiveMapper(1);
        CATE_WEIGHT = new SenderReactiveMapper(2);
        VIEWS = new SenderReactiveMapper(3);
        POSITION = new SenderReactiveMapper(4);
        TO_FLOWABLE = new SenderReactiveMapper(5);
        TO_OBSERVABLE = new SenderReactiveMapper(6);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Brasaria) obj).getCode();
            case 1:
                return ((Brasaria) obj).getExtra();
            case 2:
                return ((Game) obj).getCateWeight();
            case 3:
                return ((Game) obj).getViews();
            case 4:
                return ((Game) obj).getPosition();
            case 5:
                // Flowable.just rejects a null item with NullPointerException, so a null input
                // fails here rather than yielding an empty source.
                return Flowable.just(obj);
            default:
                // Kind 6 and any value above it end here, giving an Observable instead of a
                // Flowable.
                return Observable.just(obj);
        }
    }
}
