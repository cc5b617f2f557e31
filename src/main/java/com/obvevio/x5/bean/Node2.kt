/*
 * Data holder pairing a mutable integer id with a name; equality compares both fields.
 */
package com.obvevio.x5.bean

data class Node2(var id: Int,
                 var name: String)
