/*
 * Stores a list of SiteInfo as JSON in the "snapshoot" SharedPreferences file, under a key of the
 * same name. getAll reloads the list into the shared snapshoots field, and save writes that field
 * back. Callers load with getAll, change the returned list and then call save.
 */
package top.solrimex.library.site;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import top.solrimex.library.request.bean.SiteInfo;

public class SnapshootManager {

    public static final String SNAPSHOOT = "snapshoot";

    private static SnapshootManager manager;

    public static SnapshootManager getManager() {
        if (manager == null) {
            manager = new SnapshootManager();
        }
        return manager;
    }

    public List<SiteInfo> snapshoots;

    /**
     * Does nothing while snapshoots is null, so getAll must run before the first save.
     */
    public void save() {
        if (snapshoots != null) {
            SPUtils.getInstance(SNAPSHOOT).put(SNAPSHOOT, new Gson().toJson(snapshoots));
        }
    }

    public List<SiteInfo> getAll() {
        String json = SPUtils.getInstance(SNAPSHOOT).getString(SNAPSHOOT);
        // No stored value yields a fresh empty list.
        if (TextUtils.isEmpty(json)) {
            snapshoots = new ArrayList<SiteInfo>();
        } else {
            try {
                List<SiteInfo> infos = new Gson().fromJson(json, new TypeToken<List<SiteInfo>>() {
                }.getType());
                // A null parse or a parse error keeps the previous in-memory list, which is still
                // null if nothing has loaded yet.
                if (infos != null) {
                    snapshoots = infos;
                }
            } catch (Exception ignore) {
            }
        }
        return snapshoots;
    }
}
