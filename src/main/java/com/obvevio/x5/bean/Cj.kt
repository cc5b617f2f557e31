/*
 * Extends ListData typed to RewardedRecord, adding two mutable Int properties, sycs and hdid.
 */
package com.obvevio.x5.bean

data class Cj(
    var sycs:Int,
    var hdid:Int,
): ListData<RewardedRecord>(){
}
