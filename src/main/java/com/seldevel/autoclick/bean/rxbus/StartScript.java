/*
 * Wraps one MyScript reference in a message object.
 */
package com.seldevel.autoclick.bean.rxbus;

import com.seldevel.autoclick.bean.MyScript;

public class StartScript {

    public MyScript script;

    public StartScript(MyScript script) {
        this.script = script;
    }
}
