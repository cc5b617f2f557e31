/*
 * Maps a raw Retrofit response to a list of article comments. ret, msg and totalnum are read with
 * org.json, and the list field is decoded with Gson into List<ArticlComment>. A non-2xx response,
 * or any exception during reading or parsing, yields null.
 */
package com.obvevio.x5.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvevio.x5.bean.ArticlComment;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.NewsListResp;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.functions.Func1;

public class ParseCommentJsonFunc implements Func1<Response<ResponseBody>, BaseListData<ArticlComment>> {
	
	public ParseCommentJsonFunc() {}

	@Override
	public BaseListData<ArticlComment> call(Response<ResponseBody> t) {
		if (t.isSuccessful()) {
			JSONObject data;
			try {
				// string() consumes the body, so this response cannot be read again afterwards.
				data = new JSONObject(t.body().string());
				BaseListData<ArticlComment> baseListData = new NewsListResp<>();
				baseListData.ret = data.optInt("ret");
				baseListData.msg = data.optString("msg");
				baseListData.totalnum = data.optInt("totalnum");

				String list = data.optString("list");
				TypeToken<List<ArticlComment>> token = new TypeToken<List<ArticlComment>>() {};
				Type type = token.getType();
				Gson gson = new Gson();
				// optString gives "" when list is absent, so in that case the list field is simply
				// not assigned.
				if (!TextUtils.isEmpty(list))
					baseListData.list = gson.fromJson(list, type);

				return baseListData;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
