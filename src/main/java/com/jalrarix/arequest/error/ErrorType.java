package com.jalrarix.arequest.error;

/**
 * A failed request as the screens show it: the envelope code (or -1) and a message.
 */
public final class ErrorType {
    public final int code;
    public final String msg;

    public ErrorType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
