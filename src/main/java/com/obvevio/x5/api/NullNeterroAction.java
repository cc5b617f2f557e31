/*
 * RxJava error callback that only logs the throwable and notifies no view.
 */
package com.obvevio.x5.api;

import com.obvevio.x5.utils.LogUtils;

import rx.functions.Action1;

public class NullNeterroAction implements Action1<Throwable> {
	
	public NullNeterroAction() {
		
	}
	
	@Override
	public void call(Throwable t) {
		LogUtils.PST(t);
	}

}
