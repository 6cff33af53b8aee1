package com.cylatec.app.bean;

/**
 * EventBus event: a numeric code saying what happened, an optional text message and an optional
 * body object.
 */
public class MessageEvent {
    private int code;
    private String message;
    private Object body;

    public MessageEvent() {
    }

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
