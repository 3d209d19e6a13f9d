package com.jalrarix.arequest.base;

public class ObjResponse<T> extends BaseResponse {
    public T data;
}
