/*
 * Runs a one-shot Baidu location request. startLocation builds a client with the shared listener
 * and starts it. The listener saves the reported city and province in preferences, then stops the
 * client and unregisters itself, so a fresh result needs a new startLocation call.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obvevio.x5.lib.App;

public class LocationUtils2 {
    public static LocationUtils2 instance;

    public static LocationUtils2 getInstance() {
        if (instance == null) {
            instance = new LocationUtils2();
        }
        return instance;
    }

    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener = new MyLocationListener();


    public void startLocation(Context mContext) {
        LogUtils.d("LocationUtile2", "startLocation2----");
        // A client left from an earlier call is stopped and detached first, so the shared listener
        // is not left registered on two clients.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
        }
        // The given context is used to build the client, while results are saved through
        // App.mContext.
        mLocationClient = new LocationClient(mContext); //声明LocationClient类
        mLocationClient.registerLocationListener(mMyLocationListener); //注册监听函数
        LocationClientOption mOption;
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Address details are requested because the listener reads province and city, which are
        // otherwise not filled in.
        mOption.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        mOption.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系
        mLocationClient.setLocOption(mOption);
        mLocationClient.start();
    }


    class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明
            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            float radius = location.getRadius();    //获取定位精度，默认值为0.0f

            String coorType = location.getCoorType();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            int errorCode = location.getLocType();
            String province = location.getProvince();
            String city = location.getCity();
            Log.d("Location", "onReceiveLocation: " + location.toString());
            // Null values are skipped, so an earlier stored city or province is kept.
            if (city != null) {
                PrefUtils.setPrefString(App.mContext, "location_city", city);
            }
            if (province != null) {
                PrefUtils.setPrefString(App.mContext, "location_province", province);
            }
            LogUtils.d("LocationUtils2", "onReceiveLocation: " + String.valueOf(latitude) + "," + String.valueOf(longitude)
                    + "," + errorCode + "," + city + "," + province);
            // Stopping here makes the request one-shot; mLocationClient is the client from the
            // latest startLocation call.
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
        }
    }


}
