package com.obvevio.x5.bean

/**
 * Only spdz, picurls and intro are nullable; every other field must be supplied.
 */
data class Relate(
        var id: Int,
        var title: String, // 标题
        var photourl: String, // 缩略图
        var adddate: String, // 发布时间
        var spdz: String?, // 视频地址
        var picurls: String?, // 图片
        var intro: String?, // 文章简介
        val changes: Int,
        val zxlb: Int, // 综合评测 ：分类ID
        val zxlbid: Int, // 综合评测：父分类ID
        val zxlj: String // 组玄路径
)
