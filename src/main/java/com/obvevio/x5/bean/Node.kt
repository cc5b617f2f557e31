/*
 * Open, non-data class, so equality is by identity; cat stays zero unless the three-argument
 * constructor sets it.
 */
package com.obvevio.x5.bean

open class Node(var name: String, var value: String) {
    var cat: Int = 0

    constructor() : this("", "")

    constructor(name: String, value: String, cat: Int) : this(name, value) {
        this.cat = cat
    }
}
