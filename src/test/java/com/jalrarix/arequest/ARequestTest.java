package com.jalrarix.arequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ARequestTest {
    interface Api {
        @GET("ok")
        Observable<ObjResponse<String>> ok();

        @GET("missing")
        Observable<ObjResponse<String>> missing();
    }

    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void envelopesReachSubscriberOrErrorListener() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/ok", "{\"code\":0,\"msg\":\"\",\"data\":\"hello\"}");
        serve("/missing", "{\"code\":1,\"msg\":\"未找到该游戏\"}");
        server.start();
        ARequest.init(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:" + server.getAddress().getPort() + "/", null);
        Api api = ARequest.create(Api.class);
        List<String> data = new ArrayList<>();
        List<ErrorType> errors = new ArrayList<>();

        api.ok().compose(ARequestUtil.asyncWithError(1, (event, e) -> errors.add(e))).subscribe(r -> data.add(r.data));
        api.missing().compose(ARequestUtil.asyncWithError(2, (event, e) -> errors.add(e))).subscribe(r -> data.add(r.data));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, data.size());
        assertEquals("hello", data.get(0));
        assertEquals(1, errors.size());
        assertEquals("未找到该游戏", errors.get(0).getMsg());
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
