/*
 * Maps a raw Retrofit response to a news list. ret, msg and totalnum are read with org.json, while
 * list and ydgg are decoded by Gson as List<News>. A non-2xx response, or any exception while
 * reading or parsing, yields null.
 */
package com.obvevio.x5.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.bean.NewsListResp;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.functions.Func1;

public class ParseNewsJsonFunc implements Func1<Response<ResponseBody>, NewsListResp<News>> {
	
	public ParseNewsJsonFunc() {
	}
	
	@Override
	public NewsListResp<News> call(Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			JSONObject data;
			try {
				data = new JSONObject(response.body().string());
				NewsListResp<News> baseListData = new NewsListResp<>();
				baseListData.ret = data.optInt("ret");
				baseListData.msg = data.optString("msg");
				baseListData.totalnum = data.optInt("totalnum");

				TypeToken<List<News>> token = new TypeToken<List<News>>() {};
				Type type = token.getType();
				Gson gson = new Gson();
				// Unlike the comment parser, there is no empty check here; when list is missing,
				// optString gives "", and Gson returns null for empty input.
				baseListData.list = gson.fromJson(data.optString("list"), type);

				String ydgg = data.optString("ydgg");
				// The literal "[[]]" is treated as having no ydgg items and leaves ydgg unset; any
				// other value is decoded with the same List<News> type.
				if (ydgg != null && !ydgg.equals("[[]]")) {
					baseListData.ydgg = gson.fromJson(ydgg, type);
				}

				return baseListData;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
