/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.constant.WBConstants): the result
 * codes of a share reply (BaseResponse.errCode).
 */
package com.sina.weibo.sdk.constant;

public final class WBConstants {
    private WBConstants() {
    }

    public static final class ErrorCode {
        public static final int ERR_OK = 0;
        public static final int ERR_CANCEL = 1;
        public static final int ERR_FAIL = 2;

        private ErrorCode() {
        }
    }
}
