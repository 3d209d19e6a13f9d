/*
 * Lazily created shared holder for an SsGame value: getInstance builds the object on its first
 * call and returns that same object afterwards.
 */
package app.config;

import top.solrimex.library.request.bean.Configs;
import top.solrimex.library.request.bean.SsGame;

public final class ConfigHolder {

    public static ConfigHolder instance;
    public SsGame ssGame;

    public ConfigHolder() {
        // 构造结果未被保存
        new Configs();
    }

    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

}
