/*
 * Opens turn-by-turn navigation to a place in one of three map apps found on the device.
 * showNavigationDialog lists the installed apps and calls openMap directly when there is one, or
 * from a picker otherwise. The place comes as a "longitude,latitude" string. The Baidu route also
 * needs the user's position, which openMap keeps in the lat and lng fields of the shared instance;
 * when it is unknown, openMap fetches it first and then calls itself again.
 */
package com.obvevio.x5.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    private static MapUtils instance;

    public static MapUtils getInstance() {
        if (instance == null) {
            instance = new MapUtils();
        }
        return instance;
    }


    public void showNavigationDialog(final Context context, final String mapmaker, final String destination) {
        // Empty or null coordinates end here with a toast, before any app lookup.
        if (TextUtils.isEmpty(mapmaker)) {
            ToastUtils.showToast(context,"该商家没有完善地理位置信息");
            return;
        }
        final List<String> maps = new ArrayList<>();
        if (Utils.isAppAvilible(context, "com.baidu.BaiduMap")) {

            maps.add("百度地图");
        }
        if (Utils.isAppAvilible(context, "com.autonavi.minimap")) {
            maps.add("高德地图");
        }
        if (Utils.isAppAvilible(context, "com.google.android.apps.maps")) {
            maps.add("谷歌地图");
        }
        // With exactly one app it opens at once; with none the picker is still shown, but its list
        // is empty.
        if (maps.size() == 1) {
            openMap(context,maps.get(0),mapmaker,destination);
        } else {
            new AlertDialog.Builder(context)
                    .setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, android.R.id.text1, maps), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openMap(context, maps.get(which), mapmaker, destination);
                        }
                    }).create().show();
        }
    }

    /**
     * 0 means unknown, so a real position exactly on the equator or prime meridian is fetched
     * again. Once set, the values stay for later calls because the instance is shared.
     */
    private double lat = 0d, lng = 0d;

    private LocationListener locationListener;

    public void openMap(final Context context, String mapName, final String mapmaker, String destination) {
        // mapmaker is split at a comma: index 0 goes out as longitude and index 1 as latitude, so
        // "116.4,39.9" gives lon 116.4 and lat 39.9. A value without a comma fails at index 1.
        final String[] mapmakers = mapmaker.split(",");
        if (mapName.equals("百度地图")) {
            if (lat != 0 && lng != 0) {
                Uri uri = Uri.parse("baidumap://map/direction?origin=" + lat + "," + lng + "&destination=name:" + Uri.encode(destination) + "|latlng:" + mapmakers[1] + "," + mapmakers[0] + "&mode=driving");
                Log.d("ContentValues", "openMap: " + uri.toString());
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
            } else {
                final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Without either location permission, the user is sent to this app's settings
                // screen and no map opens.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(context,"缺少相应的权限，请在设置里面打开相应的权限");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                    return;
                }
                // Only the network provider's cached fix is tried; when it is present, the
                // recursive call finds lat and lng set and builds the route.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    openMap(context, "百度地图", mapmaker, destination);
                } else {
                    // An earlier pending listener is removed, so only the newest request can open
                    // the map.
                    if (locationListener != null) {
                        locationManager.removeUpdates(locationListener);
                    }
                    locationListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            openMap(context, "百度地图", mapmaker, destination);
                            // The listener removes itself after the first fix, and clears the
                            // field only if no newer listener has replaced it.
                            locationManager.removeUpdates(this);
                            if (locationListener == this) {
                                locationListener = null;
                            }
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {

                        }

                        @Override
                        public void onProviderEnabled(String provider) {

                        }

                        @Override
                        public void onProviderDisabled(String provider) {
                            // If the provider is switched off, the wait ends without opening any
                            // map.
                            locationManager.removeUpdates(this);
                            if (locationListener == this) {
                                locationListener = null;
                            }
                        }
                    };
                    // Updates are requested at most every 1000 ms and 100 m, but the first one
                    // ends the wait.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 100, locationListener);
                }

            }

        } else if (mapName.equals("高德地图")) {
            Uri uri = Uri.parse("androidamap://navi?sourceApplication=obvevio&lat=" + mapmakers[1]
                    + "&lon=" + mapmakers[0] + "&dev=0&style=" + 0 + "&poiname=" + Uri.encode(destination));
            ActivityUtils.from(context)
                    .data(uri)
                    .go();

        } else if (mapName.equals("谷歌地图")) {
            Uri uri = Uri.parse("google.navigation:q=" + mapmakers[1] + "," + mapmakers[0]);
            Log.d("ContentValues", "openMap: " + uri.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the package makes the intent open only Google Maps.
            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(intent);
        }
    }


}
