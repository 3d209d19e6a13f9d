/*
 * Holds a carousel's TransformerConfig, a TransformerChain built from it and a composite d_2
 * object, whose field a receives a page-change callback. updateTransformer swaps the callback it
 * previously added there for a new percent-based one, so it can be called again whenever the
 * animation mode or percent changes.
 */
package app.carousel;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.d_2;
import androidx.viewpager2.widget.f_2;

import java.util.Objects;

import pager.TransformerChain;
import transformer.PercentTransformerA;
import transformer.PercentTransformerB;

public final class PagerTransformerHolder {
    public final TransformerChain transformerChain;
    public final d_2 compositeTransformer;
    public ViewPager2.i_2 pageChangeCallback;
    public f_2 pageTransformer;

    /**
     * 带自定义配置的实例
     */
    public TransformerConfig config;

    public PagerTransformerHolder() {
        config = new TransformerConfig();
        transformerChain = new TransformerChain(config);
        compositeTransformer = new d_2();
    }


    /**
     * Recreates a default config if a caller has set the public field to null.
     */
    public final TransformerConfig getConfig() {
        if (config == null) {
            config = new TransformerConfig();
        }
        return config;
    }

    /**
     * 更新Transformer
     */
    public final void updateTransformer(boolean multiAnim, float percent) {
        // 先移除旧的callback
        if (pageChangeCallback != null) {
            // Removing the earlier callback first keeps repeated updates from leaving older
            // callbacks in compositeTransformer.a alongside the new one.
            compositeTransformer.a.remove(pageChangeCallback);
        }
        // 创建新的callback
        if (multiAnim) {
            // A null config throws NullPointerException here, but only in the multi-animation
            // branch.
            Objects.requireNonNull(config);
            pageChangeCallback = new PercentTransformerA(percent);
        } else {
            pageChangeCallback = new PercentTransformerB(percent);
        }
        compositeTransformer.a.add(pageChangeCallback);
    }
}
