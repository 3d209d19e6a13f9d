package app.support;

/**
 * Transaction options for a start (none are used by the screens).
 */
public abstract class ExtraTransaction {
    public static final class ExtraTransactionImpl<T extends ISupportFragment> extends ExtraTransaction {
        public final T from;

        public ExtraTransactionImpl(T from) {
            this.from = from;
        }
    }
}
