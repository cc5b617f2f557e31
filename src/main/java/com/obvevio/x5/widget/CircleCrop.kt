package com.obvevio.x5.widget

import com.obvevio.x5.widget.transform.CircleTransform

/** The Glide transformation that crops a picture to a circle, under the name some callers use. */
typealias CircleCrop = CircleTransform
