/*
 * Mutable record for one album entry, holding its own text and image strings, Int counters, linked
 * pp and product ids with names, and user details.
 */
package com.obvevio.x5.bean

/**
 * All 21 properties are required constructor parameters without defaults, and being a data class
 * gives equals, hashCode and copy over them.
 */
data class Album(var id: Int,
                 var title: String,
                 var photourl: String,
                 var picurls: String,
                 var content: String,
                 var ppid: Int,
                 var ppname: String,
                 var productid: Int,
                 var productname: String,
                 var jiage: String,
                 var score: Int,
                 var cxphotourl: String,
                 var hits: Int,
                 var piccount: Int,
                 var dianzan: Int,
                 var userid: Int,
                 var username: String,
                 var realname: String,
                 var userface: String,
                 var chenghao: String,
                 var fsurl: String)
