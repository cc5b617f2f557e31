/*
 * Holds one motor record deserialized by Gson, with the JSON key "360id" mapped onto _360id. A
 * short constructor builds partial records, and equality and hashing look only at id.
 */
package com.obvevio.x5.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MotorInfo(
        val id: Int,
        val fupinpai: String,
        val nianfen: String,
        val banben: String,
        val title: String,
        val chexing: String,
        val ppname: String,
        val ppid: Int,
        val pingjunjia: Int,
        val pailiang: String,
        val gangshu: String,
        val lenquefangshi: String,
        val photourl: String,
        var price: String,
        var fsurl: String,
        @SerializedName("360id")
        var _360id: Int = -1,
        var ks_photocount: Int,
        var ks_360spurl: String,
        val score:Float,
        val score1:Float,
        val isddc:Int,
        val qgcount:Int,
        val dqjxsnum:String
) : Serializable {
        /**
         * Every field not passed in is left as an empty string, 0 or 0f, except _360id, which is
         * set to -1.
         */
        constructor(id: Int, title: String, ppname: String, fupinpai: String, pingjunjia: Int) : this(id, fupinpai, "", "", title,
                "", ppname, 0, pingjunjia, "", "", "", "", "",
                "",
                -1, 0, "",0f,0f,
                0,
                0,
                "")

        // Two entries are the same motor when their ids match
        override fun equals(other: Any?): Boolean {
                return other is MotorInfo && other.id == this.id
        }

        /**
         * Returning id keeps hashCode consistent with equals, so two records with id 7 but
         * different titles collapse to one entry in a HashSet.
         */
        override fun hashCode(): Int {
                return id
        }
}
