/*
 * Networking, file and text helpers for the package: a lazily built OkHttpClient, a download into
 * the files directory, synchronous and Rx-wrapped request execution, line readers, clipboard
 * copying, and conversion of Chinese text to uppercase pinyin initials. Two public static fields
 * hold lazily created objects, the client and the pinyin output format; each is created on first
 * use by a plain null check. downloadFile, emitBody and executeBody all obtain their client from
 * getHttpClient, so they share one client configured with no proxy. requestBody exposes
 * executeBody and passes its exceptions on unchanged through rethrow.
 */
package app.brasaria;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import com.google.gson.Gson;


import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import service.rxhandlers.ParseFunction;

import com.blankj.utilcode.util.ToastUtils;

import top.solrimex.library.request.bean.Configs;

public final class DownloadUtils {
    /**
     * The field is public and not final, so it can be assigned from outside. getHttpClient builds
     * a client only while it is null.
     */
    public static OkHttpClient httpClient;
    /**
     * Created on the first call of toPinyinInitials, set to uppercase output without tone marks.
     */
    public static HanyuPinyinOutputFormat pinyinFormat;

    /**
     * The clip is set even for null or empty text; only the toast is skipped in that case.
     */
    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", text));
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort("已复制到剪切板");
        }
    }

    /**
     * Same rules as BrasariaCacheUtils.fetchToCache. An existing file is reused unless forceRefresh
     * is set, and null is returned after an IOException, once the toast is shown.
     */
    public static File downloadFile(Context context, String cacheFileName, String url, boolean forceRefresh) {
        File file = new File(context.getFilesDir(), cacheFileName);
        if (!file.exists() || forceRefresh) {
            if (file.exists()) {
                file.delete();
            }
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            byte[] buffer = new byte[2048];
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                Response response = getHttpClient().newCall(request).execute();
                // Closing here releases the connection, since the body is not read on this path.
                // The IOException then goes to the catch, which deletes the file and returns null.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                inputStream = response.body().byteStream();
                // The output file is opened only after a successful status, so an error status
                // never leaves an empty file behind.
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
     * Each char with a pinyin reading adds the first letter of its first reading; other chars are
     * kept as they are. Then every char outside [A-Za-z0-9_] is removed, including Chinese with no
     * reading. Example: "王者 2!" gives "WZ2". A null str throws inside the try, so the method
     * returns null.
     */
    public static String toPinyinInitials(String str) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            char[] charArray = str.toCharArray();
            if (pinyinFormat == null) {
                HanyuPinyinOutputFormat defaultPinyinOutputFormat = new HanyuPinyinOutputFormat();
                pinyinFormat = defaultPinyinOutputFormat;
                defaultPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                pinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            }
            for (int i = 0; i < charArray.length; i++) {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(charArray[i], pinyinFormat);
                if (pinyins != null && pinyins.length > 0) {
                    stringBuffer.append(pinyins[0].charAt(0));
                } else {
                    stringBuffer.append(charArray[i]);
                }
            }
            return stringBuffer.toString().replaceAll("\\W", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Built once, with Proxy.NO_PROXY on the builder, and shared by every request in this class
     * and in BrasariaCacheUtils.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.proxy(Proxy.NO_PROXY);
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * Headers are copied into a HashMap, so for a repeated name only the last value survives and
     * their order is lost; names and values are trimmed and added again. The rebuilt request is
     * emitted once and mapped by ParseFunction.ARRAY_PARSER on an io thread, with results
     * delivered on the Android main thread.
     */
    public static Observable requestObservable(Request request) {
        HashMap map = new HashMap();
        Headers headers = request.headers();
        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                map.put(headers.name(i), headers.value(i));
            }
        }
        Request.Builder builder = request.newBuilder();
        Headers.Builder headersBuilder = new Headers.Builder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                String name = ((String) entry.getKey()).trim();
                String value = ((String) entry.getValue()).trim();
                headersBuilder.add(name, value);
            } else {
                throw new IllegalArgumentException("Headers cannot be null");
            }
        }
        builder.headers(headersBuilder.build());
        return Observable.just(builder.build()).map(ParseFunction.ARRAY_PARSER).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Any Gson failure yields a default Configs instead of an exception. A null or empty body
     * still gives null from Gson, not a default.
     */
    private static Configs parseConfigs(String body) throws Exception {
        try {
            return new Gson().fromJson(body, Configs.class);
        } catch (Exception e) {
            return new Configs();
        }
    }

    /**
     * Emits the body string once and never calls onComplete. Any failure, including a null body,
     * goes to onError.
     */
    private static void emitBody(Request.Builder builder, ObservableEmitter emitter) throws Exception {
        try {
            emitter.onNext(getHttpClient().newCall(builder.build()).execute().body().string());
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The call runs synchronously on the calling thread, so it must not run on Android's main
     * thread. body().string() reads the whole body into memory.
     */
    private static String executeBody(Request request) throws Exception {
        try {
            return getHttpClient().newCall(request).execute().body().string();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same stopping rule as BrasariaCacheUtils.readFileText: reading ends at the first empty line,
     * and lines are joined with no separator.
     */
    private static String readFileText(File file) throws Exception {
        if (file != null) {
            StringBuffer stringBuffer = new StringBuffer();
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (TextUtils.isEmpty(readLine)) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * Collects lines up to the first empty line. A null file or a read error gives the list
     * gathered so far, never null.
     */
    private static List readFileLines(File file) throws Exception {
        if (file == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (TextUtils.isEmpty(readLine)) {
                    break;
                }
                arrayList.add(readLine);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return arrayList;
    }

    public static String requestBody(Request request) {
        try {
            return executeBody(request);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static ObservableSource wrapAsObservable(String str) throws Exception {
        return Observable.just(str);
    }

    /**
     * fileName is passed as downloadFile's cacheFileName, whose parameter order differs from this
     * one.
     */
    private static File downloadFileTask(Context context, String url, boolean forceRefresh, String fileName) throws Exception {
        return downloadFile(context, fileName, url, forceRefresh);
    }

    private static File downloadFileListTask(Context context, String url, boolean forceRefresh, String fileName) throws Exception {
        return downloadFile(context, fileName, url, forceRefresh);
    }

    /**
     * 原样抛出受检异常，无需在方法签名中声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same erased unchecked cast as in BrasariaCacheUtils rethrows the original Throwable
        // unchanged.
        throw (T) thrown;
    }
}
