package com.obvevio.x5.api;

import java.util.List;

public interface RefreshView<T> {

    void onRefreshFailed(String msg);

    /** The old screens' form (NeterroAction): no message. */
    default void onRefreshFailed() {
        onRefreshFailed(null);
    }

    /**
     * ListResponseAction passes the total item count here, not a page count.
     */
    void onRefreshSuccess(List<T> list, int total);

}
