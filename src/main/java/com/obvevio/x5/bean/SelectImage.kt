/*
 * Declares one argument-free operation; implementers decide how an image is chosen.
 */
package com.obvevio.x5.bean

interface SelectImage {
    fun selectImage()
}
