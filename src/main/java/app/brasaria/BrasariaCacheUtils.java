/*
 * Downloads a file into the app's files directory, reads it back as text, parses that text into a
 * List of Brasaria and, when entries lack pinyin, fills in their initials and rewrites the cache
 * file named after the game. Each public method wraps a private worker and passes any Throwable
 * through rethrow, so checked exceptions leave the wrappers unchanged and undeclared. The types
 * line up step by step: the File from downloadToCache feeds readCachedText, whose String feeds
 * parseBrasariaList, whose Object feeds filterAndSaveBrasaria. HTTP goes through DownloadUtils'
 * shared client, and initials come from DownloadUtils.toPinyinInitials.
 */
package app.brasaria;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import okhttp3.Request;
import okhttp3.Response;

import com.blankj.utilcode.util.ToastUtils;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.SsGame;

public final class BrasariaCacheUtils {

    /**
     * A new Gson is built for each call. The result is a List of Brasaria, or whatever Gson returns
     * for its input.
     */
    private static Object parseJson(String raw) throws Exception {
        return new Gson().fromJson(raw, new BrasariaListType().getType());
    }

    private static List filterAndSave(Context context, SsGame game, Object list) throws Exception {
        // Two random entries are sampled. Only when both lack pinyin are initials computed for
        // every entry. A missing or empty list has none to sample and is returned as it is.
        if (list == null || ((List) list).isEmpty()) {
            return (List) list;
        }
        // The index is in 0..size-1, so a list of 3 gives 0, 1 or 2. The two draws are independent
        // and can land on the same entry.
        int firstIndex = new Random().nextInt(((List) list).size());
        if (TextUtils.isEmpty(((Brasaria) ((List) list).get(firstIndex)).pinyin)) {
            int secondIndex = new Random().nextInt(((List) list).size());
            if (TextUtils.isEmpty(((Brasaria) ((List) list).get(secondIndex)).pinyin)) {
                Iterator it = ((List) list).iterator();
                while (it.hasNext()) {
                    Brasaria brasaria = (Brasaria) it.next();
                    brasaria.pinyin = DownloadUtils.toPinyinInitials(brasaria.name);
                }
                // The rewrite targets files/<game.shortName> only when that file already exists.
                // Otherwise the initials live only in the returned list, which is the caller's
                // list changed in place.
                File file = new File(context.getFilesDir(), game.shortName);
                if (file.exists()) {
                    BufferedWriter bufferedWriter = null;
                    try {
                        // FileWriter without append truncates the file, so the old JSON is fully
                        // replaced rather than added to.
                        bufferedWriter = new BufferedWriter(new FileWriter(file));
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        ExclusionStrategy exclusionStrategy = Brasaria.getGsonExclusionStrategy();
                        // Registers the Brasaria exclusion strategy on the builder's excluder, so the
                        // fields it excludes stay out of the cached JSON.
                        gsonBuilder.setExclusionStrategies(exclusionStrategy);
                        bufferedWriter.write(gsonBuilder.create().toJson(list));
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        // 写入缓存失败不影响返回结果
                    } finally {
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (Exception e3) {
                                // 关闭失败时忽略
                            }
                        }
                    }
                }
            }
        }
        // This is the same list object that was passed in. If the rewrite branch ran, its initials
        // are already set, even when writing the cache failed.
        return (List) list;
    }

    /**
     * With forceRefresh false and the file present, no request is made and the existing file is
     * returned as it is, even if it is empty.
     */
    private static File fetchToCache(Context context, String url, boolean forceRefresh, String cacheFileName) throws Exception {
        File file = new File(context.getFilesDir(), cacheFileName);
        if (!file.exists() || forceRefresh) {
            if (file.exists()) {
                // The old copy is deleted before the request, so a failed refresh leaves no cached
                // file behind.
                file.delete();
            }
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            byte[] buffer = new byte[2048];
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // The response body is streamed in 2048-byte chunks. On an error status or an
                // IOException the partial file is deleted, a toast is shown and null is returned,
                // so callers must handle null. Other exceptions propagate.
                Response response = DownloadUtils.getHttpClient().newCall(request).execute();
                // The response is closed here because its body is never opened on this path. The
                // thrown IOException lands in the catch below.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                inputStream = response.body().byteStream();
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
                ToastUtils.showShort("下载失败，请联系管理员");
                return null;
            } finally {
                // 关闭失败时忽略
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return file;
        }
        return file;
    }

    /**
     * Argument order is url, forceRefresh, cacheFileName, which differs from
     * DownloadUtils.downloadFile (cacheFileName, url, forceRefresh).
     */
    public static File downloadToCache(Context context, String url, boolean forceRefresh, String cacheFileName) {
        try {
            return fetchToCache(context, url, forceRefresh, cacheFileName);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * For malformed JSON, Gson's exception surfaces unchecked through rethrow. A null or empty
     * string makes Gson return null, which filterAndSaveBrasaria hands back unchanged.
     */
    public static Object parseBrasariaList(String raw) {
        try {
            return parseJson(raw);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static List filterAndSaveBrasaria(Context context, SsGame game, Object list) {
        try {
            return filterAndSave(context, game, list);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reading stops at the first empty line or at end of file, and lines are joined without
     * separators. So "[1,\n2]" becomes "[1,2]" and anything after a blank line is dropped. On an
     * I/O error the trace is printed and the text read so far is returned.
     */
    private static String readFileText(File file) throws Exception {
        if (file != null) {
            StringBuffer stringBuffer = new StringBuffer();
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (TextUtils.isEmpty(readLine)) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                    }
                }
            }
            return stringBuffer.toString();
        }
        return "";
    }

    public static String readCachedText(File file) {
        try {
            return readFileText(file);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * 原样抛出受检异常，无需在方法签名中声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(e)", so the compiler sees
        // the method end there.
        throw (T) thrown;
    }
}
