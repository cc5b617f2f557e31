/*
 * Mutable car record whose eleven non-null properties have no defaults, so construction needs
 * every value.
 */
package com.obvevio.x5.bean

data class CertifiedCar(
    var states: Int,
    var ppname: String,
    var proname: String,
    var KS_fupinpai: String,
    var PhotoUrl: String,
    var id: Int,
    var isjj: Int,
    var scday: Int,
    var hpss: String,
    var hphm: String,
    var ismoren: Int
)
