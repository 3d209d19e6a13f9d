/*
 * Message type with no fields; its class alone carries meaning.
 */
package com.seldevel.autoclick.bean.rxbus;

public class StopScript {


    public StopScript() {
    }
}
