/*
 * Holds every attribute of one product as a single flat record of mutable properties, with no
 * logic of its own. All values are text except one integer field, so callers read and write each
 * attribute directly and do any parsing or formatting themselves. The price, photo URL, engine
 * data, dimensions, brakes, tyres and battery data sit side by side in one object.
 */
package com.obvevio.x5.bean

/**
 * Every property is a non-null constructor parameter with no default, so callers must pass each
 * one, and null values are rejected. Nearly all parameters are String, so passing arguments in the
 * wrong positional order still compiles and silently puts values in the wrong fields; named
 * arguments avoid this. As a data class, its equals, hashCode, toString and copy cover every
 * property. Because all properties are var, changing one after the object is stored in a
 * hash-based set or map changes its hash code and can make it unfindable. shuxing is the only Int;
 * prices, including Price and pingjunjia, are kept as text.
 */
data class ProductParams(var id : String,var fupinpai:String,
                         var nianfen:String, // 年份
                         var banben:String, // 版本
                         var title:String,
                         var score:String,
                         var photourl:String, // 商品图片
                         var chexing:String, // 车型
                         var ppname:String, // 品牌名称
                         var zhizaoguo:String, // 制造国
                         var SSSH:String,
                         var shuxing:Int, // 属性
                         var Price:String, // 价格
                         var pingjunjia:String, // 平均价格
                         var pailiang:String, // 排量
                         var gangshu:String, // 缸数
                         var chonchengshu:String, // 冲程数
                         var mgqm:String, // 每缸气门
                         var pqjg:String, // 配气机构
                         var yasuobi:String, // 压缩比
                         var gjxc:String,
                         var zuidagonglv:String, // 最大功率
                         var zuidaniuju:String, // 最大扭矩
                         var lenquefangshi:String, // 冷却方式
                         var gonyoufangshi:String, // 供油方式
                         var qidongfangshi:String, // 起动方式
                         var jingjihaoyou:String, // 经济耗油
                         var wyscyh:String,
                         var HBBZ:String, // 环保标准
                         var bsdw:String, // 变速器档位
                         var BXQXH:String,
                         var qhfs:String,
                         var cdfs:String,
                         var ckg:String,
                         var zuodiangao:String, // 座垫高
                         var lidijianxie:String, // 离地间隙
                         var zhouju:String, // 轴距
                         var kongchezhiliang:String, // 空车质量
                         var zhengbeizhiliang:String, // 整备质量
                         var youxiangrongliang:String, // 油箱容量
                         var cjxs:String, // 车架形式
                         var zuigaochesu:String, // 最高车速
                         var lunshu:String, // 轮数
                         var lunwang:String,
                         var clxs:String, // 车轮形式
                         var QLGZ:String,
                         var HLGZ:String,
                         var zdxtq:String,
                         var zdxth:String,
                         var zdkj:String,
                         var bzxtq:String,
                         var bzxth:String,
                         var xctxq:String,
                         var xctxh:String,
                         var ybxs:String, // 仪表显示
                         var xcdj:String,
                         var sbxs:String,
                         var qtpz:String,
                         var dcgg:String,
                         var hyqdp:String,
                         var luntai:String, // 轮胎
                         var jianzhen:String, // 减震
                         var dianchi:String, // 电池
                         var PeiJian:String, // 配件
                         var DJEDEL:String,
                         var DJEDDY:String,
                         var CDCGG:String,
                         var CDCLX:String,
                         var CDCSL:String,
                         var CDDY:String)
