package com.jalrarix.arequest.base;

import java.util.List;

public class ListResponse<T> extends BaseResponse {
    public List<T> data;
}
