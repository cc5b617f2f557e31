/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth.UiError): why a QQ request failed.
 */
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
