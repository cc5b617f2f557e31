/*
 * RxJava error callback that logs the throwable and, when built with a RefreshView, tells that
 * view the refresh failed.
 */
package com.obvevio.x5.api;

import com.obvevio.x5.utils.LogUtils;

import rx.functions.Action1;

public class NeterroAction implements Action1<Throwable> {

	private RefreshView view;

	public NeterroAction() {

	}

	public NeterroAction(RefreshView view) {
		this.view = view;
	}

	@Override
	public void call(Throwable t) {
		LogUtils.PST(t);
		// Created with the no-argument constructor, the view is null and only logging happens.
		if (view != null) {
			view.onRefreshFailed();
		}
	}

}
