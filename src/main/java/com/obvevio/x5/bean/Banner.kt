/*
 * Holds one banner entry with id, title, optional photo URL, two category Int fields, article
 * content and a Changes value.
 */
package com.obvevio.x5.bean

data class Banner(  var id: Int,
                    var title: String,
                    var photourl_: String?,
                    var ks_zxlb: Int,//资讯类别
                    var ks_zxlbid: Int,
                    var articlecontent: String,
                    var Changes: Int
                  ){

}
