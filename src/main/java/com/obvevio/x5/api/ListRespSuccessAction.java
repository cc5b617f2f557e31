/*
 * RxJava success callback that forwards a list response to a RefreshView: ret 0 passes the list
 * and totalnum on, and any other ret shows msg as a toast.
 */
package com.obvevio.x5.api;

import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.utils.ToastUtils;

import rx.functions.Action1;

public class ListRespSuccessAction<T> implements Action1<BaseListData> {
		
		private RefreshView<T> view;
		
		public ListRespSuccessAction(RefreshView<T> view) {
			this.view = view;
		}

		@Override
		public void call(BaseListData data) {
			if (data.ret == 0) {
				view.onRefreshSuccess(data.list, data.totalnum);
			} else {
				ToastUtils.showToast(App.mContext, data.msg);
				// A server error is still reported through onRefreshSuccess, with a null list and
				// count 0, not through onRefreshFailed.
				view.onRefreshSuccess(null, 0);
			}
		}

	}
