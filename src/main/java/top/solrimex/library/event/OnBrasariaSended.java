package top.solrimex.library.event;

import top.solrimex.library.request.bean.Brasaria;

/**
 * Event payload holding one Brasaria in a public, mutable field.
 */
public class OnBrasariaSended {
    public Brasaria brasaria;

    public OnBrasariaSended(Brasaria brasaria) {
        this.brasaria = brasaria;
    }
}
