/*
 * Immutable holder of ret, minphoto and picphoto, all required, no defaults.
 */
package com.obvevio.x5.bean

data class UploadImgResp(
    val ret: Int,
    val minphoto: String,
    val picphoto: String
)
