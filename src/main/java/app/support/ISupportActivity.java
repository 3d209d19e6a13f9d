package app.support;

/**
 * Activity side of the fragment stack (stand-in for Fragmentation's ISupportActivity).
 */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    void onBackPressedSupport();
}
