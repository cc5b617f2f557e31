package com.obvevio.x5.bean

/**
 * 收藏实体类
 * */
data class  CollectionArticle(
    var id: Int,
    //id 内部id
    var infoid: Int,
    //infoid id  已收藏文章id
    var channelid: Int,
    //channelid 渠道id 1.新闻，2.文章，3.车型，4.品牌
    var classid: Int,
    //classid 分类id 根据渠道不同分类id不同
    var title: String,
    //收藏文章标题
    var photourl: String,
    //收藏 头图
    var spurl: String,
    //收藏链接
    var adddate: String,
    //时间
    //查看次数
    var hits: Int,
    //点赞数
    var dianzan: Int,
    //评论数
    var comment: Int,
    //文章标识
    var verific: Int
)
