/*
 * Holds one company's profile together with a numeric ret flag and a message, and renders it as a
 * query-string fragment through toString. equals and hashCode are written out by hand over the
 * same 32 properties in the same order, so two instances that compare equal always hash alike,
 * while toString covers a smaller set. The string properties default to empty strings but are
 * nullable, so each method handles null explicitly.
 */
package com.obvevio.x5.bean

/**
 * All 32 properties are mutable vars with defaults, so Enterprise() builds an empty profile;
 * changing a property of an instance kept in a HashSet or used as a map key changes its hash, and
 * lookups can then miss it.
 */
data class Enterprise(
        var ret: Int = 0,//成功标识
        var CompanyName: String? = "",//公司名称
        var Province: String? = "",//省份
        var City: String? = "",//城市
        var quxian: String? = "",//区县
        var Address: String? = "",//地址
        var MapMarker: String? = "",//地图坐标
        var ZipCode: String? = "",//邮编
        var ContactMan: String? = "",//联系人
        var Telphone: String? = "",//联系电话
        var Fax: String? = "",//传真
        var BankAccount: String? = "",//公司账号
        var Email: String? = "",//邮箱
        var mobile: String? = "",//手机
        var Intro: String? = "",//介绍
        var qq: String? = "",//qq
        var qq1: String? = "",
        var qq2: String? = "",
        var qq3: String? = "",
        var qq4: String? = "",
        var qq5: String? = "",

        var qqtype: Int = 0,//qq样式
        var qqtype1: Int = 0,
        var qqtype2: Int = 0,
        var qqtype3: Int = 0,
        var qqtype4: Int = 0,
        var qqtype5: Int = 0,

        var msg: String? = "",//成功提示信息
        var PhotoUrl: String? = "",
        var KS_isJYDB: String? = "",
        var remark: String? = "",//增值过期时间
        var companyface: String? = "")//公司头像
{
    // Serialized as a query-string fragment; MapMarker and companyface are not included
    override fun toString(): String {
        // The result starts with an ampersand, and ret is also left out; msg is written under the
        // key mes. A null property is concatenated as the text null, while a default empty one
        // yields a bare key such as &Fax= with nothing after it.
        return "&CompanyName=" + CompanyName +
                "&Province=" + Province +
                "&City=" + City +
                "&quxian=" + quxian +
                "&Address=" + Address +
                "&ZipCode=" + ZipCode +
                "&ContactMan=" + ContactMan +
                "&Telphone=" + Telphone +
                "&Fax=" + Fax +
                "&BankAccount=" + BankAccount +
                "&Email=" + Email +
                "&mobile=" + mobile +
                "&Intro=" + Intro +
                "&qq=" + qq +
                "&qq1=" + qq1 +
                "&qq2=" + qq2 +
                "&qq3=" + qq3 +
                "&qq4=" + qq4 +
                "&qq5=" + qq5 +
                "&qqtype=" + qqtype +
                "&qqtype1=" + qqtype1 +
                "&qqtype2=" + qqtype2 +
                "&qqtype3=" + qqtype3 +
                "&qqtype4=" + qqtype4 +
                "&qqtype5=" + qqtype5 +
                "&mes=" + msg +
                "&PhotoUrl=" + PhotoUrl +
                "&KS_isJYDB=" + KS_isJYDB +
                "&remark=" + remark;
    }

    override fun equals(other: Any?): Boolean
    {
        // The same reference skips all 32 comparisons.
        if (this === other) return true
        // Null also fails this check; a data class is final, so only exact Enterprise instances
        // get past it.
        if (other !is Enterprise) return false
        // Properties are compared one at a time with ==, and the first mismatch returns false; for
        // String? two nulls count as equal, while null and an empty string do not.
        if (ret != other.ret) return false
        if (CompanyName != other.CompanyName) return false
        if (Province != other.Province) return false
        if (City != other.City) return false
        if (quxian != other.quxian) return false
        if (Address != other.Address) return false
        if (MapMarker != other.MapMarker) return false
        if (ZipCode != other.ZipCode) return false
        if (ContactMan != other.ContactMan) return false
        if (Telphone != other.Telphone) return false
        if (Fax != other.Fax) return false
        if (BankAccount != other.BankAccount) return false
        if (Email != other.Email) return false
        if (mobile != other.mobile) return false
        if (Intro != other.Intro) return false
        if (qq != other.qq) return false
        if (qq1 != other.qq1) return false
        if (qq2 != other.qq2) return false
        if (qq3 != other.qq3) return false
        if (qq4 != other.qq4) return false
        if (qq5 != other.qq5) return false
        if (qqtype != other.qqtype) return false
        if (qqtype1 != other.qqtype1) return false
        if (qqtype2 != other.qqtype2) return false
        if (qqtype3 != other.qqtype3) return false
        if (qqtype4 != other.qqtype4) return false
        if (qqtype5 != other.qqtype5) return false
        if (msg != other.msg) return false
        if (PhotoUrl != other.PhotoUrl) return false
        if (KS_isJYDB != other.KS_isJYDB) return false
        if (remark != other.remark) return false
        if (companyface != other.companyface) return false
        // Reached only when all 32 properties match.
        return true
    }

    override fun hashCode(): Int
    {
        // Seeded with ret, each later property is folded in as 31 times the running result plus
        // its hash, in the same order equals checks them; Int overflow wraps silently instead of
        // failing.
        var result = ret
        // A null string contributes 0, and so does an empty string, whose hash is 0; a default
        // Enterprise() therefore hashes to 0.
        result = 31 * result + (CompanyName?.hashCode() ?: 0)
        result = 31 * result + (Province?.hashCode() ?: 0)
        result = 31 * result + (City?.hashCode() ?: 0)
        result = 31 * result + (quxian?.hashCode() ?: 0)
        result = 31 * result + (Address?.hashCode() ?: 0)
        result = 31 * result + (MapMarker?.hashCode() ?: 0)
        result = 31 * result + (ZipCode?.hashCode() ?: 0)
        result = 31 * result + (ContactMan?.hashCode() ?: 0)
        result = 31 * result + (Telphone?.hashCode() ?: 0)
        result = 31 * result + (Fax?.hashCode() ?: 0)
        result = 31 * result + (BankAccount?.hashCode() ?: 0)
        result = 31 * result + (Email?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (Intro?.hashCode() ?: 0)
        result = 31 * result + (qq?.hashCode() ?: 0)
        result = 31 * result + (qq1?.hashCode() ?: 0)
        result = 31 * result + (qq2?.hashCode() ?: 0)
        result = 31 * result + (qq3?.hashCode() ?: 0)
        result = 31 * result + (qq4?.hashCode() ?: 0)
        result = 31 * result + (qq5?.hashCode() ?: 0)
        // Int properties are added as their own value, with no hashCode call.
        result = 31 * result + qqtype
        result = 31 * result + qqtype1
        result = 31 * result + qqtype2
        result = 31 * result + qqtype3
        result = 31 * result + qqtype4
        result = 31 * result + qqtype5
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (PhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (KS_isJYDB?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        // Worked example with every other property at its default: companyface set to "a" gives
        // 97, while remark set to "a" alone gives 97 * 31 = 3007, because one more step follows
        // it.
        result = 31 * result + (companyface?.hashCode() ?: 0)
        return result
    }
}
