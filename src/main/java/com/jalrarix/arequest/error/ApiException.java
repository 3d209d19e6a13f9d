package com.jalrarix.arequest.error;

/**
 * A reply whose envelope code is not 0.
 */
public final class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
