package com.jalrarix.arequest.error;

import com.google.gson.JsonParseException;
import com.jalrarix.arequest.ARequest;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public final class ErrorParse {
    private ErrorParse() {
    }

    /**
     * The server's message for an envelope error, else a message for the kind of failure.
     */
    public static ErrorType parseError(Throwable t) {
        ARequest.onException(t);
        if (t instanceof ApiException) {
            return new ErrorType(((ApiException) t).code, t.getMessage() == null ? "" : t.getMessage());
        }
        if (t instanceof SocketTimeoutException) {
            return new ErrorType(-1, "网络连接超时");
        }
        if (t instanceof HttpException) {
            return new ErrorType(((HttpException) t).code(), "服务器错误");
        }
        if (t instanceof JsonParseException) {
            return new ErrorType(-1, "数据解析错误");
        }
        if (t instanceof IOException) {
            return new ErrorType(-1, "网络连接失败，请检查网络");
        }
        return new ErrorType(-1, "未知错误");
    }
}
