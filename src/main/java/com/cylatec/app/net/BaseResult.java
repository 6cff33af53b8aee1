package com.cylatec.app.net;

/**
 * Envelope of every backend response: code ("200" ok, "301" log in again), msg, and the payload in
 * data (or, for some endpoints, in result).
 */
public class BaseResult<T> {
    private String code;
    private String msg;
    private T data;
    private Object result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Object getResult() {
        return result;
    }
}
