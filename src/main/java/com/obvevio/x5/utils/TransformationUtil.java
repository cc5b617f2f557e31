package com.obvevio.x5.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvevio.x5.bean.MyOrderMannage;
import com.obvevio.x5.bean.Order;
import com.obvevio.x5.bean.OrderMannage;

import java.util.List;

/**
 * Converts between order beans that carry the same server fields under different classes.
 */
public class TransformationUtil {

    /** A merchant order's product lines as the buyer-side product beans (fields matched by JSON name). */
    public static List<MyOrderMannage.ListBean.ProductlistBean> OrderToMyOrder(List<OrderMannage.ListBean.OrderproductBean> products) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(products),
                new TypeToken<List<MyOrderMannage.ListBean.ProductlistBean>>() {
                }.getType());
    }

    /** Orders as the buyer-side order rows (fields matched by JSON name). */
    public static List<MyOrderMannage.ListBean> OrdersToMyOrders(List<Order> orders) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(orders), new TypeToken<List<MyOrderMannage.ListBean>>() {
        }.getType());
    }
}
