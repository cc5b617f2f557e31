/*
 * Data holder for ret, cph, wzfkhj, wzjfhj, wzts and a list of Violation entries.
 */
package com.obvevio.x5.bean

data class ViolationResp(
    var ret:Int,
    var cph:String,
    var wzfkhj:String,
    var wzjfhj:String,
    var wzts:Int,
    var date:List<Violation>
)
