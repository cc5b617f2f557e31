/*
 * Groups a list of Brand items under one ppzm string, which defaults to empty.
 */
package com.obvevio.x5.bean

data class BrandGroup(val ppzm: String="", val pplist: List<Brand>)
