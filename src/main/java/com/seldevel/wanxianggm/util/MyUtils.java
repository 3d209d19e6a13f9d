/*
 * Groups static helpers for one shared OkHttp client, for downloading files into the app's
 * internal files directory and caching them there, and for clipboard access, order-message parsing
 * and pinyin initials. Network work goes either through the two requestByPost variants or through
 * downloadFile. requestString and requestStringList wrap downloadFile and the line readers in an
 * Observable that does the blocking work on the io scheduler and delivers results on the main
 * thread. getConfigs then parses that text into Configs. The HTTP client and the pinyin output
 * format are lazily created static state shared by every caller, and downloadFile blocks, so
 * outside those wrappers it must be called off the main thread.
 */
package com.seldevel.wanxianggm.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.solrimex.base.utils.FyToastUtils;
import com.google.gson.Gson;
import app.config.ConfigHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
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

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import top.solrimex.library.request.bean.Configs;
import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.RequestParam;

public class MyUtils {


    /**
     * Created on first use by getHttpClient and then reused by every request made in this class.
     */
    private static OkHttpClient httpClient;

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Proxy.NO_PROXY makes requests connect directly, ignoring any proxy configured on the
            // device.
            httpClient = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
        }
        return httpClient;
    }

    /**
     * The form body and request are built once, when this method is called, but the network call
     * runs on each subscription on the io scheduler, and the body text is emitted on the main
     * thread. Entries with null values are left out of the form, so {a=1, b=null} posts only a=1.
     */
    public static Observable requestByPost(String url, Map<String, String> params) {
        FormBody.Builder formBody = new FormBody.Builder();
        for (String key : params.keySet()) {
            if(params.get(key)!=null){
                formBody.add(key, params.get(key));
            }
        }

        Request.Builder builder = new Request.Builder().url(url).post(formBody.build());

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    // execute() blocks, which is why the call runs under
                    // subscribeOn(Schedulers.io()); any exception, including one from reading the
                    // body, reaches the subscriber through onError.
                    Response response = getHttpClient().newCall(builder.build()).execute();
                    if (response == null) {
                        emitter.onError(new NullPointerException());
                    } else {
                        emitter.onNext(response.body().string());
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<String, ObservableSource<String>>) s -> Observable.just(s));
    }

    /**
     * Sends an already built request after rebuilding its headers through a map, so a header name
     * that appears more than once keeps only its last value. The map step runs on the io scheduler
     * and the body string arrives on the main thread; an exception thrown inside map becomes
     * onError.
     */
    public static Observable requestByPost(Request request) {
        Map<String, String> map = new HashMap<>();
        Headers headers = request.headers();
        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                map.put(headers.name(i), headers.value(i));
            }
        }

        return Observable.just(request.newBuilder().headers(Headers.of(map)).build()).map((Function<Request, String>) request1 -> {
            try {
                Response response = getHttpClient().newCall(request1).execute();
                if (response == null) {
                    throw new NullPointerException();
                } else {
                    return response.body().string();
                }
            } catch (Exception e) {
                throw e;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Joins phoneInfo and the configured game id with ';' and Base64-encodes the result as the sdk
     * query parameter, e.g. "p" and game id G give the text "p;G" before encoding. Base64.DEFAULT
     * line-wraps its output and ends it with a newline, and that text is appended as is.
     */
    public static String getUrl(String phoneInfo,RequestParam param){
        String info = phoneInfo+";"+ConfigHolder.getInstance().ssGame.gameId;

        String sdk = Base64.encodeToString(info.getBytes(),Base64.DEFAULT);
        return param.requestUrl+"?sdk="+sdk;
    }

    /**
     * 从网络下载文件并保存本地，返回本地文件
     * @param context
     * @param fileName 本地文件名
     * @param requestUrl 网络地址
     * @param refresh 为 true 时即使本地已有文件也重新下载
     */
    public static File downloadFile(Context context, String fileName, String requestUrl, boolean refresh){
        // The file lives in the app's internal files directory, so a later call with the same
        // fileName and refresh false returns it without any network access.
        File file = new File(context.getFilesDir(), fileName);
        if(file.exists()){
            if(!refresh){
                return file;
            }
            // The old copy is removed before downloading, so if the download then fails no stale
            // file remains.
            file.delete();
        }

        Request request = new Request.Builder().url(requestUrl).build();

        InputStream is = null;
        byte[] buf = new byte[2048];

        FileOutputStream fileOutputStream = null;
        try {
            // Runs synchronously on the calling thread; requestString and requestStringList move
            // this onto the io scheduler.
            Response response = getHttpClient().newCall(request).execute();
            if(!response.isSuccessful()){
                response.close();
                FyToastUtils.showShort("下载失败，请联系管理员");
                return null;
            }
            is = response.body().byteStream();
            fileOutputStream = new FileOutputStream(file);
            int len ;
            // Copies the body in 2048-byte chunks until read returns -1 at the end of the stream.
            while((len=is.read(buf))!=-1){
                fileOutputStream.write(buf, 0, len);
            }
            fileOutputStream.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file so a later call does not take it for a valid cached
            // copy.
            file.delete();
            FyToastUtils.showShort("下载失败，请联系管理员");
            // Only IOException and an error status are turned into null here. Callers below map
            // null to an empty result.
            return null;
        }finally{
            // Both streams are closed on every exit path, and close errors are ignored so they
            // cannot replace the value being returned.
            try {
                if(is!=null) is.close();
            } catch (IOException e) {
            }
            try {
                if(fileOutputStream!=null) fileOutputStream.close();
            } catch (IOException e) {
            }
        }
    }


    /**
     * Reads name=value lines into Brasaria pairs; a line whose split on '=' does not give exactly
     * two parts, such as "a=b=c" or "abc", is skipped. Reading stops at end of file or at the
     * first empty line, and a read error returns the pairs gathered so far.
     */
    public static List<Brasaria> loadBrasariaFile(File brasariaFileList) {
        List<Brasaria> daojus = new ArrayList<>();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(brasariaFileList));
            String txt ;
            while (!TextUtils.isEmpty(txt = bufferedReader.readLine())){
                String[] items = txt.split("=");
                if(items.length == 2) {
                    daojus.add(new Brasaria(items[0], items[1]));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return daojus;
    }

    /**
     * Returns each line as one entry, stopping at the first empty line or at end of file; on a
     * read error the lines read so far are returned.
     */
    public static List<String> loadStringListFromFile(File file){
        List<String> strings = new ArrayList<>();

        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            String txt ;
            while (!TextUtils.isEmpty(txt = bufferedReader.readLine())){
                strings.add(txt);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strings;
    }

    /**
     * Concatenates lines without separators, so a file holding "ab\ncd" yields "abcd"; an empty
     * line ends reading, and a read error yields what was read up to that point.
     */
    public static String loadStringFromFile(File file){
        StringBuffer content = new StringBuffer();

        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            String txt ;
            while (!TextUtils.isEmpty(txt = bufferedReader.readLine())){
                content.append(txt);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return content.toString();
    }

    /**
     * Starting from just(fileName) defers the download until subscription so that it runs on the
     * io scheduler; a failed download (a null file) becomes an empty string rather than an error.
     */
    public static Observable<String> requestString( Context context, String fileName, String requestUrl, boolean refresh){
        return Observable.just(fileName)
                .map(name -> downloadFile(context, name, requestUrl, refresh))
                .map(file -> {
                    if(file!=null){
                        return loadStringFromFile(file);
                    }else{
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same pipeline as requestString, but the file is returned as a list of lines, and a failed
     * download yields an empty list.
     */
    public static Observable<List<String>> requestStringList( Context context, String fileName, String requestUrl, boolean refresh){
        return Observable.just(fileName)
                .map(name -> downloadFile(context, name, requestUrl, refresh))
                .map(file -> {
                    if(file!=null){
                        return loadStringListFromFile(file);
                    }else{
                        return new ArrayList<String>();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the text of the first item of the primary clip, or an empty string when there is no
     * clipboard service, no clip, no item or empty text.
     */
    public static String paste(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboardManager != null && clipboardManager.getPrimaryClip() != null) {
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                String addedText = String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
                if (!TextUtils.isEmpty(addedText)) {
                    return addedText;
                }
            }
            return "";
        } else {
            return "";
        }
    }

    /**
     * The clip is always set, even to empty text, but the confirmation toast appears only for
     * non-empty text.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context. CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        if(!TextUtils.isEmpty(text)){
            FyToastUtils.showShort("已复制到剪切板");
        }
    }

    public static Observable<Configs> getConfigs(Context context){
        String configFileName = "configs";
        // refresh is true, so every call downloads the configs file again instead of using the
        // cached copy.
        return requestString(context,configFileName,"https://static.config-host.example/"+configFileName,true)
                .map(s -> {
                    try{
                        return new Gson().fromJson(s,Configs.class);
                    }catch (Exception e){
                        // JSON that Gson cannot parse yields a default-constructed Configs instead
                        // of an error.
                        return new Configs();
                    }
                });
    }

    /**
     * Scans the message line by line and returns the trimmed text after the first "码：" or "卡：" it
     * finds, testing "码：" first on each line, so "订单号：1\n激活码： AB12 " gives "AB12". Empty input
     * gives "", and input with neither marker is returned unchanged.
     */
    public static String getSite1Cdk(String orderMsg){
        if(TextUtils.isEmpty(orderMsg)){
            return "";
        }

        for(String msg:orderMsg.split("\n")){
            if(msg.contains("码：")){
                return msg.split("码：")[1].trim();
            }
            if(msg.contains("卡：")){
                return msg.split("卡：")[1].trim();
            }
        }
        return orderMsg;
    }

    /**
     * Same scan as getSite1Cdk, but the line marker is the longer "二站激活码：", so a line holding only
     * "激活码：" falls through to the "卡：" test or is passed over.
     */
    public static String getSite2Cdk(String orderMsg){
        if(TextUtils.isEmpty(orderMsg)){
            return "";
        }

        for(String msg:orderMsg.split("\n")){
            if(msg.contains("二站激活码：")){
                return msg.split("二站激活码：")[1].trim();
            }
            if(msg.contains("卡：")){
                return msg.split("卡：")[1].trim();
            }
        }
        return orderMsg;
    }

    /**
     * Same scan, with "三站激活码：" as the marker tested before the "卡：" fallback.
     */
    public static String getSite3Cdk(String orderMsg){
        if(TextUtils.isEmpty(orderMsg)){
            return "";
        }

        for(String msg:orderMsg.split("\n")){
            if(msg.contains("三站激活码：")){
                return msg.split("三站激活码：")[1].trim();
            }
            if(msg.contains("卡：")){
                return msg.split("卡：")[1].trim();
            }
        }
        return orderMsg;
    }

    /**
     * Only multi-line input is scanned: a line starting with "超级后台激活码：" yields its trimmed text up
     * to any next full-width colon, so "x\n超级后台激活码：K1" gives "K1", while the single line
     * "超级后台激活码：K1" is returned whole.
     */
    public static String getSSCdk(String ssMsg){
        if(TextUtils.isEmpty(ssMsg)){
            return "";
        }
        if(ssMsg.contains("\n")){
            for(String msg:ssMsg.split("\n")){
                if(msg.startsWith("超级后台激活码：")){
                    return msg.split("：")[1].trim();
                }
            }
        }
        return ssMsg;
    }

    /**
     * Built on the first getFirstSpell call and reused afterwards: uppercase pinyin without tone
     * marks.
     */
    static HanyuPinyinOutputFormat defaultFormat;
    public static String getFirstSpell(String chinese) {
        try {
            StringBuffer pybf = new StringBuffer();
            char[] arr = chinese.toCharArray();
            if(defaultFormat == null){
                defaultFormat = new HanyuPinyinOutputFormat();
                defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            }

            for (int i = 0; i < arr.length; i++) {
                String[] temp = PinyinHelper.toHanyuPinyinStringArray(arr[i],
                        defaultFormat);
                if (temp != null) {
                    // A character with pinyin contributes the first letter of its first reading;
                    // any other character, such as a Latin letter or digit, is kept as it is.
                    pybf.append(temp[0].charAt(0));
                }else{
                    pybf.append(arr[i]);
                }

            }
            // Without Unicode flags, \W removes every character outside [A-Za-z0-9_], so "王者 a1"
            // becomes "WZa1", and a Chinese character that has no pinyin entry is dropped.
            return  pybf.toString().replaceAll("\\W", "").trim();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Reached only when an exception was thrown, for example on null input.
        return null;
    }


}
