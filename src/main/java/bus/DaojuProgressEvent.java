package bus;

import top.solrimex.library.request.bean.Brasaria;

/**
 * Posted on each send of an item, with the item carrying its progress.
 */
public final class DaojuProgressEvent {
    public final Brasaria brasaria;

    public DaojuProgressEvent(Brasaria brasaria) {
        this.brasaria = brasaria;
    }
}
