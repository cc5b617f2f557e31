package com.obvevio.x5.bean

/**
 * 用户评价
 */
data class ProductComment
(
        internal var id: String,

        var facestr: String,

        // 添加日期
        var adddate: String,

        // 发布人
        var publish: String,

        // 楼层
        var flr: String,

        // 引用内容
        var quotecontent: String,

        // 评论内容
        var content: String,

        // 评论图片链接
        var imglist: String
)
