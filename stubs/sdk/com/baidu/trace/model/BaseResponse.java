// Stand-in for the Baidu trace SDK: what every trace answer carries (0 = success, and a message).
package com.baidu.trace.model;

public abstract class BaseResponse {
    private final int status;
    private final String message;

    protected BaseResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
