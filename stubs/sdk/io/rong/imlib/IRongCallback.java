/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib): the callback of RongIMClient.sendMessage.
 * onAttached is called once the message is stored, then onSuccess or onError.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
