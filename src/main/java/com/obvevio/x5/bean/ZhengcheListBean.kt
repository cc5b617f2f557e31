package com.obvevio.x5.bean

class ZhengcheListBean {
    /**
     * "id": "1", //id
    "title": "", //车型名称
    "photourl": "", //图片url
    "adddate": "2018-5-31 9:26:30", //发布日期
    "foldername": "摩托车", //所属菜单名称
    "folderename": "motocicle", //所属菜单英文名
    "price": "12000", //最低价格
    "salenum": "36", //销量
    "hits": "100", //点击率
    "off": true //true已下架，false正常
     */

    var id: Int = 0
    /**
     * id and hits are Ints here, although the sample above quotes them; price and salenum stay
     * strings.
     */
    var hits: Int = 0

    var off:Boolean = false                // 是否下架

    var title:String = ""
    var photourl:String = ""
    var adddate:String = ""
    var foldername:String = ""
    var folderename:String = ""
    var price:String = ""
    var salenum:String = ""
}
