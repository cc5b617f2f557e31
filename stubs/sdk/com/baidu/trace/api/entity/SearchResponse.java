// Stand-in for the Baidu trace SDK: the answer to an entity search, which the code never sends.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

public final class SearchResponse extends BaseResponse {
    private SearchResponse(int status, String message) {
        super(status, message);
    }
}
