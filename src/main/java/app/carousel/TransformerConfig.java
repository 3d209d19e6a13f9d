package app.carousel;

import app.videocache.CacheUtils;
import curve.CurveHelper;

/**
 * Plain mutable settings with per-instance defaults; pageSpacingValue is converted from 20dp to
 * pixels once, when the instance is created.
 */
public final class TransformerConfig {

    /**
     * 起始索引
     * 默认：0
     */
    public int startIndex = 0;

    /**
     * 最小缩放比例
     * 默认：0.85
     */
    public float minScale = 0.85f;

    /**
     * 页面间距（像素值）
     * 默认：20dp 换算后的像素
     */
    public int pageSpacingValue = CacheUtils.dpToPx(20f);

    /**
     * 动画风格
     * 默认：0
     */
    public int animationStyle = 0;

    /**
     * 曲线辅助类
     */
    public CurveHelper curveHelper = new CurveHelper();

    /**
     * 是否启用页面间距
     */
    public boolean pageSpacing;

    /**
     * 最大可见页面数
     */
    public int maxVisible;
    /** 最大深度 */
    public int maxDepth;
    /** 是否启用裁剪 */
    public boolean clipEnabled;

    /** 绘制的循序(重绘) */
    public int reverseDrawing;

    /**
     * 页面边距
     */
    public int marginDp;

    // -1000 表示尚未记录
    /**
     * 记录上一次更新的页面位置
     */
    public int lastPosition = -1000;
    /**
     * 记录上一次的偏移量
     */
    public int lastOffset = -1000;


}
