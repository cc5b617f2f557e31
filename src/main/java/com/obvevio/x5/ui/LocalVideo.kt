/*
 * Immutable record of a local video: id, optional name, path and duration.
 */
package com.obvevio.x5.ui

data class LocalVideo(val id:Long, val name:String?, val path:String, val duration:Long)
