/*
 * Holds one feedback entry together with its author's details; every property must be passed to
 * the constructor, because none has a default.
 */
package com.obvevio.x5.bean

/**
 * As a data class, its equality, hashCode and copy() cover all eight properties.
 */
data class Answer(
        /**
         * 评论ID
         */
        var hdid: Int,
        /**
         * 用户ID
         */
        var hduserid: Int,
        /**
         * 匿名名称
         */
        var hdanounname: String,
        /**
         * 反馈内容
         */
        var hdcontent: String,
        /**
         * 添加的时间
         */
        var hdadddate: String,
        /**
         * 用户头像
         */
        var hduserface: String,
        /**
         * 用户名
         */
        var hdusername: String,
        /**
         * 真实姓名
         */
        var hdrealname: String)
