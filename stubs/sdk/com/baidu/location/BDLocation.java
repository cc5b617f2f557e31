// Stand-in for the Baidu location SDK: one location fix.
package com.baidu.location;

public final class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float direction;
    private final String coorType;
    private final int locType;
    private final String province;
    private final String city;
    private final String district;
    private final String addrStr;

    BDLocation(double latitude, double longitude, float direction, String coorType, int locType,
               String province, String city, String district, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
        this.coorType = coorType;
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
    }

    /** Double.MIN_VALUE when there is no fix. */
    public double getLatitude() {
        return latitude;
    }

    /** Double.MIN_VALUE when there is no fix. */
    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres; 0, the "not known" value, since the setting carries none. */
    public float getRadius() {
        return 0f;
    }

    /** Heading in degrees clockwise from north, from the previous fix to this one; 0 before any move. */
    public float getDirection() {
        return direction;
    }

    public String getCoorType() {
        return coorType;
    }

    /** LocationClient.TYPE_GPS, TYPE_NETWORK or TYPE_FAILED. */
    public int getLocType() {
        return locType;
    }

    /** 0: not known (the stand-in has no satellite data). */
    public int getGpsAccuracyStatus() {
        return 0;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The full address. */
    public String getAddrStr() {
        return addrStr;
    }

    public Address getAddress() {
        return new Address(addrStr, province, city);
    }
}
