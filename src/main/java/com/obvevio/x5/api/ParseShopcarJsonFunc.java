/*
 * Maps a raw Retrofit response to a shopping-cart result. Only ret 0 fills totalnum, the item
 * list, zongji and yingfuzongjine; any other ret copies just ret and msg. A non-2xx response, a
 * JSONException or an IOException yields null.
 */
package com.obvevio.x5.api;

import com.google.gson.Gson;
import com.obvevio.x5.bean.Shopcar;
import com.obvevio.x5.bean.ShopcarResp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.functions.Func1;

public class ParseShopcarJsonFunc implements Func1<Response<ResponseBody>, ShopcarResp> {
	
	public ParseShopcarJsonFunc() {}
	
	@Override
	public ShopcarResp call(Response<ResponseBody> t) {
		Gson gson = new Gson();
		if (t.isSuccessful()) {
			try {
				JSONObject data = new JSONObject(t.body().string());
				ShopcarResp shopcarResp = new ShopcarResp(); 
				if (data.optInt("ret") == 0) {
					shopcarResp.ret = 0;
					shopcarResp.totalnum = data.optInt("totalnum");
					
					// A missing or empty list array leaves the list field unassigned rather than
					// holding an empty list.
					if (data.optJSONArray("list") != null && data.optJSONArray("list").length() > 0) {
						List<Shopcar> list = new ArrayList<>();
						JSONArray array = data.optJSONArray("list");
						for (int i = 0; i < array.length(); i++) {
							// Each item is decoded by Gson, and its quantity is then read from a
							// key built from its id; for example id 12 reads "Q_12". getInt throws
							// JSONException when that key is missing, which makes the whole call
							// return null.
							Shopcar shopcar = gson.fromJson(array.getString(i), Shopcar.class);
							String key = "Q_" + shopcar.getId();
							shopcar.setNum(array.getJSONObject(i).getInt(key));
							list.add(shopcar);
						}
						shopcarResp.list = list;
					}
					shopcarResp.zongji = data.optString("zongji");
					shopcarResp.yingfuzongjine = data.optString("yingfuzongjine");
					return shopcarResp;
				}
				shopcarResp.ret = data.optInt("ret");
				shopcarResp.msg = data.optString("msg");
				return shopcarResp;
				
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
