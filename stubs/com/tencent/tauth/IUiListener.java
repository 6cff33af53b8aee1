// Stand-in for com.tencent.tauth (QQ open SDK, not served by Maven Central): only the members this app calls.
package com.tencent.tauth;

/** Told the outcome of a QQ share or sign-in request. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();

    /** Warnings (e.g. an old QQ version); ignored unless overridden. */
    default void onWarning(int code) {
    }
}
