// Stand-in for the Baidu location SDK: the address parts of a location fix (null fields when the
// option did not ask for an address).
package com.baidu.location;

public final class Address {
    public final String address;
    public final String province;
    public final String city;

    Address(String address, String province, String city) {
        this.address = address;
        this.province = province;
        this.city = city;
    }
}
