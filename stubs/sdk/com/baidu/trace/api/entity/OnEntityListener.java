// Stand-in for the Baidu trace SDK: receives entity answers (the code builds one but hands it to
// no query).
package com.baidu.trace.api.entity;

import com.baidu.trace.model.TraceLocation;

public abstract class OnEntityListener {
    public abstract void onReceiveLocation(TraceLocation location);

    public abstract void onSearchEntityCallback(SearchResponse response);
}
