// Stand-in for the Baidu trace SDK: the answer to a stay-point query, which the code never sends.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseResponse;

public final class StayPointResponse extends BaseResponse {
    private StayPointResponse(int status, String message) {
        super(status, message);
    }
}
