/*
 * Holds the vote_count table and column names, and the SQL statements that create and drop it.
 */
package sellaza.call.international.phone.wifi.vcallfree.db

object VoteCountTable {
    val TB_NAME = "vote_count"
    val ID = "_id"
    val COUNT = "count"
    val COUNT_LOTO="count_loto"
    val DATE = "date"


    fun newCreateTableString():String{
         // Because of if not exists, running this again is harmless, and SQLite assigns _id
         // through autoincrement.
         return "create table if not exists $TB_NAME ($ID integer primary key autoincrement,"+"$COUNT integer,$COUNT_LOTO integer,$DATE varchar)"
    }

    fun newDeleteTableString() = "DROP TABLE IF EXISTS $TB_NAME"
}
