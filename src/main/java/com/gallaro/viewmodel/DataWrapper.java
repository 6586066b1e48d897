package com.gallaro.viewmodel;

import com.gallaro.teacherapp.model.ErrorModel;

/**
 * What a view model publishes for one request: the data on success (null otherwise) and the
 * ErrorModel that tells whether the request failed and why.
 */
public class DataWrapper<T> {
    private T data;
    private ErrorModel error;

    public DataWrapper(T data, ErrorModel error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public ErrorModel getError() {
        return error;
    }
}
