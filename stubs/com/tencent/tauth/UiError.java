// Stand-in for com.tencent.tauth (QQ open SDK, not served by Maven Central): only the members this app calls.
package com.tencent.tauth;

/** Error reported to an IUiListener: a code, a message and a detail text. */
public class UiError {

    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
