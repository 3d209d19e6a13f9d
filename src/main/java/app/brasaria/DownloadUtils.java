package app.brasaria;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import casing.PinyinCaseType;

import com.google.gson.Gson;

import format.PinyinOutputFormat;

import http.Headers;
import http.HttpClient;
import http.LoginResult;
import http.RealCall;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pinyin.PinyinConverter;

import service.rxhandlers.ParseFunction;

import toast.ToastUtil;

import tone.PinyinToneType;

import top.solrimex.library.request.bean.Configs;

/**
 * Holds a shared HttpClient and a pinyin output format, each created lazily on first use and then
 * reused.
 */
public final class DownloadUtils {
    public static HttpClient httpClient;
    public static PinyinOutputFormat pinyinFormat;

    /**
     * The clipboard is set even for empty text. The confirmation toast appears only when the text
     * is non-empty.
     */
    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", text));
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.show("已复制到剪切板");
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
            LoginResult.Builder builder = new LoginResult.Builder();
            builder.url(url);
            LoginResult request = builder.build();
            byte[] buffer = new byte[2048];
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = ((RealCall) getHttpClient().newCall(request)).execute().body.byteStream();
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
                ToastUtil.show("下载失败，请联系管理员");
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

    public static String toPinyinInitials(String str) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            char[] charArray = str.toCharArray();
            // The format is built on the first call and then shared by every later call.
            if (pinyinFormat == null) {
                PinyinOutputFormat defaultPinyinOutputFormat = new PinyinOutputFormat();
                pinyinFormat = defaultPinyinOutputFormat;
                defaultPinyinOutputFormat.caseType = PinyinCaseType.defaultInstance;
                pinyinFormat.toneType = PinyinToneType.defaultTone;
            }
            for (int i = 0; i < charArray.length; i++) {
                String[] pinyins = PinyinConverter.toPinyinArray(charArray[i], pinyinFormat);
                if (pinyins != null) {
                    // For characters with several readings only the first letter of the first
                    // reading is used. Characters with no reading are appended as they are.
                    stringBuffer.append(pinyins[0].charAt(0));
                } else {
                    stringBuffer.append(charArray[i]);
                }
            }
            // \W removes every character outside [A-Za-z0-9_], including any non-ASCII character
            // that had no reading. For example, "A-b 1" becomes "Ab1". Any exception, such as a
            // null str, returns null.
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
    public static HttpClient getHttpClient() {
        if (httpClient == null) {
            HttpClient.HttpClientBuilder builder = new HttpClient.HttpClientBuilder();
            builder.proxy = Proxy.NO_PROXY;
            httpClient = new HttpClient(builder);
        }
        return httpClient;
    }

    public static Observable requestObservable(LoginResult request) {
        // Headers are copied into a HashMap, so a repeated name keeps only its last value and the
        // original order is lost.
        HashMap map = new HashMap();
        Headers headers = request.headers;
        // namesAndValues stores names and values in alternating slots, so the header count is
        // length / 2.
        if (headers != null && headers.namesAndValues.length / 2 > 0) {
            for (int i = 0; i < headers.namesAndValues.length / 2; i++) {
                map.put(headers.name(i), headers.value(i));
            }
        }
        LoginResult.Builder builder = new LoginResult.Builder(request);
        String[] headerArray = new String[map.size() * 2];
        int offset = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A null name or value is rejected. Names and values are trimmed and then validated
            // before being copied into the new headers.
            if (entry.getKey() != null && entry.getValue() != null) {
                String name = ((String) entry.getKey()).trim();
                String value = ((String) entry.getValue()).trim();
                Headers.checkName(name);
                Headers.checkValue(value, name);
                headerArray[offset] = name;
                headerArray[offset + 1] = value;
                offset += 2;
            } else {
                throw new IllegalArgumentException("Headers cannot be null");
            }
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        Collections.addAll(headersBuilder.namesAndValues, headerArray);
        builder.headers = headersBuilder;
        // The rebuilt request goes through ARRAY_PARSER. Work is subscribed on the io scheduler
        // and results are delivered on the main thread.
        return Observable.just(builder.build()).map(ParseFunction.ARRAY_PARSER).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Malformed JSON yields an empty Configs instead of an exception.
     */
    private static Configs parseConfigs(String body) throws Exception {
        try {
            return new Gson().fromJson(body, Configs.class);
        } catch (Exception e) {
            return new Configs();
        }
    }

    /**
     * Request failures go to the emitter's onError instead of being thrown.
     */
    private static void emitBody(LoginResult.Builder builder, ObservableEmitter emitter) throws Exception {
        try {
            emitter.onNext(((RealCall) getHttpClient().newCall(builder.build())).execute().body.string());
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static String executeBody(LoginResult request) throws Exception {
        try {
            return ((RealCall) getHttpClient().newCall(request)).execute().body.string();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * A null file yields "". Reading stops at the first empty line, and lines are joined with no
     * separator.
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
     * A null file yields an empty list. Reading stops at the first empty line, and read errors
     * return the lines collected so far.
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

    public static String requestBody(LoginResult request) {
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
     * Both task methods only reorder their arguments for downloadFile.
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
        throw (T) thrown;
    }
}
