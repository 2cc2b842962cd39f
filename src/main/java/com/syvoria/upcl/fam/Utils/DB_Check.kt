package com.syvoria.upcl.fam.Utils

import com.syvoria.upcl.fam.HomePageActivity

object DB_Check {
    var flag = false

    // Returns the last known state; the observer updates it asynchronously.
    fun checkIFDBExist(context: HomePageActivity): Boolean {

        // Each call adds another observer tied to the activity's lifecycle; all of them write the
        // same flag.
        RoomDB.myroomDb(context).userDao().checkIfMtrManuf().observe(context) { history ->

                if (history.isEmpty() || history[0] == 0){
                    flag=false
                }else{
                    flag=true
                }
        }
        return flag
    }
}
