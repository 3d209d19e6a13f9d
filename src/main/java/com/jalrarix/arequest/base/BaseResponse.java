package com.jalrarix.arequest.base;

/**
 * The server's reply envelope; code 0 is success.
 */
public class BaseResponse {
    public int code;
    public String msg;
}
